/*
 * Holds typed references to the views of the billing-data edit layout, so callers avoid repeated
 * id lookups. A caller either uses one of the inflate overloads, which both end in bind, or calls
 * bind on a view already inflated from that layout. bind looks up each of the twenty-one child
 * views by id in a fixed order and builds the binding only when all are found. Otherwise it throws
 * NullPointerException naming the first missing id. The layout root must be a ConstraintLayout.
 */
package com.braririo.coreUser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.coreUser.R;
import com.braririo.core_base.modules.countries.presentation.views.CiviCountrySpinner;
import com.braririo.core_base.presentation.customViews.CiviEditText;
import com.braririo.old_core.app.presentation.spinners.BraririoSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityEditBillingDataBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the view passed to bind, cast to ConstraintLayout,
   * so it is the layout root rather than a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor, and bind only constructs
   * the object after every lookup succeeds, so none of them is null after creation.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout containerIdentificationType;

  @NonNull
  public final LinearLayout containerTypeOfDocument;

  @NonNull
  public final CiviEditText edtAddress;

  @NonNull
  public final CiviEditText edtCity;

  @NonNull
  public final CiviEditText edtDocumentNumber;

  @NonNull
  public final CiviEditText edtNameSurname;

  @NonNull
  public final CiviEditText edtPostalCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RadioButton radioBillingBusiness;

  @NonNull
  public final RadioButton radioBillingIndividual;

  @NonNull
  public final RadioGroup radioGroupBillingType;

  @NonNull
  public final CiviCountrySpinner spinnerCountry;

  @NonNull
  public final BraririoSpinner spinnerIdentificationType;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvIdentificationType;

  @NonNull
  public final TextView tvSpinnerIdentificationTypeError;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLineBottomSpinnerCountry;

  /**
   * Private, so instances come only from bind, which checks every argument first. The parameter
   * order must match both the field list and the call in bind.
   */
  private ActivityEditBillingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSave,
      @NonNull LinearLayout containerIdentificationType,
      @NonNull LinearLayout containerTypeOfDocument, @NonNull CiviEditText edtAddress,
      @NonNull CiviEditText edtCity, @NonNull CiviEditText edtDocumentNumber,
      @NonNull CiviEditText edtNameSurname, @NonNull CiviEditText edtPostalCode,
      @NonNull ImageView imgBack, @NonNull NestedScrollView nestedScroll,
      @NonNull RadioButton radioBillingBusiness, @NonNull RadioButton radioBillingIndividual,
      @NonNull RadioGroup radioGroupBillingType, @NonNull CiviCountrySpinner spinnerCountry,
      @NonNull BraririoSpinner spinnerIdentificationType, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvIdentificationType,
      @NonNull TextView tvSpinnerIdentificationTypeError, @NonNull TextView tvToolbarTitle,
      @NonNull View viewLineBottomSpinnerCountry) {
    // Plain assignments in parameter order. Adding a view to the layout means adding a field, a
    // parameter, an assignment and a lookup in bind together.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.containerIdentificationType = containerIdentificationType;
    this.containerTypeOfDocument = containerTypeOfDocument;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtDocumentNumber = edtDocumentNumber;
    this.edtNameSurname = edtNameSurname;
    this.edtPostalCode = edtPostalCode;
    this.imgBack = imgBack;
    this.nestedScroll = nestedScroll;
    this.radioBillingBusiness = radioBillingBusiness;
    this.radioBillingIndividual = radioBillingIndividual;
    this.radioGroupBillingType = radioGroupBillingType;
    this.spinnerCountry = spinnerCountry;
    this.spinnerIdentificationType = spinnerIdentificationType;
    this.tvCountry = tvCountry;
    this.tvIdentificationType = tvIdentificationType;
    this.tvSpinnerIdentificationTypeError = tvSpinnerIdentificationTypeError;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewLineBottomSpinnerCountry = viewLineBottomSpinnerCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object given to bind, and the ConstraintLayout return type spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivityEditBillingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBillingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params here. Attaching happens in the next step with addView, before bind
    // runs.
    View root = inflater.inflate(R.layout.activity_edit_billing_data, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBillingDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Example: if appBarLayout is found but btnSave is not, the block breaks at the second check
    // with id equal to R.id.btnSave. Views listed after it are never searched, so only that one is
    // reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view with this id exists under rootView. The result
      // is assigned to the declared type without a check, so a view of another class carrying this
      // id fails with ClassCastException instead.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.containerIdentificationType;
      LinearLayout containerIdentificationType = ViewBindings.findChildViewById(rootView, id);
      if (containerIdentificationType == null) {
        break missingId;
      }

      id = R.id.containerTypeOfDocument;
      LinearLayout containerTypeOfDocument = ViewBindings.findChildViewById(rootView, id);
      if (containerTypeOfDocument == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      CiviEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtCity;
      CiviEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtDocumentNumber;
      CiviEditText edtDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtDocumentNumber == null) {
        break missingId;
      }

      id = R.id.edtNameSurname;
      CiviEditText edtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtNameSurname == null) {
        break missingId;
      }

      id = R.id.edtPostalCode;
      CiviEditText edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.radioBillingBusiness;
      RadioButton radioBillingBusiness = ViewBindings.findChildViewById(rootView, id);
      if (radioBillingBusiness == null) {
        break missingId;
      }

      id = R.id.radioBillingIndividual;
      RadioButton radioBillingIndividual = ViewBindings.findChildViewById(rootView, id);
      if (radioBillingIndividual == null) {
        break missingId;
      }

      id = R.id.radioGroupBillingType;
      RadioGroup radioGroupBillingType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBillingType == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      CiviCountrySpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerIdentificationType;
      BraririoSpinner spinnerIdentificationType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIdentificationType == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvIdentificationType;
      AppCompatTextView tvIdentificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationType == null) {
        break missingId;
      }

      id = R.id.tvSpinnerIdentificationTypeError;
      TextView tvSpinnerIdentificationTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerIdentificationTypeError == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-one views were
      // found.
      id = R.id.viewLineBottomSpinnerCountry;
      View viewLineBottomSpinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomSpinnerCountry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and the
      // arguments follow the constructor's parameter order.
      return new ActivityEditBillingDataBinding((ConstraintLayout) rootView, appBarLayout, btnSave,
          containerIdentificationType, containerTypeOfDocument, edtAddress, edtCity,
          edtDocumentNumber, edtNameSurname, edtPostalCode, imgBack, nestedScroll,
          radioBillingBusiness, radioBillingIndividual, radioGroupBillingType, spinnerCountry,
          spinnerIdentificationType, tvCountry, tvIdentificationType,
          tvSpinnerIdentificationTypeError, tvToolbarTitle, viewLineBottomSpinnerCountry);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, which ends in id/btnSave for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the failure names the view rather than a
    // raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
