/*
 * Holds typed references to the inner container and the free-seats and hour text views of the
 * item_chip_free_seats layout. Both inflate overloads go through bind, which resolves container,
 * tvFreeSeats and tvHour in that order beneath the root. It throws on the first one that is
 * missing.
 */
package com.braririo.coreBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreBase.R;

public final class ItemChipFreeSeatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child distinct from the root, even though both are LinearLayouts; the root itself is reached
   * through getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvFreeSeats;

  @NonNull
  public final TextView tvHour;

  private ItemChipFreeSeatsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView tvFreeSeats, @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.container = container;
    this.tvFreeSeats = tvFreeSeats;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipFreeSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipFreeSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip_free_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipFreeSeatsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, tvFreeSeats, tvHour. If both text views were absent, the
    // exception would name tvFreeSeats, because it is checked first.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvFreeSeats;
      TextView tvFreeSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSeats == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      // bind throws ClassCastException when given a root that is not a LinearLayout, even if all
      // three children were found.
      return new ItemChipFreeSeatsBinding((LinearLayout) rootView, container, tvFreeSeats, tvHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
