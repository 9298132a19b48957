/*
 * Binds the confirm-changes screen: a save button, a recycler of changes and an included toolbar
 * that gets its own nested binding. The inflate methods pass the layout root to bind, which checks
 * each required child in order and builds the object only when all are found. The toolbar views
 * are reached through layoutToolbar.iconToolbar and layoutToolbar.tvToolbarTitle rather than as
 * direct fields.
 */
package com.braririo.coreBookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreBookings.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityConfirmChangesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSaveChanges;

  @NonNull
  public final LayoutToolbarBookingBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerConfirmChanges;

  private ActivityConfirmChangesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSaveChanges, @NonNull LayoutToolbarBookingBinding layoutToolbar, @NonNull RecyclerView recyclerConfirmChanges) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.layoutToolbar = layoutToolbar;
    this.recyclerConfirmChanges = recyclerConfirmChanges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind casts. The addView below then
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmChangesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSaveChanges;
      MaterialButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because it is the root of the included toolbar layout, whose own
      // bind checks its type and children.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // If the toolbar lacks its icon or title, this nested bind throws first and names that
      // child. A missing recyclerConfirmChanges is therefore reported only once the toolbar is
      // complete.
      LayoutToolbarBookingBinding binding_layoutToolbar = LayoutToolbarBookingBinding.bind(layoutToolbar);

      id = R.id.recyclerConfirmChanges;
      RecyclerView recyclerConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConfirmChanges == null) {
        break missingId;
      }

      return new ActivityConfirmChangesBinding((LinearLayout) rootView, btnSaveChanges, binding_layoutToolbar, recyclerConfirmChanges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
