/*
 * Binds layout_toolbar_transfer, whose root is an androidx Toolbar holding a cart include, a
 * FrameLayout badge container, four ImageViews and a LottieAnimationView. bind resolves seven ids
 * in order, wraps cartLayout in LayoutCartBinding, and stores everything through the private
 * constructor. getRoot returns the Toolbar itself.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;

public final class LayoutToolbarTransferBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Nested binding. The cart image and count are reached as cartLayout.imgCart and
   * cartLayout.tvTotalProductsCart.
   */
  @NonNull
  public final LayoutCartBinding cartLayout;

  @NonNull
  public final FrameLayout containerItemCartBadge;

  @NonNull
  public final ImageView iconToolbar;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView imgMoreMenu;

  @NonNull
  public final ImageView imgShare;

  /**
   * LottieAnimationView comes from the Lottie library. bind requires it alongside imgFavourite, so
   * both must exist in the layout.
   */
  @NonNull
  public final LottieAnimationView lottieFavourite;

  private LayoutToolbarTransferBinding(@NonNull Toolbar rootView, @NonNull LayoutCartBinding cartLayout, @NonNull FrameLayout containerItemCartBadge, @NonNull ImageView iconToolbar, @NonNull ImageView imgFavourite, @NonNull ImageView imgMoreMenu, @NonNull ImageView imgShare, @NonNull LottieAnimationView lottieFavourite) {
    this.rootView = rootView;
    this.cartLayout = cartLayout;
    this.containerItemCartBadge = containerItemCartBadge;
    this.iconToolbar = iconToolbar;
    this.imgFavourite = imgFavourite;
    this.imgMoreMenu = imgMoreMenu;
    this.imgShare = imgShare;
    this.lottieFavourite = lottieFavourite;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides layout parameters. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTransferBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order below, stopping at the first that is absent. For example, with
    // imgShare and lottieFavourite both missing, only imgShare is reported.
    missingId: {
      id = R.id.cartLayout;
      // Kept as a plain View, because it is wrapped in LayoutCartBinding on the next step.
      View cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }
      // The nested bind runs before containerItemCartBadge is looked up. A missing imgCart or
      // tvTotalProductsCart inside the include throws from there, naming that inner id.
      LayoutCartBinding binding_cartLayout = LayoutCartBinding.bind(cartLayout);

      id = R.id.containerItemCartBadge;
      FrameLayout containerItemCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (containerItemCartBadge == null) {
        break missingId;
      }

      id = R.id.iconToolbar;
      ImageView iconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbar == null) {
        break missingId;
      }

      id = R.id.imgFavourite;
      ImageView imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.imgMoreMenu;
      ImageView imgMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreMenu == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.lottieFavourite;
      LottieAnimationView lottieFavourite = ViewBindings.findChildViewById(rootView, id);
      if (lottieFavourite == null) {
        break missingId;
      }

      // The root must be androidx.appcompat.widget.Toolbar. A framework android.widget.Toolbar is
      // a different class and would fail this cast.
      return new LayoutToolbarTransferBinding((Toolbar) rootView, binding_cartLayout, containerItemCartBadge, iconToolbar, imgFavourite, imgMoreMenu, imgShare, lottieFavourite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
