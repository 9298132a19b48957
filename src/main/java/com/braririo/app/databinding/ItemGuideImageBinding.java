/*
 * Binds the single image view of item_guide_image; bind throws, naming the id, if that view is not
 * under the root.
 */
package com.braririo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.app.R;

public final class ItemGuideImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgGuideImage;

  private ItemGuideImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgGuideImage) {
    this.rootView = rootView;
    this.imgGuideImage = imgGuideImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params only. The root is added below just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guide_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one view the labeled block has one exit, so this id is always the one named when the
      // lookup fails.
      id = R.id.imgGuideImage;
      ImageView imgGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemGuideImageBinding((FrameLayout) rootView, imgGuideImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
