/*
 * Gives typed access to the activity_list_activities layout, whose root is a FrameLayout: both
 * inflate methods inflate the layout and hand the root to bind, which wraps it for getRoot.
 */
package com.braririo.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.braririo.activities.R;

public final class ActivityListActivitiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityListActivitiesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent only supply layout params; the view is then added by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListActivitiesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root view is not a FrameLayout.
    return new ActivityListActivitiesBinding((FrameLayout) rootView);
  }
}
