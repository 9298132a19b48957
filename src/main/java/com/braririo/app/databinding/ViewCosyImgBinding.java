/*
 * Binds the view_cosy_img layout, whose LinearLayout root holds an ImageView and two TextViews.
 * Both inflate paths end in bind, which finds each child by ID in order. It builds the binding
 * only if all three are present, and otherwise throws a NullPointerException naming the first
 * missing ID.
 */
package com.braririo.app.databinding;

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
import com.braririo.app.R;

public final class ViewCosyImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCosyImg;

  @NonNull
  public final TextView tvDescriptionCosyImg;

  @NonNull
  public final TextView tvTitleCosyImg;

  private ViewCosyImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCosyImg, @NonNull TextView tvDescriptionCosyImg, @NonNull TextView tvTitleCosyImg) {
    this.rootView = rootView;
    this.imgCosyImg = imgCosyImg;
    this.tvDescriptionCosyImg = tvDescriptionCosyImg;
    this.tvTitleCosyImg = tvTitleCosyImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCosyImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is returned detached and its root layout_ attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCosyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.view_cosy_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCosyImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so the exception below can name whichever lookup
      // failed.
      id = R.id.imgCosyImg;
      ImageView imgCosyImg = ViewBindings.findChildViewById(rootView, id);
      if (imgCosyImg == null) {
        break missingId;
      }

      id = R.id.tvDescriptionCosyImg;
      TextView tvDescriptionCosyImg = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCosyImg == null) {
        break missingId;
      }

      id = R.id.tvTitleCosyImg;
      TextView tvTitleCosyImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCosyImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and all three children are non-null here.
      return new ViewCosyImgBinding((LinearLayout) rootView, imgCosyImg, tvDescriptionCosyImg, tvTitleCosyImg);
    }
    // Builds the error message from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
