/*
 * Binds the dialog_success_one_button layout. A ConstraintLayout root holds an accept
 * MaterialButton, a nested ConstraintLayout title container, an info ImageView, title and
 * description text views, and a horizontal separator. inflate builds the tree unattached,
 * optionally adds it to the parent, then calls bind. bind looks up the six children in field order
 * and throws a NullPointerException naming the first missing id, so a returned binding has every
 * field set.
 */
package com.braririo.coreBase.databinding;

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

import com.braririo.coreBase.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSuccessOneButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final ConstraintLayout containerTitleDialog;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView tvDescriptionDialog;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final View viewSeparatorHorizontal;

  private DialogSuccessOneButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull ConstraintLayout containerTitleDialog,
      @NonNull ImageView imgInfo, @NonNull TextView tvDescriptionDialog,
      @NonNull TextView tvTitleDialog, @NonNull View viewSeparatorHorizontal) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.containerTitleDialog = containerTitleDialog;
    this.imgInfo = imgInfo;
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
  public static DialogSuccessOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by addView below, which
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_success_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessOneButtonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming the child it searched for. Only the fully
    // successful path reaches the return inside the block.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.containerTitleDialog;
      // Because findChildViewById searches descendants, not just direct children, this nested
      // container is found however deep it sits. It must be a ConstraintLayout, or the assignment
      // throws a ClassCastException.
      ConstraintLayout containerTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleDialog == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      // A layout without imgInfo fails here even if every later view exists, because lookups stop
      // at the first miss.
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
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
      View viewSeparatorHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorHorizontal == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root that is not a
      // ConstraintLayout throws a ClassCastException at this point.
      return new DialogSuccessOneButtonBinding((ConstraintLayout) rootView, btnAccept,
          containerTitleDialog, imgInfo, tvDescriptionDialog, tvTitleDialog,
          viewSeparatorHorizontal);
    }
    // Turns the id left by the failing step into its full resource name for the exception message,
    // e.g. naming containerTitleDialog when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
