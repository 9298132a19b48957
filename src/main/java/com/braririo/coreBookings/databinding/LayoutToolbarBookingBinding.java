/*
 * Binds the booking toolbar layout: an icon and a title inside a LinearLayout root. Besides
 * inflate, the confirm-changes binding calls this bind on an included toolbar view. The same
 * checks therefore apply whether the toolbar stands alone or is nested.
 */
package com.braririo.coreBookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreBookings.R;

public final class LayoutToolbarBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutToolbarBookingBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconToolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.iconToolbar = iconToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the toolbar's own root, which bind casts. Attaching by addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBookingBinding bind(@NonNull View rootView) {
    int id;
    // iconToolbar is checked before tvToolbarTitle, so a toolbar missing both reports the icon.
    missingId: {
      id = R.id.iconToolbar;
      ImageView iconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // When called from the confirm-changes binding, rootView is the included view. That view
      // must itself be a LinearLayout, or this cast throws.
      return new LayoutToolbarBookingBinding((LinearLayout) rootView, iconToolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
