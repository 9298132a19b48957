/*
 * Binds the related-activities block: a container, a loading frame and a recycler, all inside a
 * LinearLayout root. Inflation passes the root to bind, which resolves the three children in
 * order. If one is absent, bind throws and names the first absent id rather than returning a
 * binding with gaps.
 */
package com.braririo.coreBookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreBookings.R;

public final class IncludeActivitiesRelatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerActivitiesRelated;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final RecyclerView recyclerAlsoBeInterested;

  private IncludeActivitiesRelatedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerActivitiesRelated, @NonNull FrameLayout containerLoading, @NonNull RecyclerView recyclerAlsoBeInterested) {
    this.rootView = rootView;
    this.containerActivitiesRelated = containerActivitiesRelated;
    this.containerLoading = containerLoading;
    this.recyclerAlsoBeInterested = recyclerAlsoBeInterested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActivitiesRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActivitiesRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lends layout params. With attach false the call returns the block's
    // own root, which bind later casts to LinearLayout, and attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_activities_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActivitiesRelatedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the missing view. For
    // example, if only recyclerAlsoBeInterested is absent, the first two checks pass and the
    // message names that id.
    missingId: {
      id = R.id.containerActivitiesRelated;
      LinearLayout containerActivitiesRelated = ViewBindings.findChildViewById(rootView, id);
      if (containerActivitiesRelated == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.recyclerAlsoBeInterested;
      RecyclerView recyclerAlsoBeInterested = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlsoBeInterested == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new IncludeActivitiesRelatedBinding((LinearLayout) rootView, containerActivitiesRelated, containerLoading, recyclerAlsoBeInterested);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
