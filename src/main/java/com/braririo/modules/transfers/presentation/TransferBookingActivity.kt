/*
 * Lets the user choose two zones of a city, search the vehicles for that route and put one in the
 * cart. onCreate wires three view models: the details view model fills both zone spinners from one
 * zone list, the search button asks the vehicles view model for the chosen route, and each vehicle
 * button sends a cart request whose success closes the screen. The zones field is shared state:
 * both spinner positions index into it, so it is replaced together with the two adapters.
 */
package com.braririo.modules.transfers.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.braririo.app.R
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import com.braririo.modules.transfers.domain.GetTransferDetailsViewModel
import com.braririo.modules.transfers.domain.GetTransferVehiclesViewModel
import com.braririo.old_core.app.commons.coreCurrencyUtils
import com.braririo.old_core.app.domain.models.Status
import com.braririo.old_core.modules.transfers.data.api.CoreAddTransferCartRequestModel
import com.braririo.old_core.modules.transfers.data.api.CoreTransferVehicleModel
import com.braririo.old_core.modules.transfers.data.api.CoreTransferZoneModel
import com.braririo.old_core.modules.transfers.domain.CoreAddTransferCartViewModel

/**
 * Books a transfer of the city in the intent: pick-up and drop-off zones, date, time and people give
 * the vehicles of the route (none where no transfer runs); one of them goes into the cart and the screen ends with RESULT_OK.
 */
class TransferBookingActivity : AppCompatActivity() {

    /**
     * Each view model is scoped to this activity by viewModels(), so it survives a configuration
     * change.
     */
    private val detailsViewModel: GetTransferDetailsViewModel by viewModels()
    private val vehiclesViewModel: GetTransferVehiclesViewModel by viewModels()
    private val addCartViewModel: CoreAddTransferCartViewModel by viewModels()

    /**
     * Stays empty until details arrive, and while it is empty searchVehicles returns without
     * sending a request.
     */
    private var zones: List<CoreTransferZoneModel> = emptyList()
    private lateinit var zoneFrom: Spinner
    private lateinit var zoneTo: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_booking)
        zoneFrom = findViewById(R.id.spinnerZoneFrom)
        zoneTo = findViewById(R.id.spinnerZoneTo)
        // A missing extra gives city 0.
        val cityId = intent.getIntExtra(KEY_CITY_ID, 0)
        // LOADING is ignored and any other non-success status opens the error dialog; a success
        // without data gives empty spinners, not an error.
        detailsViewModel.details.observe(this) {
            if (it.status == Status.SUCCESS) {
                zones = it.data?.zones.orEmpty()
                // Both spinners get the same labels in zone order, so position i in either one
                // means zones[i].
                zoneFrom.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, zones.map { zone -> zone.label })
                zoneTo.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, zones.map { zone -> zone.label })
            } else if (it.status != Status.LOADING) showError()
        }
        findViewById<Button>(R.id.btnSearchVehicles).setOnClickListener { searchVehicles(cityId) }
        // A null emission falls to the else branch and shows the error dialog, and so does a
        // success with null data.
        addCartViewModel.parentCart.observe(this) {
            when {
                it?.status == Status.LOADING -> Unit
                // RESULT_OK goes back to the screen that started this one for a result.
                it?.status == Status.SUCCESS && it.data != null -> { setResult(RESULT_OK); finish() }
                else -> showError()
            }
        }
        // Called after both observers are attached; the zones reach the spinners through the
        // details observer above.
        detailsViewModel.setCityId(cityId)
    }

    private fun searchVehicles(cityId: Int) {
        // With no zones the spinner reports position -1 (AdapterView.INVALID_POSITION), getOrNull
        // gives null and the search is skipped without any message.
        val from = zones.getOrNull(zoneFrom.selectedItemPosition) ?: return
        val to = zones.getOrNull(zoneTo.selectedItemPosition) ?: return
        val date = findViewById<EditText>(R.id.edtDate).text.toString()
        val time = findViewById<EditText>(R.id.edtTime).text.toString()
        // Blank or non-numeric input, such as "" or "2a", becomes 0 people.
        val people = findViewById<EditText>(R.id.edtPeople).text.toString().toIntOrNull() ?: 0
        // Date and time are sent as typed, with no parsing. The lambda keeps the from, to, date,
        // time and people of this search, so editing the fields afterwards changes no cart request
        // until the next search.
        vehiclesViewModel.getAvailableVehicles(cityId, from.id, to.id, date, time, null, null, people) {
            when (it.status) {
                Status.LOADING -> Unit
                Status.SUCCESS -> showVehicles(it.data.orEmpty()) { vehicle ->
                    addCartViewModel.setRequest(listOf(
                        CoreAddTransferCartRequestModel(vehicle.id, from.id, to.id, date, time, people, coreCurrencyUtils.currentCurrencyCode)
                    ))
                }
                else -> showError()
            }
        }
    }

    /**
     * removeAllViews drops the buttons of an earlier search, then one button per vehicle is added
     * in list order.
     */
    private fun showVehicles(vehicles: List<CoreTransferVehicleModel>, onChoose: (CoreTransferVehicleModel) -> Unit) {
        val container = findViewById<LinearLayout>(R.id.containerVehicles)
        container.removeAllViews()
        vehicles.forEach { vehicle ->
            container.addView(Button(this).apply {
                // The label arguments, in order, are the name, the maximum number of people, the
                // price and the current currency code.
                text = getString(R.string.transfer_vehicle, vehicle.name, vehicle.maxPeople, vehicle.price, coreCurrencyUtils.currentCurrencyCode)
                setOnClickListener { onChoose(vehicle) }
            })
        }
        // The no-vehicles text shows only when the list is empty.
        findViewById<TextView>(R.id.tvNoVehicles).visibility = if (vehicles.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showError() = UnknownErrorDialog(this).show()

    companion object {
        const val KEY_CITY_ID = "KEY_CITY_ID"

        // Pairs with KEY_CITY_ID, which onCreate reads back.
        fun getCallingIntent(context: Context, cityId: Int): Intent =
            Intent(context, TransferBookingActivity::class.java).putExtra(KEY_CITY_ID, cityId)
    }
}
