/*
 * Wraps the view_auth_brand layout without holding any child views. inflate adds the layout's
 * content straight into the given parent and then binds the parent itself, so getRoot returns that
 * parent.
 */
package com.braririo.coreUser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.braririo.coreUser.R;

public final class ViewAuthBrandBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewAuthBrandBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthBrandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit checks back up the @NonNull annotations, which are not enforced at runtime, and
    // name the offending parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_auth_brand, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAuthBrandBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewAuthBrandBinding(rootView);
  }
}
