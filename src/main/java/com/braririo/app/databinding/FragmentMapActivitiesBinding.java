/*
 * Binds the chip group and the map container of fragment_map_activities. bind checks both ids in
 * turn and throws, naming the first one it cannot find.
 */
package com.braririo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.app.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentMapActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroupCategories;

  @NonNull
  public final FrameLayout mapActivities;

  private FragmentMapActivitiesBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroupCategories, @NonNull FrameLayout mapActivities) {
    this.rootView = rootView;
    this.chipGroupCategories = chipGroupCategories;
    this.mapActivities = mapActivities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is done next, and only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_map_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapActivitiesBinding bind(@NonNull View rootView) {
    // id is reused for the message below: it still holds chipGroupCategories if that lookup fails,
    // and is moved to mapActivities before the second lookup.
    int id = R.id.chipGroupCategories;
    ChipGroup chipGroupCategories = ViewBindings.findChildViewById(rootView, id);
    // These nested checks take the place of a labeled block: either failure falls through to the
    // throw at the end.
    if (chipGroupCategories != null) {
      id = R.id.mapActivities;
      FrameLayout mapActivities = ViewBindings.findChildViewById(rootView, id);
      if (mapActivities != null) {
        // The cast requires the layout's root to be a LinearLayout.
        return new FragmentMapActivitiesBinding((LinearLayout) rootView, chipGroupCategories, mapActivities);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
