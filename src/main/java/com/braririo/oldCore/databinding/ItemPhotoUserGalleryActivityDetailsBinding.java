/*
 * Binds item_photo_user_gallery_activity_details: a CoordinatorLayout root holding a gallery-image
 * include, a user-initial include, a LinearLayout containerOpinion, a flag image, a RatingBar and
 * four TextViews. bind resolves the nine ids in declaration order, wrapping the two includes in
 * ItemGalleryImageBinding and LayoutUserInitialBinding. It then passes everything to the private
 * constructor. Callers reach the nested views through the include fields, for example
 * containerImgUser.tvInitialLetter.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;

public final class ItemPhotoUserGalleryActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included gallery image. Its root is the view that carries the
   * containerImg id.
   */
  @NonNull
  public final ItemGalleryImageBinding containerImg;

  /**
   * Nested binding for the included user-initial layout, whose only field is tvInitialLetter.
   */
  @NonNull
  public final LayoutUserInitialBinding containerImgUser;

  @NonNull
  public final LinearLayout containerOpinion;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final RatingBar ratingActivity;

  @NonNull
  public final TextView tvCityCountry;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNameSurname;

  @NonNull
  public final TextView tvReview;

  /**
   * Only bind calls this constructor, after every argument has been checked for null or built by a
   * nested bind.
   */
  private ItemPhotoUserGalleryActivityDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull ItemGalleryImageBinding containerImg, @NonNull LayoutUserInitialBinding containerImgUser, @NonNull LinearLayout containerOpinion, @NonNull ImageView imgCountryFlag, @NonNull RatingBar ratingActivity, @NonNull TextView tvCityCountry, @NonNull TextView tvDate, @NonNull TextView tvNameSurname, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.containerImg = containerImg;
    this.containerImgUser = containerImgUser;
    this.containerOpinion = containerOpinion;
    this.imgCountryFlag = imgCountryFlag;
    this.ratingActivity = ratingActivity;
    this.tvCityCountry = tvCityCountry;
    this.tvDate = tvDate;
    this.tvNameSurname = tvNameSurname;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoUserGalleryActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the CoordinatorLayout root must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoUserGalleryActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does, and it throws a NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_photo_user_gallery_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoUserGalleryActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order below and stop at the first absent id. For example, with tvDate and
    // tvReview both missing, id holds R.id.tvDate at the break and only that name is reported.
    missingId: {
      id = R.id.containerImg;
      View containerImg = ViewBindings.findChildViewById(rootView, id);
      if (containerImg == null) {
        break missingId;
      }
      // If imgActivity is absent inside the include, ItemGalleryImageBinding.bind throws first,
      // naming imgActivity. In that case none of the later ids are checked.
      ItemGalleryImageBinding binding_containerImg = ItemGalleryImageBinding.bind(containerImg);

      id = R.id.containerImgUser;
      View containerImgUser = ViewBindings.findChildViewById(rootView, id);
      if (containerImgUser == null) {
        break missingId;
      }
      // The same applies to the second include: a missing tvInitialLetter makes
      // LayoutUserInitialBinding.bind throw before containerOpinion is looked up.
      LayoutUserInitialBinding binding_containerImgUser = LayoutUserInitialBinding.bind(containerImgUser);

      id = R.id.containerOpinion;
      // findChildViewById is generic, so the declared type here is the type the result is cast to.
      // A view with this id of another type fails with ClassCastException.
      LinearLayout containerOpinion = ViewBindings.findChildViewById(rootView, id);
      if (containerOpinion == null) {
        break missingId;
      }

      id = R.id.imgCountryFlag;
      ImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.ratingActivity;
      // RatingBar is a framework widget. The cast applies the same way as for the other typed
      // lookups.
      RatingBar ratingActivity = ViewBindings.findChildViewById(rootView, id);
      if (ratingActivity == null) {
        break missingId;
      }

      id = R.id.tvCityCountry;
      TextView tvCityCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCityCountry == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNameSurname;
      TextView tvNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSurname == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // The cast requires the root to be an androidx CoordinatorLayout. Both includes go in as
      // binding objects, not raw views.
      return new ItemPhotoUserGalleryActivityDetailsBinding((CoordinatorLayout) rootView, binding_containerImg, binding_containerImgUser, containerOpinion, imgCountryFlag, ratingActivity, tvCityCountry, tvDate, tvNameSurname, tvReview);
    }
    // getResourceName gives the package:id/entry form of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
