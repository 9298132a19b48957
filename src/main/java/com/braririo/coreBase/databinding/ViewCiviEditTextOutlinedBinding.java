/*
 * Gives typed access to the title, TextInputLayout and TextInputEditText of the
 * view_civi_edit_text_outlined layout. Its fields are named as in ViewCiviEditTextBinding, so the
 * same field accesses work on both. Each inflate path ends in bind, which resolves the three
 * children by id. bind throws NullPointerException naming the first one that is missing.
 */
package com.braririo.coreBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreBase.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewCiviEditTextOutlinedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept private, so every instance comes out of bind with all three views found.
   */
  private ViewCiviEditTextOutlinedBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText inputEditText, @NonNull TextInputLayout inputLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCiviEditTextOutlinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCiviEditTextOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, then adds the root
    // itself. The returned binding is therefore the same either way.
    View root = inflater.inflate(R.layout.view_civi_edit_text_outlined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCiviEditTextOutlinedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // inputEditText, inputLayout and tvTitle are checked in that order; the first absent one
      // decides the error message.
      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCiviEditTextOutlinedBinding((LinearLayout) rootView, inputEditText, inputLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
