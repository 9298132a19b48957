/*
 * Binds the item_chip_group_free_seats layout, exposing its four ChipHourFreeSeatsView children as
 * typed fields. Both inflate overloads route through bind, which resolves each chip by id beneath
 * the root. It returns the holder only when all four are present. A view already inflated
 * elsewhere can be passed to bind directly.
 */
package com.braririo.coreBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreBase.R;
import com.braririo.core_base.presentation.customViews.grouphourFreeSeats.ChipHourFreeSeatsView;

public final class ItemChipGroupFreeSeatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipHourFreeSeatsView chipHourFreeSeatsFirst;

  @NonNull
  public final ChipHourFreeSeatsView chipHourFreeSeatsFourth;

  @NonNull
  public final ChipHourFreeSeatsView chipHourFreeSeatsSecond;

  @NonNull
  public final ChipHourFreeSeatsView chipHourFreeSeatsThird;

  /**
   * Parameters come in the order First, Fourth, Second, Third rather than numeric order, so
   * positional calls must follow that sequence; bind is the caller here and matches it.
   */
  private ItemChipGroupFreeSeatsBinding(@NonNull LinearLayout rootView, @NonNull ChipHourFreeSeatsView chipHourFreeSeatsFirst, @NonNull ChipHourFreeSeatsView chipHourFreeSeatsFourth, @NonNull ChipHourFreeSeatsView chipHourFreeSeatsSecond, @NonNull ChipHourFreeSeatsView chipHourFreeSeatsThird) {
    this.rootView = rootView;
    this.chipHourFreeSeatsFirst = chipHourFreeSeatsFirst;
    this.chipHourFreeSeatsFourth = chipHourFreeSeatsFourth;
    this.chipHourFreeSeatsSecond = chipHourFreeSeatsSecond;
    this.chipHourFreeSeatsThird = chipHourFreeSeatsThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipGroupFreeSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipGroupFreeSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip_group_free_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipGroupFreeSeatsBinding bind(@NonNull View rootView) {
    int id;
    // Chips are checked in the order First, Fourth, Second, Third. With Second and Fourth both
    // missing, the exception names chipHourFreeSeatsFourth, since it is looked up earlier.
    missingId: {
      id = R.id.chipHourFreeSeatsFirst;
      // The lookup result is cast to the declared type at this assignment, so a layout element of
      // another view class fails here with ClassCastException rather than coming back null.
      ChipHourFreeSeatsView chipHourFreeSeatsFirst = ViewBindings.findChildViewById(rootView, id);
      if (chipHourFreeSeatsFirst == null) {
        break missingId;
      }

      id = R.id.chipHourFreeSeatsFourth;
      ChipHourFreeSeatsView chipHourFreeSeatsFourth = ViewBindings.findChildViewById(rootView, id);
      if (chipHourFreeSeatsFourth == null) {
        break missingId;
      }

      id = R.id.chipHourFreeSeatsSecond;
      ChipHourFreeSeatsView chipHourFreeSeatsSecond = ViewBindings.findChildViewById(rootView, id);
      if (chipHourFreeSeatsSecond == null) {
        break missingId;
      }

      id = R.id.chipHourFreeSeatsThird;
      ChipHourFreeSeatsView chipHourFreeSeatsThird = ViewBindings.findChildViewById(rootView, id);
      if (chipHourFreeSeatsThird == null) {
        break missingId;
      }

      return new ItemChipGroupFreeSeatsBinding((LinearLayout) rootView, chipHourFreeSeatsFirst, chipHourFreeSeatsFourth, chipHourFreeSeatsSecond, chipHourFreeSeatsThird);
    }
    // getResourceName turns the numeric id back into its resource name for the message; id holds
    // the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
