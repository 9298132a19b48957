/*
 * Holds typed references to the views of the item_activity_info layout so callers reach them
 * without repeated lookups. Both inflate overloads build the tree from R.layout.item_activity_info
 * and hand its root to bind, which searches for all 16 child ids in a fixed order. An instance is
 * created only when every lookup succeeds, so each public field is non-null. The first missing id
 * instead aborts with a NullPointerException that names that resource, and getRoot gives back the
 * FrameLayout the views sit under.
 */
package com.braririo.coreActivities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreActivities.R;
import com.airbnb.lottie.LottieAnimationView;
import com.braririo.old_core.app.presentation.views.ImageFavouriteView;
import com.braririo.old_core.app.presentation.views.ImageLangCategoryHorizontalView;
import com.braririo.old_core.newApp.presentation.views.PriceWithDiscountView;

public final class ItemActivityInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; callers reach it through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerForeground;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgDuration;

  @NonNull
  public final ImageFavouriteView imgFavourite;

  @NonNull
  public final ImageLangCategoryHorizontalView imgLanguageFlag;

  @NonNull
  public final LottieAnimationView lottieTrash;

  @NonNull
  public final PriceWithDiscountView priceWithDiscount;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFreeCancellation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoRating;

  @NonNull
  public final TextView tvNovelty;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTotalReviews;

  /**
   * Private, so bind is the only way to get an instance, and it passes each child only after
   * checking that it is non-null.
   */
  private ItemActivityInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout containerForeground, @NonNull ImageView imgActivity, @NonNull ImageView imgDuration, @NonNull ImageFavouriteView imgFavourite, @NonNull ImageLangCategoryHorizontalView imgLanguageFlag, @NonNull LottieAnimationView lottieTrash, @NonNull PriceWithDiscountView priceWithDiscount, @NonNull TextView tvCity, @NonNull TextView tvDuration, @NonNull TextView tvFreeCancellation, @NonNull TextView tvName, @NonNull TextView tvNoRating, @NonNull TextView tvNovelty, @NonNull TextView tvPromo, @NonNull TextView tvRating, @NonNull TextView tvTotalReviews) {
    this.rootView = rootView;
    this.containerForeground = containerForeground;
    this.imgActivity = imgActivity;
    this.imgDuration = imgDuration;
    this.imgFavourite = imgFavourite;
    this.imgLanguageFlag = imgLanguageFlag;
    this.lottieTrash = lottieTrash;
    this.priceWithDiscount = priceWithDiscount;
    this.tvCity = tvCity;
    this.tvDuration = tvDuration;
    this.tvFreeCancellation = tvFreeCancellation;
    this.tvName = tvName;
    this.tvNoRating = tvNoRating;
    this.tvNovelty = tvNovelty;
    this.tvPromo = tvPromo;
    this.tvRating = tvRating;
    this.tvTotalReviews = tvTotalReviews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater builds no layout params for the root and the
   * root's layout_ attributes from the XML are not applied to it.
   */
  @NonNull
  public static ItemActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params suited to parent's type while
    // still returning the inflated root rather than the parent, which is what bind needs;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_activity_info, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly; the
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error code after it, and reaching the
    // return means all 16 views were found.
    missingId: {
      id = R.id.containerForeground;
      // Returns null when no descendant of rootView has this id; the result is cast to the
      // declared type on assignment, so a view of another class throws ClassCastException instead.
      LinearLayout containerForeground = ViewBindings.findChildViewById(rootView, id);
      if (containerForeground == null) {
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

      id = R.id.imgFavourite;
      ImageFavouriteView imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.imgLanguageFlag;
      ImageLangCategoryHorizontalView imgLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageFlag == null) {
        break missingId;
      }

      id = R.id.lottieTrash;
      LottieAnimationView lottieTrash = ViewBindings.findChildViewById(rootView, id);
      if (lottieTrash == null) {
        break missingId;
      }

      id = R.id.priceWithDiscount;
      PriceWithDiscountView priceWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceWithDiscount == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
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

      // The cast holds only if rootView is a FrameLayout; calling bind on another kind of root
      // fails here, after all the lookups have succeeded.
      return new ItemActivityInfoBinding((FrameLayout) rootView, containerForeground, imgActivity, imgDuration, imgFavourite, imgLanguageFlag, lottieTrash, priceWithDiscount, tvCity, tvDuration, tvFreeCancellation, tvName, tvNoRating, tvNovelty, tvPromo, tvRating, tvTotalReviews);
    }
    // Turns the int id into its full resource name, so a missing tvPromo gives a message ending in
    // a name of the form package:id/tvPromo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
