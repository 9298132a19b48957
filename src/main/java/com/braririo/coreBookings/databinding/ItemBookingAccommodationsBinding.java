/*
 * Binds an item layout that holds a single CiviEditText for accommodation input inside a
 * LinearLayout root. inflate builds the layout and passes its root to bind, which returns a
 * binding only when that field is found.
 */
package com.braririo.coreBookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreBookings.R;
import com.braririo.core_base.presentation.customViews.CiviEditText;

public final class ItemBookingAccommodationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CiviEditText edtAccommodation;

  private ItemBookingAccommodationsBinding(@NonNull LinearLayout rootView, @NonNull CiviEditText edtAccommodation) {
    this.rootView = rootView;
    this.edtAccommodation = edtAccommodation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingAccommodationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingAccommodationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the layout root itself comes back, which bind casts. addView attaches it
    // afterwards, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_booking_accommodations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingAccommodationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtAccommodation;
      CiviEditText edtAccommodation = ViewBindings.findChildViewById(rootView, id);
      if (edtAccommodation == null) {
        break missingId;
      }

      // Reached only after edtAccommodation was found. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemBookingAccommodationsBinding((LinearLayout) rootView, edtAccommodation);
    }
    // With a single lookup, id can only be R.id.edtAccommodation here, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
