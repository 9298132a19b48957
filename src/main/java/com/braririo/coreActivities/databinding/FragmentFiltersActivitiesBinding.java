/*
 * Typed holder for the views of R.layout.fragment_filters_activities, a LinearLayout root with 29
 * required child views and no included layouts. inflate creates the layout and passes its root to
 * bind. bind checks each id in turn and either constructs the binding with all 29 views or throws
 * a NullPointerException naming the first missing one. After that, callers reach the buttons,
 * containers, sliders, lists and text views through the public fields.
 */
package com.braririo.coreActivities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braririo.coreActivities.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;

/**
 * Only bind constructs it, so holding an instance means every one of the 29 lookups succeeded.
 */
public final class FragmentFiltersActivitiesBinding implements ViewBinding {
  /**
   * The same view bind received; getRoot returns it so the host can place the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRangeDate;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSeeActivities;

  @NonNull
  public final MaterialButton btnSeeMoreCategories;

  @NonNull
  public final MaterialButton btnSeeMoreCities;

  @NonNull
  public final MaterialButton btnSeeMoreServices;

  @NonNull
  public final MaterialButton btnTodayDate;

  @NonNull
  public final MaterialButton btnTomorrowDate;

  /**
   * Containers are typed as LinearLayout; if the layout changes one to another ViewGroup type, the
   * typed assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final LinearLayout containerCategories;

  @NonNull
  public final LinearLayout containerCities;

  @NonNull
  public final LinearLayout containerDatesText;

  @NonNull
  public final LinearLayout containerDuration;

  @NonNull
  public final LinearLayout containerPrice;

  @NonNull
  public final LinearLayout containerServices;

  @NonNull
  public final LinearLayout containerStartTime;

  @NonNull
  public final ImageView imgBackToolbar;

  /**
   * A RangeSlider keeps a value per thumb, read through getValues as a list of floats; this class
   * neither sets nor reads those values.
   */
  @NonNull
  public final RangeSlider rangeDuration;

  @NonNull
  public final RangeSlider rangePrice;

  @NonNull
  public final RangeSlider rangeStartTime;

  /**
   * This class sets no adapter or layout manager on either list; it only hands out the views.
   */
  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final TextView tvFromDate;

  /**
   * The min and max text views are only held here; this class writes no text into them.
   */
  @NonNull
  public final TextView tvMaxDuration;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMaxStartTime;

  @NonNull
  public final TextView tvMinDuration;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvMinStartTime;

  @NonNull
  public final TextView tvToDate;

  /**
   * Parameters follow the ids in alphabetical order, the same order bind passes them; swapping two
   * arguments of the same type would still compile but store the wrong views.
   */
  private FragmentFiltersActivitiesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRangeDate, @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSeeActivities, @NonNull MaterialButton btnSeeMoreCategories, @NonNull MaterialButton btnSeeMoreCities, @NonNull MaterialButton btnSeeMoreServices, @NonNull MaterialButton btnTodayDate, @NonNull MaterialButton btnTomorrowDate, @NonNull LinearLayout containerCategories, @NonNull LinearLayout containerCities, @NonNull LinearLayout containerDatesText, @NonNull LinearLayout containerDuration, @NonNull LinearLayout containerPrice, @NonNull LinearLayout containerServices, @NonNull LinearLayout containerStartTime, @NonNull ImageView imgBackToolbar, @NonNull RangeSlider rangeDuration, @NonNull RangeSlider rangePrice, @NonNull RangeSlider rangeStartTime, @NonNull RecyclerView recyclerCategories, @NonNull RecyclerView recyclerServices, @NonNull TextView tvFromDate, @NonNull TextView tvMaxDuration, @NonNull TextView tvMaxPrice, @NonNull TextView tvMaxStartTime, @NonNull TextView tvMinDuration, @NonNull TextView tvMinPrice, @NonNull TextView tvMinStartTime, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.btnRangeDate = btnRangeDate;
    this.btnReset = btnReset;
    this.btnSeeActivities = btnSeeActivities;
    this.btnSeeMoreCategories = btnSeeMoreCategories;
    this.btnSeeMoreCities = btnSeeMoreCities;
    this.btnSeeMoreServices = btnSeeMoreServices;
    this.btnTodayDate = btnTodayDate;
    this.btnTomorrowDate = btnTomorrowDate;
    this.containerCategories = containerCategories;
    this.containerCities = containerCities;
    this.containerDatesText = containerDatesText;
    this.containerDuration = containerDuration;
    this.containerPrice = containerPrice;
    this.containerServices = containerServices;
    this.containerStartTime = containerStartTime;
    this.imgBackToolbar = imgBackToolbar;
    this.rangeDuration = rangeDuration;
    this.rangePrice = rangePrice;
    this.rangeStartTime = rangeStartTime;
    this.recyclerCategories = recyclerCategories;
    this.recyclerServices = recyclerServices;
    this.tvFromDate = tvFromDate;
    this.tvMaxDuration = tvMaxDuration;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMaxStartTime = tvMaxStartTime;
    this.tvMinDuration = tvMinDuration;
    this.tvMinPrice = tvMinPrice;
    this.tvMinStartTime = tvMinStartTime;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the returned root has no parent
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false so inflate returns the layout root itself, which bind
    // needs; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_filters_activities, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException before bind
      // is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersActivitiesBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read which id
    // failed.
    int id;
    // A null from any lookup breaks out of this block; only when all 29 lookups succeed does
    // control reach the return at its end.
    missingId: {
      id = R.id.btnRangeDate;
      // ViewBindings.findChildViewById looks among rootView's children, never at rootView itself,
      // and returns null when the id is absent.
      MaterialButton btnRangeDate = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeDate == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSeeActivities;
      MaterialButton btnSeeActivities = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeActivities == null) {
        break missingId;
      }

