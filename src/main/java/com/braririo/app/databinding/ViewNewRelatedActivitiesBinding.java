/*
 * Binds the view_new_related_activities layout, a LinearLayout root holding one RecyclerView.
 * inflate creates the tree detached, adds it to the parent if requested, and passes it to bind.
 * bind returns the binding when the RecyclerView is found, and throws a NullPointerException
 * naming its ID when it is not.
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

public final class ViewNewRelatedActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRelatedActivitiesList;

  private ViewNewRelatedActivitiesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRelatedActivitiesList) {
    this.rootView = rootView;
    this.rvRelatedActivitiesList = rvRelatedActivitiesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewRelatedActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and returns it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewRelatedActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_new_related_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewRelatedActivitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRelatedActivitiesList;
      // The single required child. A miss jumps straight to the exception.
      RecyclerView rvRelatedActivitiesList = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedActivitiesList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ViewNewRelatedActivitiesBinding((LinearLayout) rootView, rvRelatedActivitiesList);
    }
    // Turns the ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
