/*
 * Holds typed references to the 20 child views of the item_list_activities layout (prices, rating,
 * distance, favourite and language views) under a LinearLayout root. inflate creates the tree from
 * R.layout.item_list_activities and always finishes through bind. bind looks up each id in the
 * order the fields are declared and builds the binding only when none of them is null. A missing
 * id stops the lookups at once and throws a NullPointerException carrying its resource name, so
 * every field of an instance is set.
 */
package com.braririo.coreActivities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.braririo.old_core.app.presentation.views.ImageFavouriteView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreActivities.R;
import com.braririo.old_core.app.presentation.views.ImageLangCategoryHorizontalView;

public final class ItemListActivitiesBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerCurrentDistance;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgDuration;

  @NonNull
  public final ImageFavouriteView imgFavouriteActivity;

  @NonNull
  public final ImageLangCategoryHorizontalView imgLangCategory;

  @NonNull
  public final ImageView imgNearTo;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFreeCancellation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNearTo;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNoRating;

  @NonNull
  public final TextView tvNovelty;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPriceVariableType;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTotalReviews;

  /**
   * Private, so bind, after its null checks, is the only caller.
   */
  private ItemListActivitiesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerCurrentDistance, @NonNull ImageView imgActivity, @NonNull ImageView imgDuration, @NonNull ImageFavouriteView imgFavouriteActivity, @NonNull ImageLangCategoryHorizontalView imgLangCategory, @NonNull ImageView imgNearTo, @NonNull TextView tvDiscount, @NonNull TextView tvDistance, @NonNull TextView tvDuration, @NonNull TextView tvFreeCancellation, @NonNull TextView tvName, @NonNull TextView tvNearTo, @NonNull TextView tvNewPrice, @NonNull TextView tvNoRating, @NonNull TextView tvNovelty, @NonNull TextView tvOldPrice, @NonNull TextView tvPriceVariableType, @NonNull TextView tvPromo, @NonNull TextView tvRating, @NonNull TextView tvTotalReviews) {
    this.rootView = rootView;
    this.containerCurrentDistance = containerCurrentDistance;
    this.imgActivity = imgActivity;
    this.imgDuration = imgDuration;
    this.imgFavouriteActivity = imgFavouriteActivity;
    this.imgLangCategory = imgLangCategory;
    this.imgNearTo = imgNearTo;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvFreeCancellation = tvFreeCancellation;
    this.tvName = tvName;
    this.tvNearTo = tvNearTo;
    this.tvNewPrice = tvNewPrice;
    this.tvNoRating = tvNoRating;
    this.tvNovelty = tvNovelty;
    this.tvOldPrice = tvOldPrice;
    this.tvPriceVariableType = tvPriceVariableType;
    this.tvPromo = tvPromo;
    this.tvRating = tvRating;
    this.tvTotalReviews = tvTotalReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params built from
   * the XML; the caller adds the returned root to a container itself.
   */
  @NonNull
  public static ItemListActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of parent's type; false
    // keeps the returned view as the inflated LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.item_list_activities, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListActivitiesBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, which is the one reported after a break.
    int id;
    // Lookups run in declaration order, so if both tvDiscount and tvOldPrice are absent, the break
    // at tvDiscount fires first and the message names only tvDiscount.
    missingId: {
      id = R.id.containerCurrentDistance;
      // Searches the descendants of rootView and yields null when none has this id; a view of
      // another class fails the implicit cast with ClassCastException.
      LinearLayout containerCurrentDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerCurrentDistance == null) {
        break missingId;
      }

      id = R.id.imgActivity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.imgDuration;
      ImageView imgDuration = ViewBindings.findChildViewById(rootView, id);
      if (imgDuration == null) {
        break missingId;
      }

      id = R.id.imgFavouriteActivity;
      ImageFavouriteView imgFavouriteActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgFavouriteActivity == null) {
        break missingId;
      }

      id = R.id.imgLangCategory;
      ImageLangCategoryHorizontalView imgLangCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgLangCategory == null) {
        break missingId;
      }

      id = R.id.imgNearTo;
      ImageView imgNearTo = ViewBindings.findChildViewById(rootView, id);
      if (imgNearTo == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFreeCancellation;
      TextView tvFreeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCancellation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNearTo;
      TextView tvNearTo = ViewBindings.findChildViewById(rootView, id);
      if (tvNearTo == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvNoRating;
      TextView tvNoRating = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRating == null) {
        break missingId;
      }

      id = R.id.tvNovelty;
      TextView tvNovelty = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelty == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceVariableType;
      TextView tvPriceVariableType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVariableType == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvTotalReviews;
      TextView tvTotalReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReviews == null) {
        break missingId;
      }

      // Most parameters are TextViews, so swapping two in this list would still compile but bind
      // the wrong views; the order has to mirror the constructor. The cast fails if the root is
      // not a LinearLayout.
      return new ItemListActivitiesBinding((LinearLayout) rootView, containerCurrentDistance, imgActivity, imgDuration, imgFavouriteActivity, imgLangCategory, imgNearTo, tvDiscount, tvDistance, tvDuration, tvFreeCancellation, tvName, tvNearTo, tvNewPrice, tvNoRating, tvNovelty, tvOldPrice, tvPriceVariableType, tvPromo, tvRating, tvTotalReviews);
    }
    // Converts the failed int id into its resource name so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
