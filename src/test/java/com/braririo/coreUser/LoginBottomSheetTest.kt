/*
 * Logs in through the bottom sheet instead of the login screen's own form. The test opens the
 * login screen, navigates its NavHostFragment to the sheet destination, fills in the sheet's
 * fields and clicks sign in. The stub server is shared by the class and holds the sessions that
 * the final check reads.
 */
package com.braririo.coreUser

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.coreUser.modules.login.presentation.fragments.LoginBottomSheetFragment
import com.braririo.core_base.presentation.customViews.CiviEditText
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login bottom sheet, opened over the login screen, logs in with e-mail. */
@RunWith(RobolectricTestRunner::class)
class LoginBottomSheetTest {

    @After
    fun tearDown() = resetWorkManager()

    @Test
    fun logsInWithEmailFromTheSheet() {
        val login = openLogin()
        // The cast throws ClassCastException if the primary navigation fragment is not a
        // NavHostFragment.
        val host = login.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.loginBottomSheetFragment)
        lateinit var sheet: View
        waitFor("the login sheet") {
            // singleOrNull keeps the wait going while the sheet or its view is not there yet, and
            // also while more than one sheet exists.
            host.childFragmentManager.fragments.filterIsInstance<LoginBottomSheetFragment>().singleOrNull()?.view
                ?.also { sheet = it } != null
        }
        sheet.findViewById<CiviEditText>(R.id.edtEmail).setText("ada@example.com")
        sheet.findViewById<CiviEditText>(R.id.edtPassword).setText("analytical")
        assertTrue(sheet.findViewById<View>(R.id.btnSignIn).performClick())
        waitFor("the login screen to close") { login.isFinishing }
        // single() requires exactly one stored session, and that session must belong to Ada's
        // e-mail.
        assertEquals("ada@example.com", server.state.tokens.values.single())
    }

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}
