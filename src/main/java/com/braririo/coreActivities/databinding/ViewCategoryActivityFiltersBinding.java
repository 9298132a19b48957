/*
 * Binds the view_category_activity_filters layout: inflate builds the view tree and hands its root
 * to bind. bind looks up four required children by id in a fixed order: the image container,
 * background image, category image and name text. It then wraps them together with the root, cast
 * to ConstraintLayout. The first missing child stops the lookup and is reported by resource name
 * in a NullPointerException, so a partly filled binding never escapes.
 */
package com.braririo.coreActivities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.coreActivities.R;

public final class ViewCategoryActivityFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerImgCategory;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView tvCategoryName;

  private ViewCategoryActivityFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerImgCategory, @NonNull ImageView imgBackground,
      @NonNull ImageView imgCategory, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.containerImgCategory = containerImgCategory;
    this.imgBackground = imgBackground;
    this.imgCategory = imgCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can resolve layout parameters. Attaching is left to
    // the addView call, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_category_activity_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryActivityFiltersBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id it searched for.
    // Success returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.containerImgCategory;
      // findChildViewById searches the descendants of rootView. Assigning its generic result to a
      // ConstraintLayout makes a same-id view of another type fail with a ClassCastException.
      ConstraintLayout containerImgCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerImgCategory == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout throws a ClassCastException at this point.
      return new ViewCategoryActivityFiltersBinding((ConstraintLayout) rootView,
          containerImgCategory, imgBackground, imgCategory, tvCategoryName);
    }
    // Turns the numeric id left by the failing step into its full resource name. For example, if
    // imgCategory is absent, the message names that resource rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
