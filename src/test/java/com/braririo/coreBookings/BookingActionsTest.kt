/*
 * Walks the actions offered by a booking's details through real screens, against a StubApiServer
 * shared by the whole class. The flows are a paid cancellation refunded to the wallet, a
 * cancellation refused too close to the start, the help screen's links and FAQ, a cancelled
 * booking's help, and the invoice request. Each flow starts at openDetails and moves on screen by
 * screen with click and next. Tests that change the stub's booking or user JSON restore it in
 * finally, because the next test sees the same records. One test retains the invoice ViewModel
 * across a simulated rotation to check that billing data loaded with no screen collecting still
 * fill the new screen.
 */
package com.braririo.coreBookings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.braririo.app.R
import com.braririo.app.presentation.activities.DefaultWebViewActivity
import com.braririo.app.resetWorkManager
import com.braririo.app.next
import com.braririo.app.resultOf
import com.braririo.app.waitFor
import com.braririo.bookings.modules.bookingData.presentation.activities.BookingDataActivity
import com.braririo.bookings.modules.bookingDetails.presentation.activities.BookingDetailsActivity
import com.braririo.bookings.modules.cancelBookingReasonsOptions.presentation.activities.CancelBookingReasonsOptionsActivity
import com.braririo.bookings.modules.cancelReceiveRefund.presentation.activities.BookingCancelReceiveRefundActivity
import com.braririo.bookings.modules.cancelWalletRefund.presentation.activities.BookingWalletRefundActivity
import com.braririo.bookings.modules.faqs.presentation.activities.BookingActivityFaqsActivity
import com.braririo.bookings.modules.modifyOrCancel.presentation.activities.BookingModifyOrCancelIntroActivity
import com.braririo.bookings.modules.needHelp.presentation.BookingNeedHelpActivity
import com.braririo.bookings.modules.requestInvoce.presentation.activities.BookingRequestInvoiceActivity
import com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels.CoreBookingRequestInvoiceViewModel
import com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels.CoreBookingRequestInvoiceViewModel.BookingRequestInvoiceState
import com.braririo.core_base.presentation.customViews.CiviCheckBoxLight
import com.braririo.core_base.presentation.customViews.CiviEditText
import com.braririo.coreUser.click
import com.braririo.coreUser.dialogText
import com.braririo.coreUser.type
import com.google.gson.JsonObject
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** What the booking details offer to do with a booking (cancel it, get help, ask for its invoice). */
@RunWith(RobolectricTestRunner::class)
class BookingActionsTest {

    @After
    fun tearDown() = resetWorkManager()

    /** Signs Ada in and opens the details of her booking [id] (pin [pin]) once they show. */
    private fun openDetails(id: String, pin: String): BookingDetailsActivity {
        signIn()
        // The details screen gets the booking through the bookingId and bookingPin extras, the
        // same keys the other booking tests use.
        val intent = Intent().putExtra("bookingId", id).putExtra("bookingPin", pin)
        return Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().get()
            .also { details -> waitFor("the booking") { details.findViewById<TextView>(R.id.tvBookingTitle).text.isNotEmpty() } }
    }



    /**
     * Returns the stub server's live JSON record with that idHash, so changes made through it
     * persist for later tests in the class. first throws NoSuchElementException when no booking
     * has the id.
     */
    private fun booking(id: String) = server.state.bookings.first { it["idHash"].asString == id }

