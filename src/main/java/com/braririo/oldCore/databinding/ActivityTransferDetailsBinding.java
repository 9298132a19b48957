/*
 * Gives typed, non-null references to the views of the activity_transfer_details layout. inflate
 * creates the layout and hands its root to bind. bind looks up each required child id in a fixed
 * order inside one labeled block. At the first absent view it breaks out and throws a
 * NullPointerException naming that id; otherwise it passes all views to the private constructor.
 * The toolbarLayout child is wrapped in its own LayoutToolbarTransferBinding rather than kept as a
 * raw view. The root must be a CoordinatorLayout, because bind casts it.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.braririo.old_core.app.presentation.expandable_views.ExpandableView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Final, and built only through inflate or bind, because the constructor is private.
 */
public final class ActivityTransferDetailsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like each public field below, set once in the constructor from a view that bind found under
   * rootView, so it stays non-null for the binding's lifetime.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout containerExpandableComments;

  @NonNull
  public final LinearLayout containerLongCurrency;

  @NonNull
  public final LinearLayout containerReviews;

  @NonNull
  public final LinearLayout containerShortCurrency;

  /**
   * A framework ExpandableListView, unlike expandablePrices and parentExpandableFaqs, which use
   * the app's own ExpandableView class.
   */
  @NonNull
  public final ExpandableListView expandableFaqs;

  @NonNull
  public final ExpandableView expandablePrices;

  @NonNull
  public final TextView headerSticky;

  /**
   * imgTransfer and imgTransferFragment are separate ImageViews with distinct ids, and bind
   * requires both.
   */
  @NonNull
  public final ImageView imgTransfer;

  @NonNull
  public final ImageView imgTransferFragment;

  @NonNull
  public final ExpandableView parentExpandableFaqs;

  @NonNull
  public final RatingBar ratingTransfer;

  @NonNull
  public final RecyclerView recyclerTransferPromos;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View separatorReviews;

  /**
   * Not a view but the LayoutToolbarTransferBinding that bind builds from the view found under the
   * toolbarLayout id.
   */
  @NonNull
  public final LayoutToolbarTransferBinding toolbarLayout;

  @NonNull
  public final TextView tvActivityName;

  /**
   * Declared as MaterialButton despite its tv prefix, and bind looks it up with that type.
   */
  @NonNull
  public final MaterialButton tvBookTransfer;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNewPriceShortCurrency;

  @NonNull
  public final TextView tvNovelty;

  @NonNull
  public final TextView tvNumReviews;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldPriceShortCurrency;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvShortDescription;

  @NonNull
  public final TextView tvTotalPeople;

  @NonNull
  public final TextView tvTotalPeoplePlural;

  /**
   * Private: every argument comes from bind, which has already checked each one for null.
   */
  private ActivityTransferDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull LinearLayout containerExpandableComments, @NonNull LinearLayout containerLongCurrency, @NonNull LinearLayout containerReviews, @NonNull LinearLayout containerShortCurrency, @NonNull ExpandableListView expandableFaqs, @NonNull ExpandableView expandablePrices, @NonNull TextView headerSticky, @NonNull ImageView imgTransfer, @NonNull ImageView imgTransferFragment, @NonNull ExpandableView parentExpandableFaqs, @NonNull RatingBar ratingTransfer, @NonNull RecyclerView recyclerTransferPromos, @NonNull View separatorReviews, @NonNull LayoutToolbarTransferBinding toolbarLayout, @NonNull TextView tvActivityName, @NonNull MaterialButton tvBookTransfer, @NonNull TextView tvCityName, @NonNull TextView tvNewPrice, @NonNull TextView tvNewPriceShortCurrency, @NonNull TextView tvNovelty, @NonNull TextView tvNumReviews, @NonNull TextView tvOldPrice, @NonNull TextView tvOldPriceShortCurrency, @NonNull TextView tvRating, @NonNull TextView tvShortDescription, @NonNull TextView tvTotalPeople, @NonNull TextView tvTotalPeoplePlural) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerExpandableComments = containerExpandableComments;
    this.containerLongCurrency = containerLongCurrency;
    this.containerReviews = containerReviews;
    this.containerShortCurrency = containerShortCurrency;
    this.expandableFaqs = expandableFaqs;
    this.expandablePrices = expandablePrices;
    this.headerSticky = headerSticky;
    this.imgTransfer = imgTransfer;
    this.imgTransferFragment = imgTransferFragment;
    this.parentExpandableFaqs = parentExpandableFaqs;
    this.ratingTransfer = ratingTransfer;
    this.recyclerTransferPromos = recyclerTransferPromos;
    this.separatorReviews = separatorReviews;
    this.toolbarLayout = toolbarLayout;
    this.tvActivityName = tvActivityName;
    this.tvBookTransfer = tvBookTransfer;
    this.tvCityName = tvCityName;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceShortCurrency = tvNewPriceShortCurrency;
    this.tvNovelty = tvNovelty;
    this.tvNumReviews = tvNumReviews;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPriceShortCurrency = tvOldPriceShortCurrency;
    this.tvRating = tvRating;
    this.tvShortDescription = tvShortDescription;
    this.tvTotalPeople = tvTotalPeople;
    this.tvTotalPeoplePlural = tvTotalPeoplePlural;
  }

  /**
   * Returns the view passed to bind, which is the layout's top view when the binding was created
   * through inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root; a
    // non-null parent only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_transfer_details, parent, false);
    // Attaching is done by hand; parent must then be non-null, because a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was absent.
    int id;
    // Labeled block: any failed lookup breaks to the throw below, and the block is left normally
    // only through the return inside it.
    missingId: {
      id = R.id.appBar;
      // Each lookup searches below rootView; a null result ends the binding at once, so later ids
      // are not checked.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.containerExpandableComments;
      LinearLayout containerExpandableComments = ViewBindings.findChildViewById(rootView, id);
      if (containerExpandableComments == null) {
        break missingId;
      }

      id = R.id.containerLongCurrency;
      LinearLayout containerLongCurrency = ViewBindings.findChildViewById(rootView, id);
      if (containerLongCurrency == null) {
        break missingId;
      }

      id = R.id.containerReviews;
      LinearLayout containerReviews = ViewBindings.findChildViewById(rootView, id);
      if (containerReviews == null) {
        break missingId;
      }

      id = R.id.containerShortCurrency;
      LinearLayout containerShortCurrency = ViewBindings.findChildViewById(rootView, id);
      if (containerShortCurrency == null) {
        break missingId;
      }

      id = R.id.expandableFaqs;
      ExpandableListView expandableFaqs = ViewBindings.findChildViewById(rootView, id);
      if (expandableFaqs == null) {
        break missingId;
      }

      id = R.id.expandablePrices;
      // findChildViewById returns its result cast to the declared type, so a view of another class
      // under this id throws ClassCastException here instead of the missing-view error.
      ExpandableView expandablePrices = ViewBindings.findChildViewById(rootView, id);
      if (expandablePrices == null) {
        break missingId;
      }

      id = R.id.headerSticky;
      TextView headerSticky = ViewBindings.findChildViewById(rootView, id);
      if (headerSticky == null) {
        break missingId;
      }

      id = R.id.imgTransfer;
      ImageView imgTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imgTransfer == null) {
        break missingId;
      }

      id = R.id.imgTransferFragment;
      ImageView imgTransferFragment = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferFragment == null) {
        break missingId;
      }

      id = R.id.parentExpandableFaqs;
      ExpandableView parentExpandableFaqs = ViewBindings.findChildViewById(rootView, id);
      if (parentExpandableFaqs == null) {
        break missingId;
      }

      id = R.id.ratingTransfer;
      RatingBar ratingTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ratingTransfer == null) {
        break missingId;
      }

      id = R.id.recyclerTransferPromos;
      RecyclerView recyclerTransferPromos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransferPromos == null) {
        break missingId;
      }

      id = R.id.separatorReviews;
      // Kept as a plain View, so a view of any class under this id is accepted.
      View separatorReviews = ViewBindings.findChildViewById(rootView, id);
      if (separatorReviews == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because it is wrapped in a binding below rather than stored
      // directly.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The found view is handed to LayoutToolbarTransferBinding.bind; anything that call throws
      // propagates directly and does not pass through this block's break.
      LayoutToolbarTransferBinding binding_toolbarLayout = LayoutToolbarTransferBinding.bind(toolbarLayout);

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvBookTransfer;
      // Typed MaterialButton, so a plain TextView under this id would fail the cast.
      MaterialButton tvBookTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTransfer == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvNewPriceShortCurrency;
      TextView tvNewPriceShortCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPriceShortCurrency == null) {
        break missingId;
      }

      id = R.id.tvNovelty;
      TextView tvNovelty = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelty == null) {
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

      id = R.id.tvOldPriceShortCurrency;
      TextView tvOldPriceShortCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceShortCurrency == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvShortDescription;
      TextView tvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription == null) {
        break missingId;
      }

      id = R.id.tvTotalPeople;
      TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeople == null) {
        break missingId;
      }

      id = R.id.tvTotalPeoplePlural;
      TextView tvTotalPeoplePlural = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeoplePlural == null) {
        break missingId;
      }

      // Reached only when all 28 child views were found; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityTransferDetailsBinding((CoordinatorLayout) rootView, appBar, containerExpandableComments, containerLongCurrency, containerReviews, containerShortCurrency, expandableFaqs, expandablePrices, headerSticky, imgTransfer, imgTransferFragment, parentExpandableFaqs, ratingTransfer, recyclerTransferPromos, separatorReviews, binding_toolbarLayout, tvActivityName, tvBookTransfer, tvCityName, tvNewPrice, tvNewPriceShortCurrency, tvNovelty, tvNumReviews, tvOldPrice, tvOldPriceShortCurrency, tvRating, tvShortDescription, tvTotalPeople, tvTotalPeoplePlural);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast, because a layout lacking one of the required views cannot produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
