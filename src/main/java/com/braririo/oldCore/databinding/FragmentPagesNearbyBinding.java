/*
 * Gives typed references to the views of the fragment_pages_nearby layout. bind finds the error
 * layout, the recycler, the shimmer container and the swipe-refresh layout under the root, in that
 * order. It throws a NullPointerException naming the first id it cannot find, and otherwise builds
 * the binding around a FrameLayout root. The error view is stored as its own
 * LayoutNearbyErrorsBinding, built as soon as it is found and before the other lookups.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentPagesNearbyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a view, built in bind from the view found under the errorLayout id.
   */
  @NonNull
  public final LayoutNearbyErrorsBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerNearby;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshNearby;

  private FragmentPagesNearbyBinding(@NonNull FrameLayout rootView, @NonNull LayoutNearbyErrorsBinding errorLayout, @NonNull RecyclerView recyclerNearby, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwipeRefreshLayout swipeRefreshNearby) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.recyclerNearby = recyclerNearby;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshNearby = swipeRefreshNearby;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagesNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagesNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand only when asked; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_pages_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagesNearbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so anything LayoutNearbyErrorsBinding.bind throws
      // surfaces before the recycler is checked.
      LayoutNearbyErrorsBinding binding_errorLayout = LayoutNearbyErrorsBinding.bind(errorLayout);

      id = R.id.recyclerNearby;
      RecyclerView recyclerNearby = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNearby == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshNearby;
      SwipeRefreshLayout swipeRefreshNearby = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshNearby == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentPagesNearbyBinding((FrameLayout) rootView, binding_errorLayout, recyclerNearby, shimmerViewContainer, swipeRefreshNearby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