      id = R.id.btnSeeMoreCategories;
      MaterialButton btnSeeMoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreCategories == null) {
        break missingId;
      }

      id = R.id.btnSeeMoreCities;
      MaterialButton btnSeeMoreCities = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreCities == null) {
        break missingId;
      }

      id = R.id.btnSeeMoreServices;
      MaterialButton btnSeeMoreServices = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreServices == null) {
        break missingId;
      }

      id = R.id.btnTodayDate;
      MaterialButton btnTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayDate == null) {
        break missingId;
      }

      id = R.id.btnTomorrowDate;
      MaterialButton btnTomorrowDate = ViewBindings.findChildViewById(rootView, id);
      if (btnTomorrowDate == null) {
        break missingId;
      }

      id = R.id.containerCategories;
      LinearLayout containerCategories = ViewBindings.findChildViewById(rootView, id);
      if (containerCategories == null) {
        break missingId;
      }

      id = R.id.containerCities;
      LinearLayout containerCities = ViewBindings.findChildViewById(rootView, id);
      if (containerCities == null) {
        break missingId;
      }

      id = R.id.containerDatesText;
      LinearLayout containerDatesText = ViewBindings.findChildViewById(rootView, id);
      if (containerDatesText == null) {
        break missingId;
      }

      id = R.id.containerDuration;
      LinearLayout containerDuration = ViewBindings.findChildViewById(rootView, id);
      if (containerDuration == null) {
        break missingId;
      }

      id = R.id.containerPrice;
      LinearLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }

      id = R.id.containerServices;
      LinearLayout containerServices = ViewBindings.findChildViewById(rootView, id);
      if (containerServices == null) {
        break missingId;
      }

      id = R.id.containerStartTime;
      LinearLayout containerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (containerStartTime == null) {
        break missingId;
      }

      id = R.id.imgBackToolbar;
      ImageView imgBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imgBackToolbar == null) {
        break missingId;
      }

      id = R.id.rangeDuration;
      // Sliders are checked after all containers, so if both containerPrice and rangePrice were
      // missing the message would name containerPrice.
      RangeSlider rangeDuration = ViewBindings.findChildViewById(rootView, id);
      if (rangeDuration == null) {
        break missingId;
      }

      id = R.id.rangePrice;
      RangeSlider rangePrice = ViewBindings.findChildViewById(rootView, id);
      if (rangePrice == null) {
        break missingId;
      }

      id = R.id.rangeStartTime;
      RangeSlider rangeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rangeStartTime == null) {
        break missingId;
      }

      id = R.id.recyclerCategories;
      RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      id = R.id.recyclerServices;
      RecyclerView recyclerServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServices == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      // The date text views are checked only after every button, container, slider and list has
      // been found.
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvMaxDuration;
      TextView tvMaxDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDuration == null) {
        break missingId;
      }

      id = R.id.tvMaxPrice;
      TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tvMaxStartTime;
      TextView tvMaxStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxStartTime == null) {
        break missingId;
      }

      id = R.id.tvMinDuration;
      TextView tvMinDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDuration == null) {
        break missingId;
      }

      id = R.id.tvMinPrice;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tvMinStartTime;
      TextView tvMinStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMinStartTime == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new FragmentFiltersActivitiesBinding((LinearLayout) rootView, btnRangeDate, btnReset, btnSeeActivities, btnSeeMoreCategories, btnSeeMoreCities, btnSeeMoreServices, btnTodayDate, btnTomorrowDate, containerCategories, containerCities, containerDatesText, containerDuration, containerPrice, containerServices, containerStartTime, imgBackToolbar, rangeDuration, rangePrice, rangeStartTime, recyclerCategories, recyclerServices, tvFromDate, tvMaxDuration, tvMaxPrice, tvMaxStartTime, tvMinDuration, tvMinPrice, tvMinStartTime, tvToDate);
    }
    // Converts the failing numeric id into its resource name, one ending in ":id/rangePrice" for
    // example, so the message identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither inflate nor bind ever returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