    @Test
    fun cancelsAPaidBookingWithItsRefundToTheWallet() {
        val details = openDetails("bk1003", "pin1003")
        details.click(R.id.containerManageBooking)
        val intro = details.next<BookingModifyOrCancelIntroActivity>()
        val policy = intro.findViewById<TextView>(R.id.tvCancelPolicy)
        waitFor("the cancellation policy") { policy.text.toString() == "Free cancellation up to 24 hours before the activity." }

        intro.click(R.id.btnCancelBooking)
        val reasons = intro.next<CancelBookingReasonsOptionsActivity>()
        val options = reasons.findViewById<RadioGroup>(R.id.radioGroupCancelReasons)
        // The reasons are read in view order, so adding or reordering reasons on the server or
        // screen changes this list.
        assertEquals(listOf("I can't make it on that date", "I booked by mistake", "Another reason"),
            (0 until options.childCount).map { (options.getChildAt(it) as RadioButton).text.toString() })
        // RadioGroup.check takes a view id, not a position, so which reason this selects depends
        // on the ids the reasons screen gives its buttons.
        options.check(1)
        reasons.click(R.id.btnContinueCancel)

        val refund = reasons.next<BookingCancelReceiveRefundActivity>()
        refund.click(R.id.btnRefundWallet)
        val wallet = refund.next<BookingWalletRefundActivity>()
        val currencies = wallet.findViewById<RadioGroup>(R.id.radioGroupWalletCurrency)
        // Only the first two children are read, as the two currency choices, and the first one,
        // the EUR amount, is clicked.
        assertEquals(listOf("60.00 EUR", "65.10 USD"), (0 until 2).map { (currencies.getChildAt(it) as RadioButton).text.toString() })
        currencies.getChildAt(0).performClick()
        wallet.click(R.id.btnConfirmWalletRefund)

        // resultOf is called from the innermost screen outward, wallet to refund to reasons to
        // intro to details, the reverse of the order in which they were started, so details comes
        // last.
        refund.resultOf(wallet)
        reasons.resultOf(refund)
        intro.resultOf(reasons)
        details.resultOf(intro)
        val status = details.findViewById<TextView>(R.id.tvBookingStatus)
        waitFor("the cancelled booking") { status.text.toString() == details.getString(R.string.bookings_status_cancelled) }
        assertEquals(View.GONE, details.findViewById<View>(R.id.containerManageBooking).visibility)
        // The stub record is expected to hold status "6" after the cancellation, and the user's
        // balance is expected to be 60.0 EUR, compared with a tolerance of 0.001 because it is a
        // double.
        assertEquals("6", booking("bk1003")["status"].asString)
        assertEquals(60.0, server.state.user("ada@example.com")!!["balance"].asDouble, 0.001)
    }

    @Test
    fun aCancellationTooCloseToTheStartIsRefused() {
        // The free tour starts today: past its free cancellation (24 hours before).
        booking("bk1001").addProperty("daysFromToday", 0)
        // The finally block puts the shared record back to 5 days ahead even when an assertion
        // fails; without it, later tests would see a booking that starts today.
        try {
            val details = openDetails("bk1001", "pin1001")
            details.click(R.id.containerManageBooking)
            val intro = details.next<BookingModifyOrCancelIntroActivity>()
            intro.click(R.id.btnCancelBooking)
            val reasons = intro.next<CancelBookingReasonsOptionsActivity>()
            reasons.findViewById<RadioGroup>(R.id.radioGroupCancelReasons).check(2)
            reasons.click(R.id.btnContinueCancel)
            dialogText()
            // The reasons screen must stay open and the stub status must stay "2", which shows
            // that no cancellation was recorded.
            assertFalse(reasons.isFinishing)
            assertEquals("2", booking("bk1001")["status"].asString)
        } finally {
            booking("bk1001").addProperty("daysFromToday", 5)
        }
    }

