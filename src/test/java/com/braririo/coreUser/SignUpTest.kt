/*
 * Signs up from the login screen against a StubApiServer held as a class rule, so one instance
 * serves all the tests here. openSignUp switches the login activity to its sign-up form, waits for
 * the form and its country data, then advances the main looper a second. fill enters every field,
 * picks the HU country, and sets the privacy-policy box; only the repeated password and that box
 * vary between tests. Outcomes are read from server.state.users, from field errors, and from
 * requestCount when nothing may be sent.
 */
package com.braririo.coreUser

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.coreUser.modules.signUp.presentation.views.PrivacyPolicyCheckBox
import com.braririo.core_base.modules.countries.presentation.models.CountryUiModel
import com.braririo.core_base.presentation.customViews.CiviEditText
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Sign up with e-mail from the login screen. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @After
    fun tearDown() = resetWorkManager()

    @Test
    fun signsUpFromTheLoginScreenAndEndsSignedIn() {
        val screen = openSignUp()
        // The repeated password matches the "compiler1" that fill always types as the new
        // password, and the policy box is ticked, so the form is valid.
        screen.fill("grace@example.com", repeatPassword = "compiler1", privacyPolicy = true)
        screen.click(R.id.btnSignUp)
        waitFor("the login screen to close") { screen.isFinishing }
        val account = server.state.user("grace@example.com")!!
        // The stored record keeps the typed name, surname, and city and the alpha2 of the chosen
        // country.
        assertEquals(listOf("Grace", "Hopper", "Arlington", "HU"), listOf("name", "surname", "city", "country").map { account[it].asString })

        // The new user is signed in: My profile shows them.
        val home = openProfile()
        waitFor("the signed-in profile") { home.findViewById<View>(R.id.containerProfile).visibility == View.VISIBLE }
        assertEquals("grace@example.com", home.findViewById<TextView>(R.id.tvUserEmail).text.toString())
    }

    @Test
    fun aSecondAccountWithTheSameEmailIsRefused() {
        val screen = openSignUp()
        screen.fill("ada@example.com", repeatPassword = "compiler1", privacyPolicy = true)
        screen.click(R.id.btnSignUp)
        assertEquals(screen.getString(R.string.error_email_registered, "ada@example.com"), dialogText())
        assertEquals(1, server.state.users.count { it["email"].asString == "ada@example.com" })
    }

    @Test
    fun differentPasswordsAndNoPrivacyPolicyAreShownAndNothingIsSent() {
        val screen = openSignUp()
        val before = server.server.requestCount
        screen.fill("alan@example.com", repeatPassword = "compiler2", privacyPolicy = false)
        screen.click(R.id.btnSignUp)
        // "compiler2" differs from the new password, which puts an error on the repeat field; the
        // unticked box shows the separate tvError view.
        waitFor("the repeated-password error") { screen.findViewById<CiviEditText>(R.id.edtRepeatPassword).getInputLayout().error != null }
        waitFor("the privacy-policy error") { screen.findViewById<View>(R.id.tvError)?.visibility == View.VISIBLE }
        assertEquals(before, server.server.requestCount)
    }

    /** On a phone screen the form scrolls, so its last fields and the Sign up button can be reached. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theFormScrollsToItsSignUpButtonOnAPhoneScreen() {
        val button = openSignUp().findViewById<View>(R.id.btnSignUp)
        // Before any scrolling, the button has no visible area on screen.
        assertFalse(button.getGlobalVisibleRect(Rect()))
        // With immediate set to true the scroll is not animated, so the button is visible at once
        // for the next check.
        button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true)
        assertTrue(button.getGlobalVisibleRect(Rect()))
    }

    /**
     * The sign-up form appears inside the login activity itself, so its fields are found on login
     * and no new activity is built.
     */
    private fun openSignUp(): Activity = openLogin().also { login ->
        login.click(R.id.btnSignUp)
        waitFor("the sign-up form") { login.findViewById<View>(R.id.edtRepeatPassword) != null }
        // A selected phone prefix shows that the country list has loaded; fill later needs it for
        // the country spinner.
        waitFor("the countries") { login.findViewById<Spinner>(R.id.spinnerPhonePrefix).selectedItem != null }
        // The sign-up button takes no click within a second of the last one (or of the clock's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Uses the type and click helpers on Activity; the new password is always "compiler1", and
     * only the repeated one is passed in.
     */
    private fun Activity.fill(email: String, repeatPassword: String, privacyPolicy: Boolean) {
        type(R.id.edtEmail, email)
        type(R.id.edtNewPassword, "compiler1")
        type(R.id.edtRepeatPassword, repeatPassword)
        type(R.id.edtName, "Grace")
        type(R.id.edtSurname, "Hopper")
        type(R.id.edtPhone, "5551234567")
        type(R.id.edtCity, "Arlington")
        findViewById<PrivacyPolicyCheckBox>(R.id.checkPrivacyPolicy).checkBox.isChecked = privacyPolicy
        findViewById<Spinner>(R.id.spinnerCountry).run {
            // The country is found by its alpha2 code, not by position; first throws if no "HU"
            // entry is in the adapter.
            setSelection((0 until adapter.count).first { (adapter.getItem(it) as CountryUiModel).alpha2 == "HU" })
        }
    }

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}
