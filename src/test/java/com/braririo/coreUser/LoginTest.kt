/*
 * Covers the login screen opened from the profile tab. The tests cover e-mail and password login,
 * client-side e-mail validation and refused credentials. They also cover Google and Facebook
 * logins, whose external screens are answered by helper objects that build the result intent from
 * the server's state. All tests share one stub server, so checks on sessions and request counts
 * compare against the values from before the test rather than against zero.
 */
package com.braririo.coreUser

import android.view.View
import android.widget.TextView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.core_base.presentation.customViews.CiviEditText
import com.braririo.stubs.server.FacebookLoginStandIn
import com.braririo.stubs.server.GoogleSignInStandIn
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Log in from the profile tab with e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @After
    fun tearDown() = resetWorkManager()

    @Test
    fun logsInFromTheProfileTabKeepsTheTokenAndShowsTheUser() {
        val login = openLogin()
        login.type(R.id.edtEmail, "ada@example.com")
        login.type(R.id.edtPassword, "analytical")
        login.click(R.id.btnSignIn)
        waitFor("the login screen to close") { login.isFinishing }

        // Takes the key of the one session the server holds for Ada's e-mail, which the profile
        // call must send.
        val token = server.state.tokens.entries.single { it.value == "ada@example.com" }.key
        // The user is refreshed with the kept e-mail and token, as the API calls send them.
        val profileCall = generateSequence { server.server.takeRequest(5, TimeUnit.SECONDS) }
            .first { it.path!!.startsWith("/users/profile") }
        assertEquals("ada@example.com", profileCall.requestUrl!!.queryParameter("email"))
        assertEquals(token, profileCall.requestUrl!!.queryParameter("token"))

        val profile = openProfile()
        waitFor("the user on the profile") { profile.findViewById<TextView>(R.id.tvUserEmail).text == "ada@example.com" }
        assertEquals(View.GONE, profile.findViewById<View>(R.id.btnLogin).visibility)
    }

    @Test
    fun anInvalidEmailIsShownOnTheFieldAndNothingIsSent() {
        val login = openLogin()
        // The count is taken before the click, so any request the click sent would show up as a
        // difference.
        val before = server.server.requestCount
        login.type(R.id.edtEmail, "ada.example.com")
        login.type(R.id.edtPassword, "analytical")
        login.click(R.id.btnSignIn)
        val error = RuntimeEnvironment.getApplication().getString(R.string.error_invalid_field_email)
        // The error text is compared with the string resource, so the check follows the resource's
        // wording.
        waitFor("the e-mail error") { login.findViewById<CiviEditText>(R.id.edtEmail).getInputLayout().error == error }
        assertEquals(before, server.server.requestCount)
        assertFalse(login.isFinishing)

        // Corrected, the e-mail loses its error.
        login.type(R.id.edtEmail, "ada@example.com")
        // Typing a valid address clears the error at once, without another click.
        assertEquals(null, login.findViewById<CiviEditText>(R.id.edtEmail).getInputLayout().error)
    }

    @Test
    fun aWrongPasswordOrAnUnknownEmailIsRefused() {
        val login = openLogin()
        // Counting sessions first lets the end check show that neither refused attempt created
        // one.
        val sessions = server.state.tokens.size
        login.type(R.id.edtEmail, "ada@example.com")
        login.type(R.id.edtPassword, "not-her-password")
        login.click(R.id.btnSignIn)
        // dialogText waits until a showing dialog has a description view and returns that text.
        assertEquals(login.getString(R.string.error_wrong_user_or_password), dialogText())

        login.type(R.id.edtEmail, "nobody@example.com")
        login.click(R.id.btnSignIn)
        // The first answer's dialog can still be the latest one, so waitFor repeats dialogText
        // until it reads the unknown-email message.
        waitFor("the second answer") { dialogText() == login.getString(R.string.error_email_unknown) }
        assertFalse(login.isFinishing)
        assertEquals(sessions, server.state.tokens.size)
    }

    @Test
    fun logsInWithTheGoogleAccountThePickerGives() {
        val login = openLogin()
        login.click(R.id.containerGoogle)
        // The click starts an activity for a result; the shadow records its intent, which is
        // checked to be the sign-in request.
        val signIn = shadowOf(login).nextStartedActivityForResult.intent
        assertTrue(GoogleSignInStandIn.isSignIn(signIn))
        val (code, data) = GoogleSignInStandIn.answer(server.state, "ada@example.com")
        // receiveResult delivers the answer to the login screen as onActivityResult would.
        shadowOf(login).receiveResult(signIn, code, data)
        waitFor("the Google login") { login.isFinishing }
    }

    @Test
    fun logsInWithTheFacebookAccountTheLoginGives() {
        FacebookLoginStandIn.start(RuntimeEnvironment.getApplication())
        val login = openLogin()
        login.click(R.id.containerFacebook)
        val facebook = shadowOf(login).nextStartedActivityForResult.intent
        assertTrue(FacebookLoginStandIn.isLogin(facebook))
        val (code, data) = FacebookLoginStandIn.answer(server.state, facebook, "ada@example.com")
        shadowOf(login).receiveResult(facebook, code, data)
        waitFor("the Facebook login") { login.isFinishing }
        // A stored session for Ada shows that the Facebook answer led to a login, not only to the
        // screen closing.
        assertTrue(server.state.tokens.containsValue("ada@example.com"))
    }

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}
