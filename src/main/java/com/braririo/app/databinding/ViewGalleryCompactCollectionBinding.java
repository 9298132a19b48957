/*
 * Binds the view_gallery_compact_collection layout, a LinearLayout root with a single RecyclerView
 * child. inflate inflates unattached, adds the root to the parent when asked, and calls bind. bind
 * returns the binding once the RecyclerView is found, and otherwise throws a NullPointerException
 * naming its ID.
 */
package com.braririo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.app.R;

public final class ViewGalleryCompactCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImagesToShowDown;

  private ViewGalleryCompactCollectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvImagesToShowDown) {
    this.rootView = rootView;
    this.rvImagesToShowDown = rvImagesToShowDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryCompactCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryCompactCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_gallery_compact_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryCompactCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvImagesToShowDown;
      // The only required child. If it is missing, control jumps to the exception below.
      RecyclerView rvImagesToShowDown = ViewBindings.findChildViewById(rootView, id);
      if (rvImagesToShowDown == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws if the layout's root is of another type.
      return new ViewGalleryCompactCollectionBinding((LinearLayout) rootView, rvImagesToShowDown);
    }
    // Converts the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
