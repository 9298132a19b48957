/*
 * Binds the dialog_default_one_button layout. A ConstraintLayout root holds a title and a
 * description text view, an accept MaterialButton and a horizontal separator view. inflate builds
 * the tree without attaching it, optionally adds it to the parent, then calls bind. bind looks up
 * the four children in field order and throws a NullPointerException naming the first one that is
 * absent.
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

public final class DialogDefaultOneButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final TextView tvDescriptionDialog;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final View viewSeparatorHorizontal;

  private DialogDefaultOneButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull TextView tvDescriptionDialog,
      @NonNull TextView tvTitleDialog, @NonNull View viewSeparatorHorizontal) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvDescriptionDialog = tvDescriptionDialog;
    this.tvTitleDialog = tvTitleDialog;
    this.viewSeparatorHorizontal = viewSeparatorHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through the explicit addView below. With attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_default_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultOneButtonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the view it searched for. Only
    // full success reaches the return inside it, so the code after the block is the failure path.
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

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.viewSeparatorHorizontal;
      // Declared as a plain View, so any view type with this id satisfies the lookup; only its
      // presence is checked.
      View viewSeparatorHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorHorizontal == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A non-ConstraintLayout root therefore
      // fails with a ClassCastException instead of the missing-view error.
      return new DialogDefaultOneButtonBinding((ConstraintLayout) rootView, btnAccept,
          tvDescriptionDialog, tvTitleDialog, viewSeparatorHorizontal);
    }
    // Converts the id from the step that broke out into its full resource name. For example, a
    // layout without tvTitleDialog reports that resource by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
