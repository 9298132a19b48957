/*
 * Binds layout_cart: a FrameLayout root with an ImageView, imgCart, and a TextView,
 * tvTotalProductsCart. LayoutToolbarTransferBinding builds one through bind from its cartLayout
 * include. inflate also allows standalone use.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;

public final class LayoutCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final TextView tvTotalProductsCart;

  private LayoutCartBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCart, @NonNull TextView tvTotalProductsCart) {
    this.rootView = rootView;
    this.imgCart = imgCart;
    this.tvTotalProductsCart = tvTotalProductsCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only sets layout parameters. Attaching through addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartBinding bind(@NonNull View rootView) {
    int id;
    // imgCart is checked before tvTotalProductsCart. A break leaves id on the first missing one,
    // so with both absent only imgCart is reported.
    missingId: {
      id = R.id.imgCart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.tvTotalProductsCart;
      TextView tvTotalProductsCart = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProductsCart == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. When this is called from the toolbar binding,
      // rootView is the view that carries the cartLayout id.
      return new LayoutCartBinding((FrameLayout) rootView, imgCart, tvTotalProductsCart);
    }
    // The exception message ends with the resource name of the missing id, such as the name for
    // tvTotalProductsCart when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
