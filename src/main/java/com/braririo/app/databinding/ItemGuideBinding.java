/*
 * Binds the two text views of one item_guide row. bind returns a binding only when both are found
 * under the root, and otherwise throws, naming the missing id.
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

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuideItemName;

  @NonNull
  public final TextView tvImgGuideItem;

  /**
   * Receives views already found by bind; nothing is looked up here.
   */
  private ItemGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuideItemName, @NonNull TextView tvImgGuideItem) {
    this.rootView = rootView;
    this.tvGuideItemName = tvGuideItemName;
    this.tvImgGuideItem = tvImgGuideItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the parent is a RecyclerView, attachToParent must be false, since the list adds rows
    // itself.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvGuideItemName;
      TextView tvGuideItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideItemName == null) {
        break missingId;
      }

      // Tried only after tvGuideItemName is found, so when both are missing the message names
      // tvGuideItemName.
      id = R.id.tvImgGuideItem;
      TextView tvImgGuideItem = ViewBindings.findChildViewById(rootView, id);
      if (tvImgGuideItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemGuideBinding((LinearLayout) rootView, tvGuideItemName, tvImgGuideItem);
    }
    // The resource name of the first id not found, for example
    // "com.braririo.app:id/tvImgGuideItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
