/*
 * Holds direct references to the views of activity_new_guide_page so callers avoid repeated
 * lookups. inflate builds the layout with no parent and passes its ScrollView root to the private
 * constructor, which looks up each child by id once.
 */
package com.braririo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.braririo.app.R;
import com.braririo.newApp.presentation.views.related_activities.NewRelatedActivitiesView;

public final class ActivityNewGuidePageBinding implements ViewBinding {
  @NonNull private final ScrollView rootView;
  @NonNull public final ImageView imgBack;
  @NonNull public final ImageView imgFavourite;
  @NonNull public final ProgressBar progressLoading;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvDescription;
  @NonNull public final LinearLayout containerCollections;
  @NonNull public final NewRelatedActivitiesView relatedActivities;

  /**
   * Each child is looked up once here with findViewById, which searches the root and all its
   * descendants; the final fields are never reassigned afterwards.
   */
  private ActivityNewGuidePageBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.imgBack = rootView.findViewById(R.id.imgBack);
    this.imgFavourite = rootView.findViewById(R.id.imgFavourite);
    this.progressLoading = rootView.findViewById(R.id.progressLoading);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.tvDescription = rootView.findViewById(R.id.tvDescription);
    this.containerCollections = rootView.findViewById(R.id.containerCollections);
    this.relatedActivities = rootView.findViewById(R.id.relatedActivities);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root are ignored and the caller must
    // attach the root itself, for example via setContentView(binding.getRoot()). The cast requires
    // the layout's root to be a ScrollView.
    return new ActivityNewGuidePageBinding((ScrollView) inflater.inflate(R.layout.activity_new_guide_page, null, false));
  }
}