    @Test
    fun needHelpOpensTheCompanysHelpPageAndTheFrequentQuestions() {
        val details = openDetails("bk1002", "pin1002")
        details.click(R.id.containerNeedHelp)
        val help = details.next<BookingNeedHelpActivity>()
        // Waiting for the provider's contact to be visible means the help screen has its booking
        // data before the clicks below.
        waitFor("the provider's contact") { help.findViewById<View>(R.id.containerContactProvider).visibility == View.VISIBLE }

        help.click(R.id.containerContactBraririo)
        // peekNextStartedActivity looks without removing, so the intent is still there for
        // nextStartedActivity on the next line.
        waitFor("the help page") { shadowOf(help).peekNextStartedActivity() != null }
        val page = shadowOf(help).nextStartedActivity
        assertEquals(DefaultWebViewActivity::class.java.name, page.component?.className)
        // The help page address is expected to end with the booking id and pin as its last two
        // path segments, passed in the KEY_URL extra.
        assertEquals("https://www.tourguide.example/help/booking/bk1002/pin1002", page.getStringExtra(DefaultWebViewActivity.KEY_URL))

        help.click(R.id.containerFrequentQuestions)
        val faqs = help.next<BookingActivityFaqsActivity>()
        assertEquals(faqs.getString(R.string.my_profile_item_faq), faqs.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
    }

    @Test
    fun aCancelledBookingsHelpOffersNoContactWithTheProvider() {
        val details = openDetails("bk1005", "pin1005")
        details.click(R.id.containerNeedHelp)
        val help = details.next<BookingNeedHelpActivity>()
        // A cancelled booking gives no visible change to wait on, so the main looper runs 500 ms
        // of fake time before the hidden provider contact is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, help.findViewById<View>(R.id.containerContactProvider).visibility)
        assertEquals(View.VISIBLE, help.findViewById<View>(R.id.containerContactBraririo).visibility)
    }

    /** Ada's saved billing data, then what her past thermal bath booking's data start to ask for its invoice. */
    private fun invoiceIntent(): Intent {
        // Billing data are added to the user's stub record before any screen loads so the invoice
        // form can be prefilled; forgetInvoice removes them again.
        server.state.user("ada@example.com")!!.add("billingData", JsonObject().apply {
            addProperty("billingDataType", "INDIVIDUAL")
            addProperty("documentType", "PASSPORT")
            addProperty("billingName", "Ada Lovelace")
            addProperty("identification", "AB1234567")
            addProperty("address", "Calle Mayor 1")
            addProperty("postalCode", "28013")
            addProperty("billingCity", "Madrid")
            addProperty("billingCountry", "ES")
        })
        val details = openDetails("bk1004", "pin1004")
        // The invoice screen is started from the booking data screen, so what is returned is that
        // screen's started intent, not an activity.
        details.click(R.id.containerBookingDetails)
        val data = details.next<BookingDataActivity>()
        data.click(R.id.btnRequestInvoice)
        waitFor("the invoice screen") { shadowOf(data).peekNextStartedActivity() != null }
        return shadowOf(data).nextStartedActivity
    }

    /** The invoice screen of Ada's past thermal bath booking, filled from her saved billing data. */
    private fun openInvoice(): BookingRequestInvoiceActivity {
        val invoice = Robolectric.buildActivity(BookingRequestInvoiceActivity::class.java, invoiceIntent()).setup().get()
        // The address is the field the wait uses as the sign that the saved billing data reached
        // the form.
        waitFor("the billing data") { invoice.findViewById<CiviEditText>(R.id.edtAddress).getText() == "Calle Mayor 1" }
        // The privacy checkbox is ticked directly, so every caller gets a form with it already
        // accepted.
        invoice.findViewById<CiviCheckBoxLight>(R.id.checkPrivacyPolicy).checkBox.isChecked = true
        return invoice
    }

    /**
     * Undoes what the invoice tests leave on the shared stub: the user's billing data and both
     * invoice fields of bk1004.
     */
    private fun forgetInvoice() {
        server.state.user("ada@example.com")!!.remove("billingData")
        booking("bk1004").remove("invoiceCreated")
        booking("bk1004").remove("invoiceData")
    }

    @Test
    fun requestsAPaidBookingsInvoiceWithTheBillingData() {
        try {
            val invoice = openInvoice()
            // The dialog from before the save is kept, so the wait below passes only for a newer
            // dialog that is showing.
            val before = ShadowDialog.getLatestDialog()
            invoice.click(R.id.btnSave)
            waitFor("the invoice's message") { ShadowDialog.getLatestDialog().let { it != before && it.isShowing } }
            assertEquals("Your invoice for booking 1004 is on its way to ada@example.com.",
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
            // The stub keeps the request body under invoiceData; its keys are the server's field
            // names, not the form's, and four of them are checked against the saved billing data.
            val sent = booking("bk1004")["invoiceData"].asJsonObject
            assertEquals("Ada Lovelace", sent["nombre_fiscal"].asString)
            assertEquals("PASSPORT", sent["tipo_id_fiscal"].asString)
            assertEquals("AB1234567", sent["cif"].asString)
            assertEquals("ES", sent["cod_pais_fiscal"].asString)
        } finally {
            forgetInvoice()
        }
    }

    @Test
    fun aScreenThatCollectsOnlyAfterTheBillingDataLoadedIsFilledFromThem() {
        try {
            val intent = invoiceIntent()
            // The first screen goes, as on a rotation, before the billing data arrive (the stub server answers
            // nothing meanwhile); its ViewModel stays and loads them with no screen collecting.
            val viewModel: CoreBookingRequestInvoiceViewModel
            val retained: Any?
            synchronized(server.state) {
                val first = Robolectric.buildActivity(BookingRequestInvoiceActivity::class.java, intent).setup()
                viewModel = ViewModelProvider(first.get())[CoreBookingRequestInvoiceViewModel::class.java]
                // onRetainNonConfigurationInstance returns what ComponentActivity passes across a
                // configuration change, including its ViewModel store, so the second activity can
                // be given the same ViewModel.
                retained = first.get().onRetainNonConfigurationInstance()
                // Setting mChangingConfigurations makes isChangingConfigurations true, so destroy
                // keeps the ViewModel store instead of clearing it, as on a real rotation.
                ReflectionHelpers.setField(first.get(), "mChangingConfigurations", true)
                first.pause().stop().destroy()
            }
            // replayCache holds the state flow's recent values, so the wait can see that
            // ShowBillingData was emitted even though no screen was collecting at the time.
            waitFor("the billing data") { viewModel.state.replayCache.any { it is BookingRequestInvoiceState.ShowBillingData } }
            val controller = Robolectric.buildActivity(BookingRequestInvoiceActivity::class.java, intent)
            // The retained object is handed over before setup, so ViewModelProvider in the new
            // activity returns the ViewModel that already holds the data.
            shadowOf(controller.get()).setLastNonConfigurationInstance(retained)
            val invoice = controller.setup().get()
            // The new screen starts after the data were emitted, so these fields can only come
            // from the replayed state.
            assertEquals("Ada Lovelace", invoice.findViewById<CiviEditText>(R.id.edtNameSurname).getText())
            assertEquals("AB1234567", invoice.findViewById<CiviEditText>(R.id.edtDocumentNumber).getText())
            assertEquals("Calle Mayor 1", invoice.findViewById<CiviEditText>(R.id.edtAddress).getText())
            assertEquals("28013", invoice.findViewById<CiviEditText>(R.id.edtPostalCode).getText())
        } finally {
            forgetInvoice()
        }
    }

    @Test
    fun anEmptyAddressShowsItsErrorAndRequestsNoInvoice() {
        try {
            val invoice = openInvoice()
            // Clearing the address leaves a required field empty; the save click must then mark
            // the field invalid instead of sending a request.
            invoice.type(R.id.edtAddress, "")
            invoice.click(R.id.btnSave)
            val address = invoice.findViewById<CiviEditText>(R.id.edtAddress)
            waitFor("the address's error") { !address.isValid() }
            assertFalse(invoice.isFinishing)
            // invoiceData stays absent on the stub, which shows that no invoice request reached
            // it.
            assertNull(booking("bk1004")["invoiceData"])
        } finally {
            forgetInvoice()
        }
    }

    /**
     * One StubApiServer serves every test in the class, and its state survives between tests,
     * which is why the tests restore it in finally blocks.
     */
    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}
