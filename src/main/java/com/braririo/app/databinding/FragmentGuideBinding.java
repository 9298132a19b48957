/*
 * Binds the twelve required child views of fragment_guide so a fragment reaches them as fields.
 * Both inflate methods lead to bind, which looks up each id under the root and either returns a
 * complete binding or throws. A binding with a null field cannot be built this way. Lookups run in
 * the order the ids are written, so only the first missing one is reported.
 */
package com.braririo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.app.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cityTitle;

  @NonNull
  public final LinearLayout containerFragmentGuide;

  @NonNull
  public final LinearLayout containerMenuItems;

  @NonNull
  public final LinearLayout containerNearBy;

  @NonNull
  public final FrameLayout guidesContent;

  @NonNull
  public final ImageView imgChevronMenuItems;

  @NonNull
  public final RecyclerView recyclerItemGuide;

  @NonNull
  public final LinearLayout retryContainer;

  @NonNull
  public final TextView tvCityNameMain;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvStampTopDestinations;

  @NonNull
  public final TextView whereToGo;

  /**
   * Private and purely assigning: the twelve child views arrive already found by bind, so no
   * lookup or check happens here.
   */
  private FragmentGuideBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cityTitle, @NonNull LinearLayout containerFragmentGuide, @NonNull LinearLayout containerMenuItems, @NonNull LinearLayout containerNearBy, @NonNull FrameLayout guidesContent, @NonNull ImageView imgChevronMenuItems, @NonNull RecyclerView recyclerItemGuide, @NonNull LinearLayout retryContainer, @NonNull TextView tvCityNameMain, @NonNull TextView tvRetry, @NonNull TextView tvStampTopDestinations, @NonNull TextView whereToGo) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.containerFragmentGuide = containerFragmentGuide;
    this.containerMenuItems = containerMenuItems;
    this.containerNearBy = containerNearBy;
    this.guidesContent = guidesContent;
    this.imgChevronMenuItems = imgChevronMenuItems;
    this.recyclerItemGuide = recyclerItemGuide;
    this.retryContainer = retryContainer;
    this.tvCityNameMain = tvCityNameMain;
    this.tvRetry = tvRetry;
    this.tvStampTopDestinations = tvStampTopDestinations;
    this.whereToGo = whereToGo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: root layout params from the XML are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater derives the root's layout params from
    // it. Attachment is done separately, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error below can name the view that was not
    // found.
    int id;
    // Any break jumps past the return to the error code after this block; the only other exit is
    // the return once every view is found.
    missingId: {
      // The ids are tried in the order written here, so if both tvRetry and whereToGo were
      // missing, only tvRetry would be named in the exception.
      id = R.id.cityTitle;
      LinearLayout cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.containerFragmentGuide;
      LinearLayout containerFragmentGuide = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentGuide == null) {
        break missingId;
      }

      id = R.id.containerMenuItems;
      LinearLayout containerMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (containerMenuItems == null) {
        break missingId;
      }

      id = R.id.containerNearBy;
      LinearLayout containerNearBy = ViewBindings.findChildViewById(rootView, id);
      if (containerNearBy == null) {
        break missingId;
      }

      id = R.id.guidesContent;
      FrameLayout guidesContent = ViewBindings.findChildViewById(rootView, id);
      if (guidesContent == null) {
        break missingId;
      }

      id = R.id.imgChevronMenuItems;
      ImageView imgChevronMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronMenuItems == null) {
        break missingId;
      }

      id = R.id.recyclerItemGuide;
      // The lookup matches by id only; the result is assigned as a RecyclerView, so a view of
      // another type under this id fails here with ClassCastException.
      RecyclerView recyclerItemGuide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemGuide == null) {
        break missingId;
      }

      id = R.id.retryContainer;
      LinearLayout retryContainer = ViewBindings.findChildViewById(rootView, id);
      if (retryContainer == null) {
        break missingId;
      }

      id = R.id.tvCityNameMain;
      TextView tvCityNameMain = ViewBindings.findChildViewById(rootView, id);
      if (tvCityNameMain == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvStampTopDestinations;
      TextView tvStampTopDestinations = ViewBindings.findChildViewById(rootView, id);
      if (tvStampTopDestinations == null) {
        break missingId;
      }

      id = R.id.whereToGo;
      TextView whereToGo = ViewBindings.findChildViewById(rootView, id);
      if (whereToGo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new FragmentGuideBinding((FrameLayout) rootView, cityTitle, containerFragmentGuide, containerMenuItems, containerNearBy, guidesContent, imgChevronMenuItems, recyclerItemGuide, retryContainer, tvCityNameMain, tvRetry, tvStampTopDestinations, whereToGo);
    }
    // The full resource name of the failed id, for example "com.braririo.app:id/tvRetry", is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
