/*
 * Binds layout_user_initial, a FrameLayout root with a single TextView, tvInitialLetter.
 * ItemPhotoUserGalleryActivityDetailsBinding builds one through bind from its containerImgUser
 * include, and inflate allows standalone use.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;

public final class LayoutUserInitialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvInitialLetter;

  private LayoutUserInitialBinding(@NonNull FrameLayout rootView, @NonNull TextView tvInitialLetter) {
    this.rootView = rootView;
    this.tvInitialLetter = tvInitialLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only shapes layout parameters. addView below attaches the
    // root and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInitialBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break always leaves id equal to R.id.tvInitialLetter.
    missingId: {
      id = R.id.tvInitialLetter;
      TextView tvInitialLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialLetter == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. When this is called from the gallery details
      // binding, that root is the view carrying the containerImgUser id.
      return new LayoutUserInitialBinding((FrameLayout) rootView, tvInitialLetter);
    }
    // For a missing tvInitialLetter, the message is the fixed prefix followed by that id's
    // package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
