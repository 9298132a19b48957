/*
 * Binds the item_filter layout's checkbox and count text to typed fields. inflate builds the view
 * from R.layout.item_filter and passes its root to bind, which looks up cbName and then tvTotal.
 * It returns a binding only if both exist; otherwise it throws a NullPointerException that names
 * the first missing id. getRoot exposes the root as a LinearLayout.
 */
package com.braririo.coreActivities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreActivities.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbName;

  @NonNull
  public final TextView tvTotal;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the error path can name it; if cbName is missing,
    // tvTotal is never searched.
    int id;
    missingId: {
      id = R.id.cbName;
      AppCompatCheckBox cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new ItemFilterBinding((LinearLayout) rootView, cbName, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
