/*
 * Holds typed references to the views of R.layout.activity_activity_details, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up 16 required
 * children by id, wraps the two included layouts in their own bindings, and throws a
 * NullPointerException naming the first id it cannot find. Callers then use the public final
 * fields and getRoot.
 */
package com.braririo.coreActivities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import com.braririo.old_core.newApp.presentation.views.ExpandableHtmlView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreActivities.R;
import com.braririo.coreBookings.databinding.IncludeActivitiesRelatedBinding;

/**
 * The constructor is private and only bind calls it, so an existing instance always has every
 * field filled.
 */
public final class ActivityActivityDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final ExpandableHtmlView expandableDescription;

  @NonNull
  public final LinearLayout expandableReviews;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView imgMoreMenu;

  /**
   * Holds the binding of the included related-activities layout from the coreBookings module
   * rather than the raw included view.
   */
  @NonNull
  public final IncludeActivitiesRelatedBinding includeActivitiesRelated;

  /**
   * Holds the binding of the included reviews layout, built from the view found under
   * reviewsLayout.
   */
  @NonNull
  public final LayoutActivityDetailsReviewsBinding reviewsLayout;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvEasyRunOut;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNumReviews;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvWithoutQueue;

  @NonNull
  public final ViewPager viewPagerGallery;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private ActivityActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBook, @NonNull ExpandableHtmlView expandableDescription, @NonNull LinearLayout expandableReviews, @NonNull ImageView imgFavourite, @NonNull ImageView imgMoreMenu, @NonNull IncludeActivitiesRelatedBinding includeActivitiesRelated, @NonNull LayoutActivityDetailsReviewsBinding reviewsLayout, @NonNull TextView tvActivityName, @NonNull TextView tvCityName, @NonNull TextView tvEasyRunOut, @NonNull TextView tvNewPrice, @NonNull TextView tvNumReviews, @NonNull TextView tvOldPrice, @NonNull TextView tvRating, @NonNull TextView tvWithoutQueue, @NonNull ViewPager viewPagerGallery) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.expandableDescription = expandableDescription;
    this.expandableReviews = expandableReviews;
    this.imgFavourite = imgFavourite;
    this.imgMoreMenu = imgMoreMenu;
    this.includeActivitiesRelated = includeActivitiesRelated;
    this.reviewsLayout = reviewsLayout;
    this.tvActivityName = tvActivityName;
    this.tvCityName = tvCityName;
    this.tvEasyRunOut = tvEasyRunOut;
    this.tvNewPrice = tvNewPrice;
    this.tvNumReviews = tvNumReviews;
    this.tvOldPrice = tvOldPrice;
    this.tvRating = tvRating;
    this.tvWithoutQueue = tvWithoutQueue;
    this.viewPagerGallery = viewPagerGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the view by hand afterwards, so bind gets the
    // layout root itself rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.activity_activity_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id being searched, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error path below;
    // reaching its end means all views were found.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first, btnBook
      // before expandableDescription and so on, is reported.
      id = R.id.btnBook;
      // findChildViewById searches within rootView's children, not rootView itself, and returns
      // null when no child has the id.
      MaterialButton btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.expandableDescription;
      ExpandableHtmlView expandableDescription = ViewBindings.findChildViewById(rootView, id);
      if (expandableDescription == null) {
        break missingId;
      }

      id = R.id.expandableReviews;
      LinearLayout expandableReviews = ViewBindings.findChildViewById(rootView, id);
      if (expandableReviews == null) {
        break missingId;
      }

      id = R.id.imgFavourite;
      ImageView imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.imgMoreMenu;
      ImageView imgMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreMenu == null) {
        break missingId;
      }

      id = R.id.includeActivitiesRelated;
      // An included layout is found as a plain View and only then bound, so a missing include
      // fails here under its own id.
      View includeActivitiesRelated = ViewBindings.findChildViewById(rootView, id);
      if (includeActivitiesRelated == null) {
        break missingId;
      }
      IncludeActivitiesRelatedBinding binding_includeActivitiesRelated = IncludeActivitiesRelatedBinding.bind(includeActivitiesRelated);

      id = R.id.reviewsLayout;
      View reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }
      LayoutActivityDetailsReviewsBinding binding_reviewsLayout = LayoutActivityDetailsReviewsBinding.bind(reviewsLayout);

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvEasyRunOut;
      TextView tvEasyRunOut = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyRunOut == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvNumReviews;
      TextView tvNumReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumReviews == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvWithoutQueue;
      TextView tvWithoutQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutQueue == null) {
        break missingId;
      }

      id = R.id.viewPagerGallery;
      ViewPager viewPagerGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGallery == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityActivityDetailsBinding((LinearLayout) rootView, btnBook, expandableDescription, expandableReviews, imgFavourite, imgMoreMenu, binding_includeActivitiesRelated, binding_reviewsLayout, tvActivityName, tvCityName, tvEasyRunOut, tvNewPrice, tvNumReviews, tvOldPrice, tvRating, tvWithoutQueue, viewPagerGallery);
    }
    // Turns the numeric id into its full resource name, one ending in ":id/tvRating" for example,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
