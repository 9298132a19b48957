/*
 * View binding for the top menu of the activities list: a LinearLayout root holding a filter
 * container, a sort container and a text view for the filter count. It is bound on its own through
 * inflate or bind, or nested inside FragmentListActivitiesBinding, whose bind passes it the
 * included view. Bind checks the three children in order and throws, naming the first one that is
 * absent.
 */
package com.braririo.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.activities.R;

public final class LayoutTopMenuListActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerFilter;

  @NonNull
  public final LinearLayout containerSort;

  @NonNull
  public final TextView tvNumFilters;

  private LayoutTopMenuListActivitiesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerFilter, @NonNull LinearLayout containerSort, @NonNull TextView tvNumFilters) {
    this.rootView = rootView;
    this.containerFilter = containerFilter;
    this.containerSort = containerSort;
    this.tvNumFilters = tvNumFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopMenuListActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopMenuListActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the list binding, inflating without attaching and adding by hand keeps the parent's
    // layout params and attaches only on request.
    View root = inflater.inflate(R.layout.layout_top_menu_list_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopMenuListActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and id holds the view being searched for, so the exception
    // after the block names the view that caused the break.
    missingId: {
      id = R.id.containerFilter;
      LinearLayout containerFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerFilter == null) {
        break missingId;
      }

      id = R.id.containerSort;
      LinearLayout containerSort = ViewBindings.findChildViewById(rootView, id);
      if (containerSort == null) {
        break missingId;
      }

      id = R.id.tvNumFilters;
      TextView tvNumFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFilters == null) {
        break missingId;
      }

      // The root is cast, not checked, so the layout's root must be a LinearLayout.
      return new LayoutTopMenuListActivitiesBinding((LinearLayout) rootView, containerFilter, containerSort, tvNumFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
