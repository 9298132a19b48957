package com.braririo.coreUser

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.braririo.app.R
import com.braririo.app.waitFor
import com.braririo.coreUser.modules.login.presentation.activities.LoginActivity
import com.braririo.core_base.presentation.customViews.CiviEditText
import com.braririo.modules.main.presentation.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home on the "my profile" tab (the last one). */
fun openProfile(): HomeActivity =
    Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra(HomeActivity.EXTRA_TAB_POSITION, 4)).setup().get()
        .also { home -> waitFor("the profile tab") { home.findViewById<View>(R.id.btnLogin) != null } }

/** The profile's login button, and the login screen it opens. */
fun openLogin(): LoginActivity {
    val home = openProfile()
    home.findViewById<View>(R.id.btnLogin).performClick()
    val intent = shadowOf(home).nextStartedActivity
    assertEquals(LoginActivity::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        .also { login -> waitFor("the login form") { login.findViewById<View>(R.id.btnSignIn) != null } }
}

fun Activity.type(id: Int, text: String) = findViewById<CiviEditText>(id).setText(text)

fun Activity.click(id: Int) = check(findViewById<View>(id).performClick())

/** The text of the message dialog on screen, once one shows (the loading dialog has none). */
fun dialogText(): String {
    var text: CharSequence? = null
    waitFor("a message dialog") {
        text = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvDescriptionDialog)?.text
        text != null
    }
    return text.toString()
}

/** Logs in from the profile tab and returns home on that tab, showing the user. */
fun signIn(email: String, password: String): HomeActivity {
    val login = openLogin()
    login.type(R.id.edtEmail, email)
    login.type(R.id.edtPassword, password)
    login.click(R.id.btnSignIn)
    waitFor("the login screen to close") { login.isFinishing }
    return openProfile().also { home -> waitFor("the logged profile") { home.findViewById<View>(R.id.containerProfile).visibility == View.VISIBLE } }
}
