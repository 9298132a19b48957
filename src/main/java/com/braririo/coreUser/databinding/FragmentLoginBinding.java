package com.braririo.coreUser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreUser.R;
import com.braririo.core_base.presentation.customViews.CiviEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views of the login layout, so callers avoid their own lookups.
 * bind is the single place that resolves the views. Both inflate methods end in it, and all eight
 * child views must be present or it throws. The root is always a NestedScrollView.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * This is returned by getRoot. It is the view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final LinearLayout containerFacebook;

  @NonNull
  public final LinearLayout containerGoogle;

  @NonNull
  public final CiviEditText edtEmail;

  @NonNull
  public final CiviEditText edtPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Only bind calls this, after it has found every view, so no field is null.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnSignIn, @NonNull MaterialButton btnSignUp, @NonNull LinearLayout containerFacebook, @NonNull LinearLayout containerGoogle, @NonNull CiviEditText edtEmail, @NonNull CiviEditText edtPassword, @NonNull ImageView imgBack, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.containerFacebook = containerFacebook;
    this.containerGoogle = containerGoogle;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgBack = imgBack;
    this.tvForgotPassword = tvForgotPassword;
  }

  /**
   * The root holds all bound views; callers attach or display it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The result is not attached to any parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately so that bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // This adds the root to the parent only when asked, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * It looks up each child in a fixed order and returns at the first missing one. It throws rather
   * than return a partial binding.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // This holds the id being looked up. After a break it names the view that was not found.
    int id;
    // Any break leaves the block with id still set to the missing view's id.
    missingId: {
      id = R.id.btnSignIn;
      // findChildViewById searches under rootView and returns null when the id is absent.
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.containerFacebook;
      LinearLayout containerFacebook = ViewBindings.findChildViewById(rootView, id);
      if (containerFacebook == null) {
        break missingId;
      }

      id = R.id.containerGoogle;
      LinearLayout containerGoogle = ViewBindings.findChildViewById(rootView, id);
      if (containerGoogle == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      CiviEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      CiviEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // This is reached only when all eight views were found. The cast fails if the root is not a
      // NestedScrollView.
      return new FragmentLoginBinding((NestedScrollView) rootView, btnSignIn, btnSignUp, containerFacebook, containerGoogle, edtEmail, edtPassword, imgBack, tvForgotPassword);
    }
    // This turns the failing id into its resource name for the message; for example, a missing
    // password field reports edtPassword's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
