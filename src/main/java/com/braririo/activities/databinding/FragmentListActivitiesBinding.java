/*
 * View binding for the list-of-activities layout: it holds the root LinearLayout and its four
 * required children, one of which is the top menu wrapped in its own binding. Either inflate
 * overload inflates the layout and hands the root to bind, which looks up each child by id and
 * builds the binding only when all of them are found. A missing child raises a
 * NullPointerException that names the absent id. Callers reach the views through the public fields
 * and getRoot.
 */
package com.braririo.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.activities.R;

public final class FragmentListActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerOrderList;

  /**
   * Wrapped in LayoutTopMenuListActivitiesBinding, so the menu's own children are reached through
   * this field, not directly.
   */
  @NonNull
  public final LayoutTopMenuListActivitiesBinding layoutTopMenu;

  @NonNull
  public final ListView listItemOrder;

  @NonNull
  public final RecyclerView recyclerActivities;

  private FragmentListActivitiesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerOrderList, @NonNull LayoutTopMenuListActivitiesBinding layoutTopMenu, @NonNull ListView listItemOrder, @NonNull RecyclerView recyclerActivities) {
    this.rootView = rootView;
    this.containerOrderList = containerOrderList;
    this.layoutTopMenu = layoutTopMenu;
    this.listItemOrder = listItemOrder;
    this.recyclerActivities = recyclerActivities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent, so no parent layout params apply to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when asked, addView attaches afterwards, and in both cases
    // the parent only supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_list_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view; for
    // example, without listItemOrder the message names that id.
    missingId: {
      id = R.id.containerOrderList;
      FrameLayout containerOrderList = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderList == null) {
        break missingId;
      }

      id = R.id.layoutTopMenu;
      View layoutTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMenu == null) {
        break missingId;
      }
      // The included menu is found as a plain View and then bound, and that bind throws in the
      // same way if one of the menu's own children is missing.
      LayoutTopMenuListActivitiesBinding binding_layoutTopMenu = LayoutTopMenuListActivitiesBinding.bind(layoutTopMenu);

      id = R.id.listItemOrder;
      ListView listItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (listItemOrder == null) {
        break missingId;
      }

      id = R.id.recyclerActivities;
      RecyclerView recyclerActivities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActivities == null) {
        break missingId;
      }

      return new FragmentListActivitiesBinding((LinearLayout) rootView, containerOrderList, binding_layoutTopMenu, listItemOrder, recyclerActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
