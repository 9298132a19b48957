/*
 * Binds the layout_activity_details_reviews layout, which holds two MaterialButtons and a
 * RecyclerView under a LinearLayout root. Callers either use inflate, which creates the tree from
 * R.layout.layout_activity_details_reviews, or call bind on a view they already hold. bind checks
 * btnAllPhotos, btnSeeAllOpinions and recyclerReviews in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.braririo.coreActivities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreActivities.R;

public final class LayoutActivityDetailsReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAllPhotos;

  @NonNull
  public final MaterialButton btnSeeAllOpinions;

  @NonNull
  public final RecyclerView recyclerReviews;

  private LayoutActivityDetailsReviewsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAllPhotos, @NonNull MaterialButton btnSeeAllOpinions, @NonNull RecyclerView recyclerReviews) {
    this.rootView = rootView;
    this.btnAllPhotos = btnAllPhotos;
    this.btnSeeAllOpinions = btnSeeAllOpinions;
    this.recyclerReviews = recyclerReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDetailsReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDetailsReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_details_reviews, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDetailsReviewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAllPhotos;
      MaterialButton btnAllPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPhotos == null) {
        break missingId;
      }

      id = R.id.btnSeeAllOpinions;
      MaterialButton btnSeeAllOpinions = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllOpinions == null) {
        break missingId;
      }

      id = R.id.recyclerReviews;
      RecyclerView recyclerReviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReviews == null) {
        break missingId;
      }

      // The RecyclerView is handed over as found; this code sets no adapter or layout manager on
      // it, so whoever holds the binding must.
      return new LayoutActivityDetailsReviewsBinding((LinearLayout) rootView, btnAllPhotos, btnSeeAllOpinions, recyclerReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
