/*
 * Binds the views of activity_new_what_to_see, including an included cart toolbar wrapped in its
 * own LayoutCartBinding. Both inflate methods end in bind, which finds each required view under
 * the root in a fixed order. It either builds the binding or throws, naming the first id not
 * found.
 */
package com.braririo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.braririo.app.R;
import com.braririo.oldCore.databinding.LayoutCartBinding;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNewWhatToSeeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a View: the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutCartBinding containerCartToolbar;

  @NonNull
  public final LinearLayout containerParentGuidePage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPagerWhatToSee;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityNewWhatToSeeBinding(@NonNull FrameLayout rootView, @NonNull LayoutCartBinding containerCartToolbar, @NonNull LinearLayout containerParentGuidePage, @NonNull ImageView imgBack, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPagerWhatToSee) {
    this.rootView = rootView;
    this.containerCartToolbar = containerCartToolbar;
    this.containerParentGuidePage = containerParentGuidePage;
    this.imgBack = imgBack;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabs = tabs;
    this.viewPagerWhatToSee = viewPagerWhatToSee;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWhatToSeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToParent false, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWhatToSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive the root's layout params
    // from it. Attaching is done below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_new_what_to_see, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWhatToSeeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the view that was missing.
    int id;
    // Each break leaves this block and skips the return, landing on the error below; success
    // always exits through the return at the block's end.
    missingId: {
      id = R.id.containerCartToolbar;
      View containerCartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerCartToolbar == null) {
        break missingId;
      }
      // Binds the included view right after it is found, before the remaining lookups.
      LayoutCartBinding binding_containerCartToolbar = LayoutCartBinding.bind(containerCartToolbar);

      id = R.id.containerParentGuidePage;
      LinearLayout containerParentGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (containerParentGuidePage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPagerWhatToSee;
      ViewPager2 viewPagerWhatToSee = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWhatToSee == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ActivityNewWhatToSeeBinding((FrameLayout) rootView, binding_containerCartToolbar, containerParentGuidePage, imgBack, shimmerViewContainer, tabs, viewPagerWhatToSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a full name such as "com.braririo.app:id/tabs", so the message reads
    // "Missing required view with ID: com.braririo.app:id/tabs".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
