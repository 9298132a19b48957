/*
 * Binds a row that shows one changed field with its original and new values, as three TextViews
 * under a LinearLayout root. inflate passes the layout root to bind. bind finds tvField,
 * tvNewChange and tvOriginalChange in that order and constructs the binding only if all three
 * exist.
 */
package com.braririo.coreBookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreBookings.R;

public final class ItemBookingChangesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvNewChange;

  @NonNull
  public final TextView tvOriginalChange;

  /**
   * Private, so bind is the only path to an instance and every field is non-null once constructed.
   */
  private ItemBookingChangesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvField, @NonNull TextView tvNewChange, @NonNull TextView tvOriginalChange) {
    this.rootView = rootView;
    this.tvField = tvField;
    this.tvNewChange = tvNewChange;
    this.tvOriginalChange = tvOriginalChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the row's own root rather than the parent, which keeps
    // bind's LinearLayout cast valid.
    View root = inflater.inflate(R.layout.item_booking_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingChangesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing view. If tvNewChange and
    // tvOriginalChange are both absent, only tvNewChange is reported, because the checks stop at
    // the first miss.
    missingId: {
      id = R.id.tvField;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tvNewChange;
      TextView tvNewChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNewChange == null) {
        break missingId;
      }

      id = R.id.tvOriginalChange;
      TextView tvOriginalChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalChange == null) {
        break missingId;
      }

      return new ItemBookingChangesBinding((LinearLayout) rootView, tvField, tvNewChange, tvOriginalChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
