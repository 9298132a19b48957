/*
 * Binds item_payment_card_saved: a LinearLayout root with an ImageView, imgTrash, and two
 * TextViews, tvContent and tvTitle. inflate produces the tree and calls bind, which checks the
 * three ids in order. bind then passes them to the private constructor, so every field of a
 * returned instance is non-null.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;

public final class ItemPaymentCardSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemPaymentCardSavedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTrash, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTrash = imgTrash;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; layout parameters then come from whatever
    // container the root is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this point. The addView below attaches the root
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_card_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardSavedBinding bind(@NonNull View rootView) {
    int id;
    // The order is imgTrash, then tvContent, then tvTitle. If tvContent and tvTitle are both
    // missing, id holds R.id.tvContent at the break, so only that name is reported.
    missingId: {
      id = R.id.imgTrash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The declared type sets what the generic lookup result is cast to. A view with this id that
      // is not a TextView throws ClassCastException.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new ItemPaymentCardSavedBinding((LinearLayout) rootView, imgTrash, tvContent, tvTitle);
    }
    // Runs only after a break. The resource name of the missing id is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
