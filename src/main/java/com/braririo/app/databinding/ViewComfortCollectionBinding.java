/*
 * Binds the view_comfort_collection layout: a LinearLayout root holding one ImageView and two
 * TextViews. inflate builds the view tree without attaching it, adds it to the parent if
 * requested, and passes the root to bind. bind looks up the children in field order and builds the
 * binding only when all three exist. Otherwise it throws a NullPointerException with the missing
 * view's resource name.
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

public final class ViewComfortCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgComfort;

  @NonNull
  public final TextView tvDescriptionComfort;

  @NonNull
  public final TextView tvTitleComfort;

  private ViewComfortCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgComfort, @NonNull TextView tvDescriptionComfort, @NonNull TextView tvTitleComfort) {
    this.rootView = rootView;
    this.imgComfort = imgComfort;
    this.tvDescriptionComfort = tvDescriptionComfort;
    this.tvTitleComfort = tvTitleComfort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComfortCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are created from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComfortCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. Passing the parent only lets it generate layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_comfort_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComfortCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If imgComfort is absent, the block is left at once and the later children are not looked
      // up.
      id = R.id.imgComfort;
      ImageView imgComfort = ViewBindings.findChildViewById(rootView, id);
      if (imgComfort == null) {
        break missingId;
      }

      id = R.id.tvDescriptionComfort;
      TextView tvDescriptionComfort = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionComfort == null) {
        break missingId;
      }

      id = R.id.tvTitleComfort;
      TextView tvTitleComfort = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleComfort == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, matching the field type returned by getRoot.
      return new ViewComfortCollectionBinding((LinearLayout) rootView, imgComfort, tvDescriptionComfort, tvTitleComfort);
    }
    // id still holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
