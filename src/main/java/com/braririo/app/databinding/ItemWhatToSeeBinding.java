/*
 * Holds typed references to the views of the item_what_to_see layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout without attaching it, add it to the
 * parent by hand when asked, and hand the root to bind. bind looks up each child by ID and builds
 * the instance through the private constructor. A missing child ends bind with a
 * NullPointerException naming the resource, so an instance never holds a null view.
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

public final class ItemWhatToSeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerDistance;

  @NonNull
  public final ImageView imgFavouriteWhatToSee;

  @NonNull
  public final ImageView imgMainItemWhatToSee;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvDistance;

  private ItemWhatToSeeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerDistance, @NonNull ImageView imgFavouriteWhatToSee, @NonNull ImageView imgMainItemWhatToSee, @NonNull TextView tvActivityName, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.containerDistance = containerDistance;
    this.imgFavouriteWhatToSee = imgFavouriteWhatToSee;
    this.imgMainItemWhatToSee = imgMainItemWhatToSee;
    this.tvActivityName = tvActivityName;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatToSeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatToSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is still passed so the root gets layout
    // params for it, and attaching is done below. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.item_what_to_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatToSeeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break out of the block the failed lookup can
    // be named.
    int id;
    missingId: {
      id = R.id.containerDistance;
      // Children are checked in this order, and the first one not found ends the block. For
      // example, a layout that lacks both tvActivityName and tvDistance reports tvActivityName.
      LinearLayout containerDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerDistance == null) {
        break missingId;
      }

      id = R.id.imgFavouriteWhatToSee;
      ImageView imgFavouriteWhatToSee = ViewBindings.findChildViewById(rootView, id);
      if (imgFavouriteWhatToSee == null) {
        break missingId;
      }

      id = R.id.imgMainItemWhatToSee;
      ImageView imgMainItemWhatToSee = ViewBindings.findChildViewById(rootView, id);
      if (imgMainItemWhatToSee == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast requires the layout's root to be
      // a LinearLayout, or it throws ClassCastException.
      return new ItemWhatToSeeBinding((LinearLayout) rootView, containerDistance, imgFavouriteWhatToSee, imgMainItemWhatToSee, tvActivityName, tvDistance);
    }
    // Turns the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
