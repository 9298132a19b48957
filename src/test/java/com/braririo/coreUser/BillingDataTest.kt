/*
 * Tests the billing data form reached from the profile tab of a signed-in user. Unlike the other
 * classes, it starts a new stub server before each test and stops it afterwards, so data saved by
 * the first test cannot reach the second, which expects no billingData at all. openBillingData
 * clicks the profile button, builds the activity it started and waits for the country spinner's
 * adapter. fill sets every field and the country, and the tests then read either the server's
 * stored user or the reopened form.
 */
package com.braririo.coreUser

import android.os.Looper
import android.view.View
import android.widget.Spinner
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.core_base.modules.countries.presentation.models.CountryUiModel
import com.braririo.core_base.presentation.customViews.CiviEditText
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.profile.modules.editBillingData.presentation.activities.EditBillingDataActivity
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The billing data from the profile tab, edited and saved. */
@RunWith(RobolectricTestRunner::class)
class BillingDataTest {

    /**
     * Assigned in startServer before each test and stopped in tearDown.
     */
    private lateinit var server: StubApiServer

    @Before
    fun startServer() {
        server = StubApiServer().also { it.start() }
    }

    @After
    fun tearDown() {
        // Stops this test's server first, so the next test starts from the seed.
        server.stop()
        resetWorkManager()
    }

    @Test
    fun savesTheBillingDataAndShowsItAgain() {
        val home = signIn("ada@example.com", "analytical")
        val billing = openBillingData(home)
        fill(billing, postalCode = "28013")
        billing.click(R.id.btnSave)
        waitFor("the screen to close after saving") { billing.isFinishing }

        // The saved record is read straight from the server's state: spinner position 3 is
        // expected as PASSPORT, and the country as its alpha-2 code.
        val saved = server.state.user("ada@example.com")!!.getAsJsonObject("billingData")
        assertEquals("Ada Lovelace", saved["billingName"].asString)
        assertEquals("PASSPORT", saved["documentType"].asString)
        assertEquals("AB1234567", saved["identification"].asString)
        assertEquals("28013", saved["postalCode"].asString)
        assertEquals("ES", saved["billingCountry"].asString)

        // Reopening from the same home checks that the form loads the saved data back from the
        // server.
        val again = openBillingData(home)
        waitFor("the saved data") { again.text(R.id.edtNameSurname) == "Ada Lovelace" }
        assertEquals("AB1234567", again.text(R.id.edtDocumentNumber))
        assertEquals("Calle Mayor 1", again.text(R.id.edtAddress))
        assertEquals("28013", again.text(R.id.edtPostalCode))
        assertEquals(3, again.findViewById<Spinner>(R.id.spinnerIdentificationType).selectedItemPosition)
        assertEquals("ES", (again.findViewById<Spinner>(R.id.spinnerCountry).selectedItem as CountryUiModel).alpha2)
    }

    @Test
    fun anInvalidPostalCodeShowsItsErrorAndSendsNothing() {
        val billing = openBillingData(signIn("ada@example.com", "analytical"))
        // The same form with postal code 99999 is expected to fail validation on the client.
        fill(billing, postalCode = "99999")
        billing.click(R.id.btnSave)
        val postalCode = billing.findViewById<CiviEditText>(R.id.edtPostalCode)
        waitFor("the postal code's error") { !postalCode.isValid() }
        assertEquals("Invalid postal code", postalCode.getInputLayout().error.toString())
        assertEquals(false, billing.isFinishing)
        // A null billingData shows that no save reached the server; this relies on the new server
        // that each test gets.
        assertNull(server.state.user("ada@example.com")!!["billingData"])
    }

    private fun openBillingData(home: HomeActivity): EditBillingDataActivity {
        home.findViewById<View>(R.id.btnBillingData).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(EditBillingDataActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(EditBillingDataActivity::class.java, intent).setup().get()
            .also { screen -> waitFor("the countries") { screen.findViewById<Spinner>(R.id.spinnerCountry).adapter != null } }
    }

    private fun fill(billing: EditBillingDataActivity, postalCode: String) {
        billing.type(R.id.edtNameSurname, "Ada Lovelace")
        billing.findViewById<Spinner>(R.id.spinnerIdentificationType).setSelection(3)
        billing.type(R.id.edtDocumentNumber, "AB1234567")
        billing.type(R.id.edtAddress, "Calle Mayor 1")
        billing.type(R.id.edtCity, "Madrid")
        billing.type(R.id.edtPostalCode, postalCode)
        val countries = billing.findViewById<Spinner>(R.id.spinnerCountry)
        // Finds the position of the ES entry; first throws if the list has none.
        countries.setSelection((0 until countries.count).first { (countries.getItemAtPosition(it) as CountryUiModel).alpha2 == "ES" })
        // Advances the main looper by 100 ms so that tasks posted by the selections, including
        // short delayed ones, run before save is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Reads a form field through CiviEditText's own getText.
     */
    private fun EditBillingDataActivity.text(id: Int) = findViewById<CiviEditText>(id).getText()
}
