/*
 * Binds layout_nearby_errors: a LinearLayout root holding two MaterialButtons and four
 * LinearLayout containers. inflate produces the tree, bind resolves all six ids, and the private
 * constructor stores them, so every field is non-null once an instance exists. Showing or hiding
 * the containers and wiring the button clicks are done outside this class.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutNearbyErrorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MaterialButton comes from the Material Components library. The lookup result is cast to it, so
   * a plain Button with this id would fail the cast.
   */
  @NonNull
  public final MaterialButton btnAllowLocationPermission;

  @NonNull
  public final MaterialButton btnRetryConnectionInternet;

  /**
   * The four containers are exposed as separate fields; nothing in this class ties their
   * visibility to one another.
   */
  @NonNull
  public final LinearLayout containerNotActivities;

  @NonNull
  public final LinearLayout containerNotInternet;

  @NonNull
  public final LinearLayout containerNotLocation;

  @NonNull
  public final LinearLayout containerNotLocationPermission;

  /**
   * Only bind calls this constructor, and the argument order matches the field order used there.
   */
  private LayoutNearbyErrorsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAllowLocationPermission, @NonNull MaterialButton btnRetryConnectionInternet, @NonNull LinearLayout containerNotActivities, @NonNull LinearLayout containerNotInternet, @NonNull LinearLayout containerNotLocation, @NonNull LinearLayout containerNotLocationPermission) {
    this.rootView = rootView;
    this.btnAllowLocationPermission = btnAllowLocationPermission;
    this.btnRetryConnectionInternet = btnRetryConnectionInternet;
    this.containerNotActivities = containerNotActivities;
    this.containerNotInternet = containerNotInternet;
    this.containerNotLocation = containerNotLocation;
    this.containerNotLocationPermission = containerNotLocationPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearbyErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching. The root gets no layout parameters from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nearby_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyErrorsBinding bind(@NonNull View rootView) {
    int id;
    // Both buttons are checked first, then the four containers, in the order below. For example,
    // if containerNotInternet and containerNotLocation are missing, id holds
    // R.id.containerNotInternet at the break and only that is reported.
    missingId: {
      id = R.id.btnAllowLocationPermission;
      MaterialButton btnAllowLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowLocationPermission == null) {
        break missingId;
      }

      id = R.id.btnRetryConnectionInternet;
      MaterialButton btnRetryConnectionInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryConnectionInternet == null) {
        break missingId;
      }

      id = R.id.containerNotActivities;
      // The generic lookup casts to LinearLayout at this assignment. A view of another type with
      // this id throws ClassCastException instead of reaching the null check.
      LinearLayout containerNotActivities = ViewBindings.findChildViewById(rootView, id);
      if (containerNotActivities == null) {
        break missingId;
      }

      id = R.id.containerNotInternet;
      LinearLayout containerNotInternet = ViewBindings.findChildViewById(rootView, id);
      if (containerNotInternet == null) {
        break missingId;
      }

      id = R.id.containerNotLocation;
      LinearLayout containerNotLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerNotLocation == null) {
        break missingId;
      }

      id = R.id.containerNotLocationPermission;
      LinearLayout containerNotLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (containerNotLocationPermission == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutNearbyErrorsBinding((LinearLayout) rootView, btnAllowLocationPermission, btnRetryConnectionInternet, containerNotActivities, containerNotInternet, containerNotLocation, containerNotLocationPermission);
    }
    // Reached only through a break. It turns the remaining id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
