/*
 * Wraps the item_total_close_activities layout, whose one required child is the
 * tvTotalCloseActivities text. inflate builds the view and passes its root to bind. bind returns a
 * binding when that text view is found and otherwise throws a NullPointerException naming its id.
 * getRoot returns the root as a LinearLayout.
 */
package com.braririo.coreActivities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreActivities.R;

public final class ItemTotalCloseActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalCloseActivities;

  private ItemTotalCloseActivitiesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTotalCloseActivities) {
    this.rootView = rootView;
    this.tvTotalCloseActivities = tvTotalCloseActivities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalCloseActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalCloseActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching happens afterwards, so root is
    // always the inflated view, never the parent.
    View root = inflater.inflate(R.layout.item_total_close_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalCloseActivitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTotalCloseActivities;
      TextView tvTotalCloseActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCloseActivities == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a LinearLayout.
      return new ItemTotalCloseActivitiesBinding((LinearLayout) rootView, tvTotalCloseActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
