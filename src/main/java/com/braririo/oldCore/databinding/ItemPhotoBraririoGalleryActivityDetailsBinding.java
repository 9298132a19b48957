/*
 * Binds item_photo_braririo_gallery_activity_details, whose LinearLayout root contains an included
 * gallery image and a TextView, tvImgName. bind finds the include's root view by the containerImg
 * id and hands it to ItemGalleryImageBinding.bind. As a result, containerImg is a nested binding
 * rather than a view, and its image is reached as containerImg.imgActivity.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;

public final class ItemPhotoBraririoGalleryActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemGalleryImageBinding containerImg;

  @NonNull
  public final TextView tvImgName;

  private ItemPhotoBraririoGalleryActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull ItemGalleryImageBinding containerImg, @NonNull TextView tvImgName) {
    this.rootView = rootView;
    this.containerImg = containerImg;
    this.tvImgName = tvImgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBraririoGalleryActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBraririoGalleryActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters. Attaching through addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_braririo_gallery_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBraririoGalleryActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerImg;
      // Typed as a plain View, because the included layout gets wrapped in its own binding below.
      View containerImg = ViewBindings.findChildViewById(rootView, id);
      if (containerImg == null) {
        break missingId;
      }
      // The nested bind runs before tvImgName is checked. If imgActivity is missing inside the
      // include, this call throws with imgActivity's name, and tvImgName is never looked up.
      ItemGalleryImageBinding binding_containerImg = ItemGalleryImageBinding.bind(containerImg);

      id = R.id.tvImgName;
      TextView tvImgName = ViewBindings.findChildViewById(rootView, id);
      if (tvImgName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The nested binding object, not the raw view, is
      // what gets stored.
      return new ItemPhotoBraririoGalleryActivityDetailsBinding((LinearLayout) rootView, binding_containerImg, tvImgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
