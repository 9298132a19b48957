/*
 * Binds the view_price_discount layout: a LinearLayout root containing a discount container and
 * three text views for the discount, the final price and the original price. Inflation always ends
 * in bind. bind checks the four children in a fixed order and returns a binding only when every
 * one of them is found. On the first missing child it throws.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;

public final class ViewPriceDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  private ViewPriceDiscountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDiscount, @NonNull TextView tvDiscount, @NonNull TextView tvFinalPrice, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.layoutDiscount = layoutDiscount;
    this.tvDiscount = tvDiscount;
    this.tvFinalPrice = tvFinalPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root's layout_ attributes have no parent to
    // apply to until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the call returns the inflated root; when attaching
    // is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.view_price_discount, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceDiscountBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported when several are missing. For example, if both
    // tvDiscount and tvOriginalPrice are absent, only tvDiscount is named, because id holds the
    // last id tried.
    missingId: {
      id = R.id.layoutDiscount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewPriceDiscountBinding((LinearLayout) rootView, layoutDiscount, tvDiscount, tvFinalPrice, tvOriginalPrice);
    }
    // The error uses the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
