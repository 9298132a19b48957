/*
 * Binds a row with a people description, a price and a total price, as three TextViews under a
 * LinearLayout root. inflate passes the root to bind, which finds the three views in order. bind
 * throws on the first absent view instead of returning a partial binding.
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

public final class ItemBookingPeoplePricesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPeopleDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind's checks cannot be skipped; each field refers to a view inside rootView.
   */
  private ItemBookingPeoplePricesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPeopleDescription, @NonNull TextView tvPrice, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvPeopleDescription = tvPeopleDescription;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingPeoplePricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingPeoplePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row's own root for bind to cast. Attaching afterwards through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_booking_people_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingPeoplePricesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss with id still set to it. getResourceName then turns that id
    // into the resource name placed in the exception message.
    missingId: {
      id = R.id.tvPeopleDescription;
      TextView tvPeopleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a LinearLayout.
      return new ItemBookingPeoplePricesBinding((LinearLayout) rootView, tvPeopleDescription, tvPrice, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
