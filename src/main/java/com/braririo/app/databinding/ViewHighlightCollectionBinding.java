/*
 * Binds the view_highlight_collection layout: a LinearLayout root with one ImageView and three
 * TextViews. The inflate overloads produce an unattached root, attach it manually if asked, and
 * delegate to bind. bind resolves the four children in the order of the fields. The first one not
 * found stops it with a NullPointerException carrying that view's resource name, so a built
 * binding has every field set.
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

public final class ViewHighlightCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHighlight;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvReadMore;

  private ViewHighlightCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHighlight, @NonNull TextView tvDescription, @NonNull TextView tvInformation, @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.imgHighlight = imgHighlight;
    this.tvDescription = tvDescription;
    this.tvInformation = tvInformation;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.view_highlight_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgHighlight;
      // Lookups run image first, then description, information and read-more. An early miss skips
      // the rest.
      ImageView imgHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // All four children were found. The cast requires a LinearLayout root.
      return new ViewHighlightCollectionBinding((LinearLayout) rootView, imgHighlight, tvDescription, tvInformation, tvReadMore);
    }
    // id still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
