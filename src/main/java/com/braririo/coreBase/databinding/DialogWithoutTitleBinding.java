/*
 * Gives typed access to the accept button and description text of the dialog_without_title layout.
 * Both inflate overloads build the view tree and pass it to bind, which finds each required child
 * by id under the root and stores it in this holder. bind also accepts a view that was inflated
 * elsewhere. If a child is absent, bind throws NullPointerException naming that id.
 */
package com.braririo.coreBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreBase.R;
import com.google.android.material.button.MaterialButton;

public final class DialogWithoutTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final TextView tvDescriptionDialog;

  private DialogWithoutTitleBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAccept, @NonNull TextView tvDescriptionDialog) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvDescriptionDialog = tvDescriptionDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params and attaching happens
    // through addView. When attachToParent is true, that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_without_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // so the shared error path below names it.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tvDescriptionDialog;
      TextView tvDescriptionDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDialog == null) {
        break missingId;
      }

      return new DialogWithoutTitleBinding((ConstraintLayout) rootView, btnAccept, tvDescriptionDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
