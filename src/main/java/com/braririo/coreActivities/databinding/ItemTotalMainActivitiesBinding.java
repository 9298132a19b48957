/*
 * Wraps the item_total_main_activities layout, whose root is itself a TextView, so the one view
 * serves as both getRoot() and tvTotalProducts. Both inflate overloads end in bind. The
 * one-argument form passes a null parent and no attach.
 */
package com.braririo.coreActivities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braririo.coreActivities.R;

public final class ItemTotalMainActivitiesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTotalProducts;

  private ItemTotalMainActivitiesBinding(@NonNull TextView rootView,
      @NonNull TextView tvTotalProducts) {
    this.rootView = rootView;
    this.tvTotalProducts = tvTotalProducts;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalMainActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalMainActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the optional addView below is the only way the view
    // gets attached. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_total_main_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalMainActivitiesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here, so rootView and tvTotalProducts reference the same object. A
    // root that is not a TextView fails with a ClassCastException.
    TextView tvTotalProducts = (TextView) rootView;

    return new ItemTotalMainActivitiesBinding((TextView) rootView, tvTotalProducts);
  }
}
