/*
 * Holds typed references to the views of the need-help screen layout, so callers do not repeat id
 * lookups. Both inflate methods build the layout's view tree and pass its root to bind. bind finds
 * each required child by id and only then constructs the binding, throwing instead of returning a
 * partial object when a child is missing. The four containers, the toolbar icon and the title are
 * bound directly here rather than through the toolbar binding used by the confirm-changes screen.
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

public final class ActivityBookingNeedHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerActivityDescription;

  @NonNull
  public final LinearLayout containerContactBraririo;

  @NonNull
  public final LinearLayout containerContactProvider;

  @NonNull
  public final LinearLayout containerFrequentQuestions;

  @NonNull
  public final ImageView iconToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so an instance comes only from bind, which has already checked that every view is
   * present.
   */
  private ActivityBookingNeedHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerActivityDescription, @NonNull LinearLayout containerContactBraririo, @NonNull LinearLayout containerContactProvider, @NonNull LinearLayout containerFrequentQuestions, @NonNull ImageView iconToolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.containerActivityDescription = containerActivityDescription;
    this.containerContactBraririo = containerContactBraririo;
    this.containerContactProvider = containerContactProvider;
    this.containerFrequentQuestions = containerFrequentQuestions;
    this.iconToolbar = iconToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument form when the caller has one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root because it casts it to LinearLayout. The parent is attached by hand
    // just below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_booking_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingNeedHelpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. The checks run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.containerActivityDescription;
      LinearLayout containerActivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerActivityDescription == null) {
        break missingId;
      }

      id = R.id.containerContactBraririo;
      LinearLayout containerContactBraririo = ViewBindings.findChildViewById(rootView, id);
      if (containerContactBraririo == null) {
        break missingId;
      }

      id = R.id.containerContactProvider;
      LinearLayout containerContactProvider = ViewBindings.findChildViewById(rootView, id);
      if (containerContactProvider == null) {
        break missingId;
      }

      id = R.id.containerFrequentQuestions;
      LinearLayout containerFrequentQuestions = ViewBindings.findChildViewById(rootView, id);
      if (containerFrequentQuestions == null) {
        break missingId;
      }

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

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBookingNeedHelpBinding((LinearLayout) rootView, containerActivityDescription, containerContactBraririo, containerContactProvider, containerFrequentQuestions, iconToolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
