/*
 * Opens help from the profile tab, builds HelpWebViewActivity from the intent home recorded, and
 * finds its WebView by walking the view tree. With a signed-in user, the contact URL is loaded and
 * a script carrying the session is evaluated in the page. Without a session, a sign-in dialog
 * appears and no script is evaluated.
 */
package com.braririo.modules.help

import android.webkit.WebView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.coreUser.dialogText
import com.braririo.coreUser.openProfile
import com.braririo.coreUser.signIn
import com.braririo.modules.help.presentation.HelpWebViewActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile tab's help opens the site's contact page and hands it the user's session. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @After
    fun tearDown() = resetWorkManager()

    private fun openHelp(home: HomeActivity): Pair<HelpWebViewActivity, WebView> {
        home.findViewById<android.view.View>(R.id.btnHelp).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(HelpWebViewActivity::class.java.name, intent.component?.className)
        val help = Robolectric.buildActivity(HelpWebViewActivity::class.java, intent).setup().get()
        // Walks the tree level by level. Each step replaces the list with the children of its
        // ViewGroups and stops at the first empty level. The first WebView met is returned, and
        // first() throws if there is none.
        val web = generateSequence(listOf<android.view.View>(help.window.decorView)) { views ->
            views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<WebView>().first()
        return help to web
    }

    @Test
    fun theSignedInUserSessionGoesToTheContactPage() {
        val (help, web) = openHelp(signIn("ada@example.com", "analytical"))
        assertEquals(help.getString(com.braririo.coreBase.R.string.url_contact), shadowOf(web).lastLoadedUrl)
        // The session script is evaluated some time after the load, so the last evaluated script
        // is polled until it names sessionFromContactToWeb.
        waitFor("the session") { shadowOf(web).lastEvaluatedJavascript?.contains("sessionFromContactToWeb") == true }
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("ada@example.com"))
    }

    @Test
    fun withoutASessionItAsksToSignIn() {
        val (help, web) = openHelp(openProfile())
        assertEquals(help.getString(com.braririo.coreBase.R.string.MENSAJE_CART_SESSION_TITLE), dialogText())
        // Null means no script was evaluated on the web view at all.
        assertNull(shadowOf(web).lastEvaluatedJavascript)
    }
}
