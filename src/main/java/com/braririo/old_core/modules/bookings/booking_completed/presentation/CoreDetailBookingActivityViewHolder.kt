/*
 * Binds a completed activity booking into one RecyclerView row, with a setter for each piece of
 * the row. Views are looked up once on first use and cached for the holder's lifetime. The
 * booking-time container is shown by setTime and hidden by hideTime or the no-argument setDate.
 * The free-tour button forwards its tap to the row's own click listener, so the row's click
 * callback and the button's action are the same.
 */
package com.braririo.old_core.modules.bookings.booking_completed.presentation

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braririo.core_base.commons.extensions.buildImageType
import com.braririo.core_base.commons.extensions.getTextActivityType
import com.braririo.kosmo.gone
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.kosmo.visible
import com.braririo.oldCore.R
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.modules.bookings.booking_completed.data.CoreBookingCompletedActivityModel

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Open so that subclasses can reuse these setters with extra bindings.
 */
open class CoreDetailBookingActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Unsynchronised lazy lookups are enough because views are only touched on the main thread,
     * and each findViewById runs at most once per holder.
     */
    private val tvBookingActivityName by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tvBookingActivityName) }
    private val tvTotalPeople by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tvTotalPeople) }
    private val tvPeopleLabel by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tvPeopleLabel) }
    private val tvBookingTime by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tvBookingTime) }
    private val tvBookingDate by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tvBookingDate) }
    private val tvBookingActivityType by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tvBookingActivityType) }
    private val imgBookingActivity by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.imgBookingActivity) }
    private val imgBookingActivityType by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.imgBookingActivityType) }
    private val imgLongBookingActivityType by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.imgLongBookingActivityType) }
    private val containerBookingTime by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<LinearLayout>(R.id.containerBookingTime) }
    private val btnConfirmFreeTour by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<Button>(R.id.btnConfirmFreeTour) }

    fun setActivityName(name: String) {
        tvBookingActivityName.text = name
    }

    fun setPeople(people: Int) {
        tvTotalPeople.text = people.toString()
        // The plural form is chosen from the count, so 1 and 3 can produce different labels.
        tvPeopleLabel.text = itemView.resources.getQuantityString(com.braririo.coreBase.R.plurals.people_lower, people)
    }

    /**
     * The image is fetched through CoreManager.imageUtils into the activity image view.
     */
    fun loadImage(url: String) {
        CoreManager.imageUtils.with(imgBookingActivity.context)
                .load(url)
                .into(imgBookingActivity)
    }

    fun setTime(time: String) {
        containerBookingTime.visibility = View.VISIBLE
        tvBookingTime.text = time
    }

    fun hideTime() {
        containerBookingTime.visibility = View.GONE
    }

    /**
     * This overload hides the time container instead of setting a date. The date text keeps
     * whatever it last showed.
     */
    fun setDate() {
        containerBookingTime.visibility = View.GONE
    }

    /**
     * Only the date text changes, so time-container visibility stays as the last setTime, hideTime
     * or setDate call left it on this recycled holder.
     */
    fun setDate(date: String) {
        tvBookingDate.text = date
    }

    /**
     * One type value drives both icons and the label, and only the small icon gets a background.
     */
    fun setActivityType(activityType: Int) {
        imgBookingActivityType.buildImageType(activityType, showBackground = true)
        imgLongBookingActivityType.buildImageType(activityType)
        tvBookingActivityType.text = activityType.getTextActivityType(itemView.context)
    }

    /**
     * Replaces any earlier listener, so a recycled row always reports the booking from its latest
     * bind.
     */
    fun setOnClick(booking: CoreBookingCompletedActivityModel, callback: (CoreBookingCompletedActivityModel) -> Unit) {
        itemView.setOnSafeClickListener { callback(booking) }
    }

    /**
     * A new button listener is attached on each call. The tap does nothing until setOnClick has
     * set the row listener.
     */
    fun showBtnConfirmFreeTour() {
        btnConfirmFreeTour.visible()
        // The button triggers the same action as tapping the whole item
        btnConfirmFreeTour.onClick { itemView.callOnClick() }
    }

    /**
     * Recycled rows keep the button visible until this is called, so each bind has to pick show or
     * hide.
     */
    fun hideBtnConfirmFreeTour() {
        btnConfirmFreeTour.gone()
    }
}
