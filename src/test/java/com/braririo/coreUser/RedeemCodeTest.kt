/*
 * Redeems a balance code from the profile tab against a per-test StubApiServer and checks the
 * wallet in server.state and on the profile. A valid code for a user with no wallet currency first
 * asks which currency to credit through an AlertDialog list. Choosing one then shows a success
 * dialog. The same code used again is refused without changing the balance. An empty code fails on
 * the field without any request.
 */
package com.braririo.coreUser

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.core_base.presentation.customViews.CiviEditText
import com.braririo.modules.balance_code.presentation.RedeemCodeActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Redeem a code into the balance from the profile tab, and see the balance. */
@RunWith(RobolectricTestRunner::class)
class RedeemCodeTest {

    private lateinit var server: StubApiServer

    @Before
    fun startServer() {
        server = StubApiServer().also { it.start() }
    }

    @After
    fun tearDown() {
        server.stop()
        resetWorkManager()
    }

    @Test
    fun redeemsACodeInTheChosenCurrencyOnceAndTheProfileShowsTheBalance() {
        val home = signIn("ada@example.com", "analytical")
        // "Balance: 0.00" marks the profile as loaded with a zero balance before anything is
        // redeemed.
        waitFor("the balance") { home.findViewById<TextView>(R.id.btnBalance).text == "Balance: 0.00" }
        val redeem = openRedeemCode(home)
        redeem.findViewById<CiviEditText>(R.id.edtCode).setText("WELCOME10")
        redeem.findViewById<View>(R.id.btnRedeem).performClick()

        // Ada has no balance currency yet: the code's amounts are offered.
        var currencies: AlertDialog? = null
        // Only a showing AlertDialog is taken, so the wait ignores any earlier dialog.
        waitFor("the currency choice") { currencies = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }; currencies != null }
        val list = currencies!!.listView
        // Three amounts are offered for this code; the euro one is found by its symbol or code
        // instead of a fixed position.
        assertEquals(3, list.adapter.count)
        val euros = (0 until list.adapter.count).first { list.adapter.getItem(it).toString().contains("€") || list.adapter.getItem(it).toString().contains("EUR") }
        list.performItemClick(null, euros, euros.toLong())
        assertEquals(redeem.getString(R.string.DESCRIPTION_FILL_WALLET_SUCCESS), dialogText())
        val ada = server.state.user("ada@example.com")!!
        // Choosing euros credits 10.0 and sets the wallet currency to "EUR" on the server record.
        assertEquals(10.0, ada["balance"].asDouble, 0.001)
        assertEquals("EUR", ada["walletCurrency"].asString)

        // The same code a second time is refused and adds nothing.
        ShadowDialog.getLatestDialog().dismiss()
        redeem.findViewById<View>(R.id.btnRedeem).performClick()
        waitFor("the refusal") { messageOfLatestAlert() == redeem.getString(R.string.wallet_code_not_valid) }
        // The balance stays at 10.0, so the refused code added nothing.
        assertEquals(10.0, ada["balance"].asDouble, 0.001)

        // A newly opened profile must show the credited amount formatted to two decimals.
        val profile = openProfile()
        waitFor("the new balance") { profile.findViewById<TextView>(R.id.btnBalance).text == "Balance: 10.00" }
    }

    @Test
    fun anEmptyCodeIsShownOnTheFieldAndNothingIsSent() {
        val redeem = openRedeemCode(signIn("ada@example.com", "analytical"))
        val before = server.server.requestCount
        redeem.findViewById<View>(R.id.btnRedeem).performClick()
        val field = redeem.findViewById<CiviEditText>(R.id.edtCode)
        // An empty field produces the wallet_code_empty error on the input layout, with no request
        // counted and the screen still open.
        waitFor("the field's error") { field.getInputLayout().error == redeem.getString(R.string.wallet_code_empty) }
        assertEquals(before, server.server.requestCount)
        assertFalse(redeem.isFinishing)
    }

    /**
     * Opening the redeem screen starts from the balance button, which is the same view whose text
     * shows the balance.
     */
    private fun openRedeemCode(home: HomeActivity): RedeemCodeActivity {
        home.findViewById<View>(R.id.btnBalance).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(RedeemCodeActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(RedeemCodeActivity::class.java, intent).setup().get()
    }

    /**
     * Returns null unless the latest dialog is a showing AlertDialog with a message view, so a
     * dismissed dialog never matches.
     */
    private fun messageOfLatestAlert(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
