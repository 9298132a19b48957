/*
 * Gives typed access to the activity_booking_details screen's buttons, content containers, images,
 * text views, plain separator views and SwipeRefreshLayout. Two included layouts are exposed
 * through their own bindings. Both inflate overloads build the tree and hand it to bind, which
 * looks up each id beneath the root in field-name order before calling the private constructor.
 * The first absent id stops bind with a NullPointerException naming it, so no holder with a null
 * field is produced. The root must be a LinearLayout, because bind casts it.
 */
package com.braririo.coreBookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreBookings.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityBookingDetailsBinding implements ViewBinding {
  /**
   * The only field not found by lookup: bind receives it as its argument and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDownloadPdf;

  @NonNull
  public final MaterialButton btnSeeVoucher;

  @NonNull
  public final LinearLayout containerAddToMyCalendar;

  @NonNull
  public final LinearLayout containerAdditionalInformation;

  @NonNull
  public final LinearLayout containerBookingCancelled;

  @NonNull
  public final LinearLayout containerBookingData;

  @NonNull
  public final LinearLayout containerBookingDetails;

  @NonNull
  public final LinearLayout containerDownloadAndSendPdf;

  @NonNull
  public final LinearLayout containerDownloadPdf;

  @NonNull
  public final LinearLayout containerDownloadVoucher;

  /**
   * The only container field not typed as LinearLayout.
   */
  @NonNull
  public final FrameLayout containerImageActivity;

  @NonNull
  public final LinearLayout containerManageBooking;

  @NonNull
  public final LinearLayout containerMeetingPoint;

  @NonNull
  public final LinearLayout containerNeedHelp;

  @NonNull
  public final LinearLayout containerSeeVoucher;

  @NonNull
  public final LinearLayout containerSendPdf;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgGrey;

  @NonNull
  public final ImageView imgPeople;

  /**
   * Holds a binding for an included layout instead of a view; bind builds it by passing the view
   * found under the includeActivitiesRelated id to IncludeActivitiesRelatedBinding.bind.
   */
  @NonNull
  public final IncludeActivitiesRelatedBinding includeActivitiesRelated;

  /**
   * Also a nested binding, produced by LayoutToolbarBookingBinding.bind from the view with id
   * layoutToolbar.
   */
  @NonNull
  public final LayoutToolbarBookingBinding layoutToolbar;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so its refresh listener and refreshing flag can be
   * set directly.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshBookingData;

  @NonNull
  public final TextView tvBookingCancelledDate;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvBookingLabel;

  @NonNull
  public final TextView tvBookingStatus;

  @NonNull
  public final TextView tvBookingTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPrintVoucherInfo;

  /**
   * The three separators are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewSeparatorAddToMyCalendar;

  @NonNull
  public final View viewSeparatorManageBooking;

  @NonNull
  public final View viewSeparatorMeetingPoint;

  /**
   * Takes 37 arguments in the same order as the fields: the root first, then the rest ordered by
   * name. It is private, so only bind can call it.
   */
  private ActivityBookingDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDownloadPdf, @NonNull MaterialButton btnSeeVoucher, @NonNull LinearLayout containerAddToMyCalendar, @NonNull LinearLayout containerAdditionalInformation, @NonNull LinearLayout containerBookingCancelled, @NonNull LinearLayout containerBookingData, @NonNull LinearLayout containerBookingDetails, @NonNull LinearLayout containerDownloadAndSendPdf, @NonNull LinearLayout containerDownloadPdf, @NonNull LinearLayout containerDownloadVoucher, @NonNull FrameLayout containerImageActivity, @NonNull LinearLayout containerManageBooking, @NonNull LinearLayout containerMeetingPoint, @NonNull LinearLayout containerNeedHelp, @NonNull LinearLayout containerSeeVoucher, @NonNull LinearLayout containerSendPdf, @NonNull ImageView imgActivity, @NonNull ImageView imgCalendar, @NonNull ImageView imgClock, @NonNull ImageView imgGrey, @NonNull ImageView imgPeople, @NonNull IncludeActivitiesRelatedBinding includeActivitiesRelated, @NonNull LayoutToolbarBookingBinding layoutToolbar, @NonNull SwipeRefreshLayout swipeRefreshBookingData, @NonNull TextView tvBookingCancelledDate, @NonNull TextView tvBookingId, @NonNull TextView tvBookingLabel, @NonNull TextView tvBookingStatus, @NonNull TextView tvBookingTitle, @NonNull TextView tvDate, @NonNull TextView tvHour, @NonNull TextView tvPeople, @NonNull TextView tvPrintVoucherInfo, @NonNull View viewSeparatorAddToMyCalendar, @NonNull View viewSeparatorManageBooking, @NonNull View viewSeparatorMeetingPoint) {
    this.rootView = rootView;
    this.btnDownloadPdf = btnDownloadPdf;
    this.btnSeeVoucher = btnSeeVoucher;
    this.containerAddToMyCalendar = containerAddToMyCalendar;
    this.containerAdditionalInformation = containerAdditionalInformation;
    this.containerBookingCancelled = containerBookingCancelled;
    this.containerBookingData = containerBookingData;
    this.containerBookingDetails = containerBookingDetails;
    this.containerDownloadAndSendPdf = containerDownloadAndSendPdf;
    this.containerDownloadPdf = containerDownloadPdf;
    this.containerDownloadVoucher = containerDownloadVoucher;
    this.containerImageActivity = containerImageActivity;
    this.containerManageBooking = containerManageBooking;
    this.containerMeetingPoint = containerMeetingPoint;
    this.containerNeedHelp = containerNeedHelp;
    this.containerSeeVoucher = containerSeeVoucher;
    this.containerSendPdf = containerSendPdf;
    this.imgActivity = imgActivity;
    this.imgCalendar = imgCalendar;
    this.imgClock = imgClock;
    this.imgGrey = imgGrey;
    this.imgPeople = imgPeople;
    this.includeActivitiesRelated = includeActivitiesRelated;
    this.layoutToolbar = layoutToolbar;
    this.swipeRefreshBookingData = swipeRefreshBookingData;
    this.tvBookingCancelledDate = tvBookingCancelledDate;
    this.tvBookingId = tvBookingId;
    this.tvBookingLabel = tvBookingLabel;
    this.tvBookingStatus = tvBookingStatus;
    this.tvBookingTitle = tvBookingTitle;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvPeople = tvPeople;
    this.tvPrintVoucherInfo = tvPrintVoucherInfo;
    this.viewSeparatorAddToMyCalendar = viewSeparatorAddToMyCalendar;
    this.viewSeparatorManageBooking = viewSeparatorManageBooking;
    this.viewSeparatorMeetingPoint = viewSeparatorMeetingPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type, so callers get LinearLayout methods on the root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the root. When attachToParent is true, the root is added afterwards
    // as parent's last child, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break from any check leaves id naming the view
    // that was not found. The block is left normally only through the return.
    missingId: {
      id = R.id.btnDownloadPdf;
      // The result of findChildViewById is cast to the declared type at this assignment. A view of
      // the wrong class therefore throws ClassCastException here rather than producing null.
      MaterialButton btnDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPdf == null) {
        break missingId;
      }

      id = R.id.btnSeeVoucher;
      MaterialButton btnSeeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeVoucher == null) {
        break missingId;
      }

      id = R.id.containerAddToMyCalendar;
      LinearLayout containerAddToMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerAddToMyCalendar == null) {
        break missingId;
      }

      id = R.id.containerAdditionalInformation;
      LinearLayout containerAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.containerBookingCancelled;
      LinearLayout containerBookingCancelled = ViewBindings.findChildViewById(rootView, id);
      if (containerBookingCancelled == null) {
        break missingId;
      }

      id = R.id.containerBookingData;
      LinearLayout containerBookingData = ViewBindings.findChildViewById(rootView, id);
      if (containerBookingData == null) {
        break missingId;
      }

      id = R.id.containerBookingDetails;
      LinearLayout containerBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerBookingDetails == null) {
        break missingId;
      }

      id = R.id.containerDownloadAndSendPdf;
      LinearLayout containerDownloadAndSendPdf = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadAndSendPdf == null) {
        break missingId;
      }

      id = R.id.containerDownloadPdf;
      LinearLayout containerDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadPdf == null) {
        break missingId;
      }

      id = R.id.containerDownloadVoucher;
      LinearLayout containerDownloadVoucher = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadVoucher == null) {
        break missingId;
      }

      id = R.id.containerImageActivity;
      // Assigned to a FrameLayout variable, so a layout that declares this id on another container
      // class fails at this line with ClassCastException.
      FrameLayout containerImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerImageActivity == null) {
        break missingId;
      }

      id = R.id.containerManageBooking;
      LinearLayout containerManageBooking = ViewBindings.findChildViewById(rootView, id);
      if (containerManageBooking == null) {
        break missingId;
      }

      id = R.id.containerMeetingPoint;
      LinearLayout containerMeetingPoint = ViewBindings.findChildViewById(rootView, id);
      if (containerMeetingPoint == null) {
        break missingId;
      }

      id = R.id.containerNeedHelp;
      LinearLayout containerNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (containerNeedHelp == null) {
        break missingId;
      }

      id = R.id.containerSeeVoucher;
      LinearLayout containerSeeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (containerSeeVoucher == null) {
        break missingId;
      }

      id = R.id.containerSendPdf;
      LinearLayout containerSendPdf = ViewBindings.findChildViewById(rootView, id);
      if (containerSendPdf == null) {
        break missingId;
      }

      id = R.id.imgActivity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgGrey;
      ImageView imgGrey = ViewBindings.findChildViewById(rootView, id);
      if (imgGrey == null) {
        break missingId;
      }

      id = R.id.imgPeople;
      ImageView imgPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople == null) {
        break missingId;
      }

      id = R.id.includeActivitiesRelated;
      // Looked up as a plain View because the field stores a binding, not the view; the typed
      // children come from the nested bind call below.
      View includeActivitiesRelated = ViewBindings.findChildViewById(rootView, id);
      if (includeActivitiesRelated == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // from this bind before swipeRefreshBookingData and later ids are checked.
      IncludeActivitiesRelatedBinding binding_includeActivitiesRelated = IncludeActivitiesRelatedBinding.bind(includeActivitiesRelated);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Same pattern for the toolbar include: the raw view becomes a LayoutToolbarBookingBinding,
      // and that binding, not the view, goes into the constructor.
      LayoutToolbarBookingBinding binding_layoutToolbar = LayoutToolbarBookingBinding.bind(layoutToolbar);

      // Checked after both includes, so an error naming swipeRefreshBookingData means both
      // includes were found and their nested bind calls returned.
      id = R.id.swipeRefreshBookingData;
      SwipeRefreshLayout swipeRefreshBookingData = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBookingData == null) {
        break missingId;
      }

      // The text views from here on are resolved in name order, tvBookingCancelledDate first and
      // tvPrintVoucherInfo last. That order decides which one is reported when a layout is missing
      // several of them.
      id = R.id.tvBookingCancelledDate;
      TextView tvBookingCancelledDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCancelledDate == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvBookingLabel;
      TextView tvBookingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingLabel == null) {
        break missingId;
      }

      id = R.id.tvBookingStatus;
      TextView tvBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStatus == null) {
        break missingId;
      }

      id = R.id.tvBookingTitle;
      TextView tvBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvPrintVoucherInfo;
      TextView tvPrintVoucherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintVoucherInfo == null) {
        break missingId;
      }

      id = R.id.viewSeparatorAddToMyCalendar;
      // Separators are found as plain View, so any view class satisfies this lookup, and only
      // absence makes it fail.
      View viewSeparatorAddToMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorAddToMyCalendar == null) {
        break missingId;
      }

      id = R.id.viewSeparatorManageBooking;
      View viewSeparatorManageBooking = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorManageBooking == null) {
        break missingId;
      }

      id = R.id.viewSeparatorMeetingPoint;
      View viewSeparatorMeetingPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorMeetingPoint == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the nested bindings passed for the two
      // includes rather than their raw views. The root cast throws ClassCastException unless
      // activity_booking_details has a LinearLayout root.
      return new ActivityBookingDetailsBinding((LinearLayout) rootView, btnDownloadPdf, btnSeeVoucher, containerAddToMyCalendar, containerAdditionalInformation, containerBookingCancelled, containerBookingData, containerBookingDetails, containerDownloadAndSendPdf, containerDownloadPdf, containerDownloadVoucher, containerImageActivity, containerManageBooking, containerMeetingPoint, containerNeedHelp, containerSeeVoucher, containerSendPdf, imgActivity, imgCalendar, imgClock, imgGrey, imgPeople, binding_includeActivitiesRelated, binding_layoutToolbar, swipeRefreshBookingData, tvBookingCancelledDate, tvBookingId, tvBookingLabel, tvBookingStatus, tvBookingTitle, tvDate, tvHour, tvPeople, tvPrintVoucherInfo, viewSeparatorAddToMyCalendar, viewSeparatorManageBooking, viewSeparatorMeetingPoint);
    }
    // Reached only after a break. For example, a layout without tvPrintVoucherInfo arrives here
    // with id set to R.id.tvPrintVoucherInfo, and getResourceName turns that id into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
