/*
 * Gives typed access to the views of the fragment_small_map layout. inflate builds the view tree
 * and passes its root to bind. bind finds the two required FrameLayout children and hands them,
 * with the root, to the private constructor. Callers use getRoot as the content view and reach
 * mapLayout and viewContentMap directly.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;

public final class FragmentSmallMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final FrameLayout viewContentMap;

  private FragmentSmallMapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mapLayout, @NonNull FrameLayout viewContentMap) {
    this.rootView = rootView;
    this.mapLayout = mapLayout;
    this.viewContentMap = viewContentMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters. Attaching is done by addView below, which means parent must be non-null whenever
    // attachToParent is true, or that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_small_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallMapBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break out of this block it still holds the id
    // that was not found. The checks run in order, so if both views are missing only mapLayout is
    // reported.
    missingId: {
      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.viewContentMap;
      FrameLayout viewContentMap = ViewBindings.findChildViewById(rootView, id);
      if (viewContentMap == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSmallMapBinding((FrameLayout) rootView, mapLayout, viewContentMap);
    }
    // getResourceName turns the numeric id into a package:id/entry name. For example, if only
    // viewContentMap is absent, the message ends with the name for viewContentMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
