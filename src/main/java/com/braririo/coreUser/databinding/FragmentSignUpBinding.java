/*
 * Holds typed references to the views of the fragment_sign_up layout, so callers can use them
 * without repeated lookups. Either inflate overload inflates the layout and passes the result to
 * bind. bind finds each required child by id and stops at the first one it cannot find, failing
 * with that view's resource name. A successful bind hands every view to the private constructor,
 * so each public field is non-null for the binding's life. The root must be a ConstraintLayout,
 * and getRoot and the public rootView field both point at that same object.
 */
package com.braririo.coreUser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.coreUser.R;
import com.braririo.coreUser.modules.signUp.presentation.views.PrivacyPolicyCheckBox;
import com.braririo.core_base.modules.countries.presentation.views.CiviCountryPrefixSpinner;
import com.braririo.core_base.modules.countries.presentation.views.CiviCountrySpinner;
import com.braririo.core_base.presentation.customViews.CiviEditText;
import com.braririo.old_core.app.presentation.image.RandomBackgroundImage;
import com.google.android.material.button.MaterialButton;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same ConstraintLayout object as the public rootView field, because
   * bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final PrivacyPolicyCheckBox checkPrivacyPolicy;

  @NonNull
  public final ConstraintLayout containerPhone;

  @NonNull
  public final ConstraintLayout containerSelectCountry;

  @NonNull
  public final CiviEditText edtCity;

  @NonNull
  public final CiviEditText edtEmail;

  @NonNull
  public final CiviEditText edtName;

  @NonNull
  public final CiviEditText edtNewPassword;

  @NonNull
  public final CiviEditText edtPhone;

  @NonNull
  public final CiviEditText edtRepeatPassword;

  @NonNull
  public final CiviEditText edtSurname;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RandomBackgroundImage imgBackground;

  @NonNull
  public final ImageView imgTop;

  /**
   * The layout's root exposed under its own id name; it refers to exactly the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView signUpTitle;

  @NonNull
  public final CiviCountrySpinner spinnerCountry;

  @NonNull
  public final CiviCountryPrefixSpinner spinnerPhonePrefix;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvErrorPhone;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  @NonNull
  public final View viewLineBottomSpinnerCountry;

  /**
   * Stores each argument unchanged; bind is the only caller and has already checked every view for
   * null.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSignUp,
      @NonNull PrivacyPolicyCheckBox checkPrivacyPolicy, @NonNull ConstraintLayout containerPhone,
      @NonNull ConstraintLayout containerSelectCountry, @NonNull CiviEditText edtCity,
      @NonNull CiviEditText edtEmail, @NonNull CiviEditText edtName,
      @NonNull CiviEditText edtNewPassword, @NonNull CiviEditText edtPhone,
      @NonNull CiviEditText edtRepeatPassword, @NonNull CiviEditText edtSurname,
      @NonNull ImageView imgBack, @NonNull RandomBackgroundImage imgBackground,
      @NonNull ImageView imgTop, @NonNull ConstraintLayout rootView2,
      @NonNull TextView signUpTitle, @NonNull CiviCountrySpinner spinnerCountry,
      @NonNull CiviCountryPrefixSpinner spinnerPhonePrefix, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvErrorPhone, @NonNull AppCompatTextView tvPhoneTitle,
      @NonNull View viewLineBottomSpinnerCountry) {
    this.rootView_ = rootView;
    this.btnSignUp = btnSignUp;
    this.checkPrivacyPolicy = checkPrivacyPolicy;
    this.containerPhone = containerPhone;
    this.containerSelectCountry = containerSelectCountry;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtNewPassword = edtNewPassword;
    this.edtPhone = edtPhone;
    this.edtRepeatPassword = edtRepeatPassword;
    this.edtSurname = edtSurname;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgTop = imgTop;
    this.rootView = rootView2;
    this.signUpTitle = signUpTitle;
    this.spinnerCountry = spinnerCountry;
    this.spinnerPhonePrefix = spinnerPhonePrefix;
    this.tvCountry = tvCountry;
    this.tvErrorPhone = tvErrorPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.viewLineBottomSpinnerCountry = viewLineBottomSpinnerCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a parent
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs, rather than the parent; the parent, when given, still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // Attaches by hand when asked; parent must then be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below with id still naming
    // the missing view, while the success path returns from inside the block.
    missingId: {
      id = R.id.btnSignUp;
      // findChildViewById returns null when no view with this id is found under the root, and null
      // is the only failure checked here.
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.checkPrivacyPolicy;
      PrivacyPolicyCheckBox checkPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.containerPhone;
      ConstraintLayout containerPhone = ViewBindings.findChildViewById(rootView, id);
      if (containerPhone == null) {
        break missingId;
      }

      id = R.id.containerSelectCountry;
      ConstraintLayout containerSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectCountry == null) {
        break missingId;
      }

      id = R.id.edtCity;
      CiviEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported; if edtEmail and edtPhone were both absent, the break here leaves id =
      // R.id.edtEmail and the message names edtEmail.
      id = R.id.edtEmail;
      CiviEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      CiviEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      CiviEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      CiviEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtRepeatPassword;
      CiviEditText edtRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatPassword == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      CiviEditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      RandomBackgroundImage imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // The root itself serves as rootView; this cast throws ClassCastException if the root is not
      // a ConstraintLayout, and because it runs before the lookups below, that error wins over a
      // missing-view report for any of them.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.signUpTitle;
      TextView signUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpTitle == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      CiviCountrySpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerPhonePrefix;
      CiviCountryPrefixSpinner spinnerPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvErrorPhone;
      AppCompatTextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      AppCompatTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.viewLineBottomSpinnerCountry;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View viewLineBottomSpinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomSpinnerCountry == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView_
      // field, so two fields refer to one object.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, btnSignUp, checkPrivacyPolicy,
          containerPhone, containerSelectCountry, edtCity, edtEmail, edtName, edtNewPassword,
          edtPhone, edtRepeatPassword, edtSurname, imgBack, imgBackground, imgTop, rootView2,
          signUpTitle, spinnerCountry, spinnerPhonePrefix, tvCountry, tvErrorPhone, tvPhoneTitle,
          viewLineBottomSpinnerCountry);
    }
    // id holds the value set just before the failed lookup; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
