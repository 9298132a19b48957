/*
 * Binds the view_expandable_html layout, a LinearLayout root holding a SelectorTextView header and
 * a BraririoActivityDetailsHtmlWebView for HTML content. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and then hand the root to bind. bind looks up both
 * children by id and builds the binding only when both exist.
 */
package com.braririo.oldCore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.oldCore.R;
import com.braririo.old_core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlWebView;
import com.braririo.old_core.newApp.presentation.views.SelectorTextView;

public final class ViewExpandableHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectorTextView headerLayout;

  @NonNull
  public final BraririoActivityDetailsHtmlWebView htmlContentLayout;

  private ViewExpandableHtmlBinding(@NonNull LinearLayout rootView, @NonNull SelectorTextView headerLayout, @NonNull BraririoActivityDetailsHtmlWebView htmlContentLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.htmlContentLayout = htmlContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false. The parent still supplies layout
    // params for the root, and the call returns the inflated root itself rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.view_expandable_html, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableHtmlBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the one error path. id still holds
    // the id of the lookup that failed, so the message names the first missing view: the header
    // first, then the content.
    missingId: {
      id = R.id.headerLayout;
      SelectorTextView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.htmlContentLayout;
      BraririoActivityDetailsHtmlWebView htmlContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (htmlContentLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root view type throws
      // ClassCastException.
      return new ViewExpandableHtmlBinding((LinearLayout) rootView, headerLayout, htmlContentLayout);
    }
    // getResourceName gives the full "package:type/entry" name, which makes the missing view easy
    // to find in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
