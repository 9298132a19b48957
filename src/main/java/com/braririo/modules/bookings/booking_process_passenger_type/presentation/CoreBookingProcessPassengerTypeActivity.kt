/*
 * Runs the passenger step of a booking. It reads the activity and the chosen schedule from the
 * intent and asks the view model for the rate. It builds one counter row per passenger category
 * and keeps a count for each category, within the schedule's free seats. The add button sends the
 * categories with a count above zero as a cart request. The cart answer, or a rate that fails,
 * ends the screen with a step code in the result. Subclasses provide the view model and may
 * provide the currency manager, which must be set before the rate arrives.
 */
package com.braririo.modules.bookings.booking_process_passenger_type.presentation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Intent
import com.braririo.app.R
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.models.Status
import com.braririo.old_core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import com.braririo.old_core.modules.cart.data.api.CoreParentCartModel
import com.braririo.old_core.modules.cart.data.models.api.CoreActivityRateModel
import com.braririo.old_core.modules.cart.data.models.api.CoreAddItemCartRequestModel
import com.braririo.old_core.modules.cart.data.models.api.CoreBookingScheduleCategoryModel
import com.braririo.old_core.modules.cart.data.models.api.CoreRateModel

/**
 * The people of a booking: how many of each type of the rate of the chosen day and time, up to the
 * free seats of that time, and the total; then the activity goes into the cart. The screen ends with
 * KEY_STEP: 3 added, 4 added replacing what the cart held (the cart's warnings), 5 not added.
 */
abstract class CoreBookingProcessPassengerTypeActivity : ParentAbsActivity() {

    /**
     * A subclass supplies or injects this value. It is first read when the rate arrives, and it
     * throws if still unset then.
     */
    protected open lateinit var currencyManager: CurrencyManager

    abstract val addItemCartViewModel: AddItemCartViewModel

    private lateinit var activity: OldCoreBraririoActivityModel
    private lateinit var schedule: CoreBookingScheduleModel
    private var rate: CoreActivityRateModel? = null
    /**
     * Maps a category id to its chosen count; a missing id counts as zero.
     */
    private val quantities = mutableMapOf<Int, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_process_passenger_type)
        activity = intent.getSerializableExtra("KEY_ACTIVITY") as OldCoreBraririoActivityModel
        schedule = intent.getSerializableExtra("KEY_BOOKING_SCHEDULE") as CoreBookingScheduleModel
        findViewById<TextView>(R.id.tvActivityName).text = activity.name
        // trim removes the trailing space when the schedule gives no first time text.
        findViewById<TextView>(R.id.tvDateTime).text = "${schedule.date.toString("EEE d MMM yyyy")} ${schedule.getFirstTimeText()}".trim()
        findViewById<Button>(R.id.btnAddToCart).setOnClickListener { addToCart() }
        addItemCartViewModel.rate.observe(this) { onRate(it) }
        addItemCartViewModel.cart.observe(this) { onCart(it) }
        // Both observers are registered before this request. The rate answer builds the rows, and
        // the cart answer ends the screen.
        addItemCartViewModel.getRate(activity.id, schedule)
    }

    private fun onRate(result: CoreResource<CoreActivityRateModel?>) {
        // Loading states are ignored. Any other answer that fails or has no rate ends the screen
        // with STEP_KO.
        if (result.status == Status.LOADING) return
        // Returning finishWithStep both ends the screen and leaves the method in one expression.
        val rate = result.data?.takeIf { result.isSuccess() } ?: return finishWithStep(STEP_KO)
        this.rate = rate
        val container = findViewById<LinearLayout>(R.id.containerPassengerTypes)
        // The rows are rebuilt each time a rate arrives, but quantities is not reset here.
        container.removeAllViews()
        rate.categories.forEach { type ->
            val row = layoutInflater.inflate(R.layout.item_passenger_type, container, false)
            row.findViewById<TextView>(R.id.tvPassengerType).text =
                getString(R.string.booking_passenger_type, type.name, currencyManager.formatPriceByCurrentCurrency(type.price))
            row.findViewById<View>(R.id.btnLess).setOnClickListener { changeQuantity(type.id, -1, row) }
            row.findViewById<View>(R.id.btnMore).setOnClickListener { changeQuantity(type.id, 1, row) }
            container.addView(row)
        }
        showTotal()
    }

    /** The people of all types together stay within the time's free seats. */
    private fun changeQuantity(typeId: Int, change: Int, row: View) {
        val quantity = (quantities[typeId] ?: 0) + change
        // A decrease below zero is refused. An increase is refused once the total across all types
        // reaches getMaxPeopleAvailable: with 4 seats held by 2 adults and 2 children, another +
        // on either row is ignored, while − still works.
        if (quantity < 0 || change > 0 && quantities.values.sum() >= schedule.getMaxPeopleAvailable()) return
        quantities[typeId] = quantity
        row.findViewById<TextView>(R.id.tvQuantity).text = quantity.toString()
        showTotal()
    }

    /**
     * Adds price times count for each category of the current rate: adults at 20 × 2 plus one
     * child at 10 gives 50. The total is zero before a rate arrives.
     */
    private fun total() = rate?.categories.orEmpty().sumOf { it.price * (quantities[it.id] ?: 0) }

    private fun showTotal() {
        findViewById<TextView>(R.id.tvTotalPrice).text = getString(R.string.booking_total, currencyManager.formatPriceByCurrentCurrency(total()))
        // Add stays disabled until at least one passenger is chosen.
        findViewById<Button>(R.id.btnAddToCart).isEnabled = quantities.values.sum() > 0
    }

    private fun addToCart() {
        val rate = rate ?: return
        // Only categories with a count above zero go into the request, each with its unit price
        // and line total.
        val categories = rate.categories.filter { (quantities[it.id] ?: 0) > 0 }.map {
            val quantity = quantities.getValue(it.id)
            CoreBookingScheduleCategoryModel(it.id, quantity, it.price, it.price * quantity)
        }
        addItemCartViewModel.addItemCart(
            CoreAddItemCartRequestModel(
                activity.id,
                schedule.date.toString(),
                schedule.getFirstTimeText(),
                currencyManager.getCurrentCurrencyCode().value,
                CoreRateModel(rate.id, categories)
            )
        )
    }

    private fun onCart(result: CoreResource<CoreParentCartModel?>) {
        // The button is disabled while the request runs, so repeated taps cannot send it twice,
        // and it is enabled again on any answer before the screen finishes.
        findViewById<View>(R.id.btnAddToCart).isEnabled = result.status != Status.LOADING
        if (result.status == Status.LOADING) return
        val cart = result.data?.takeIf { result.isSuccess() }
        finishWithStep(
            when {
                cart == null -> STEP_KO
                // A cart with warnings still counts as added, and the warnings take priority over
                // plain success.
                cart.warnings.orEmpty().isNotEmpty() -> STEP_OVERRIDE
                else -> STEP_OK
            }
        )
    }

    private fun finishWithStep(step: Int) {
        // RESULT_OK is set even for a failure, so the caller must read KEY_STEP to know the
        // outcome.
        setResult(RESULT_OK, Intent().putExtra("KEY_STEP", step))
        finish()
    }

    companion object {
        private const val STEP_OK = 3
        private const val STEP_OVERRIDE = 4
        private const val STEP_KO = 5
    }
}
