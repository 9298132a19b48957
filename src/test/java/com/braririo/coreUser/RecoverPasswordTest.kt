/*
 * Opens the password-recovery screen from the login screen and asks the server for a reset e-mail.
 * One StubApiServer is a JUnit class rule, so a single instance serves every test in the class,
 * and nothing here resets it between them. openRecoverPassword follows the forgot-password link,
 * checks the recorded intent, and builds ForgotPasswordActivity from it. Results are read from the
 * latest dialog and from server.state.passwordResets.
 */
package com.braririo.coreUser

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.modules.forgot_password.presentation.ForgotPasswordActivity
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Ask for the password-reset e-mail from the login screen. */
@RunWith(RobolectricTestRunner::class)
class RecoverPasswordTest {

    /**
     * Only WorkManager is reset per test; the server is started and stopped by the class rule.
     */
    @After
    fun tearDown() = resetWorkManager()

    @Test
    fun sendsTheResetEmailOnceForAKnownAccount() {
        val screen = openRecoverPassword()
        screen.findViewById<EditText>(R.id.edtEmail).setText("ada@example.com")
        screen.click(R.id.btnRecoverPassword)
        // Success shows a custom dialog whose title view holds the request-sent text; it is not a
        // plain AlertDialog message.
        waitFor("the confirmation") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTitleDialog)?.text == screen.getString(R.string.my_profile_reset_password_request_sent)
        }
        // The server records the e-mail, which is what makes the next click on the same screen a
        // repeat request.
        assertTrue("ada@example.com" in server.state.passwordResets)

        screen.click(R.id.btnRecoverPassword)
        // A second request for the same address is refused with the already-sent error rather than
        // sending again.
        waitFor("the refusal") { dialogText() == screen.getString(R.string.error_reset_password_request_already_sent) }
    }

    @Test
    fun anUnknownEmailIsRefused() {
        val screen = openRecoverPassword()
        screen.findViewById<EditText>(R.id.edtEmail).setText("nobody@example.com")
        screen.click(R.id.btnRecoverPassword)
        assertEquals(screen.getString(R.string.error_email_unknown), dialogText())
    }

    private fun openRecoverPassword(): ForgotPasswordActivity {
        val login = openLogin()
        login.click(R.id.tvForgotPassword)
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(ForgotPasswordActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup().get()
            .also { screen -> waitFor("the form") { screen.findViewById<View>(R.id.btnRecoverPassword) != null } }
    }

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}
