/*
 * Binds the view_collection_cosy layout, a LinearLayout root with two TextViews. The inflate
 * overloads inflate the layout unattached, optionally add it to the parent, and call bind. bind
 * resolves both children by ID or throws a NullPointerException that names the first one missing.
 */
package com.braririo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.app.R;

public final class ViewCollectionCosyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvImgCosy;

  @NonNull
  public final TextView tvTitleCosy;

  private ViewCollectionCosyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvImgCosy, @NonNull TextView tvTitleCosy) {
    this.rootView = rootView;
    this.tvImgCosy = tvImgCosy;
    this.tvTitleCosy = tvTitleCosy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectionCosyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectionCosyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, never by the inflater. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_collection_cosy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectionCosyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvImgCosy;
      // tvImgCosy is checked first, so if both children are absent the error names tvImgCosy.
      TextView tvImgCosy = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCosy == null) {
        break missingId;
      }

      id = R.id.tvTitleCosy;
      TextView tvTitleCosy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCosy == null) {
        break missingId;
      }

      // Only reached with both children found. The cast fails if the layout root is not a
      // LinearLayout.
      return new ViewCollectionCosyBinding((LinearLayout) rootView, tvImgCosy, tvTitleCosy);
    }
    // The numeric ID is turned into a resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
