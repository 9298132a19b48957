/*
 * Has the same field names and types as ItemImgLangCategoryHorizontalBinding but inflates
 * item_img_lang_category_vertical. The root is a LinearLayout holding imgLangCategory and
 * tvLangCategory. bind looks both up and stores them, so a returned instance always has both
 * fields set.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;

public final class ItemImgLangCategoryVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLangCategory;

  @NonNull
  public final TextView tvLangCategory;

  private ItemImgLangCategoryVerticalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLangCategory, @NonNull TextView tvLangCategory) {
    this.rootView = rootView;
    this.imgLangCategory = imgLangCategory;
    this.tvLangCategory = tvLangCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgLangCategoryVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgLangCategoryVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only drives the layout parameters. The addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_img_lang_category_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgLangCategoryVerticalBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds whichever lookup failed first. For example, if only tvLangCategory
    // is missing, the message carries its resource name.
    missingId: {
      id = R.id.imgLangCategory;
      ImageView imgLangCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgLangCategory == null) {
        break missingId;
      }

      id = R.id.tvLangCategory;
      TextView tvLangCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvLangCategory == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ItemImgLangCategoryVerticalBinding((LinearLayout) rootView, imgLangCategory, tvLangCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
