/*
 * Checks that choosing a language on the profile tab changes the app's texts and the
 * Accept-Language header it sends to the API. The StubApiServer is a class rule shared by the
 * class's tests. Its underlying server records requests, which the test drains and then reads with
 * takeRequest. The default locale is put back after each test.
 */
package com.braririo.core_base.commons.language

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.coreUser.openProfile
import com.braririo.stubs.server.StubApiServer
import com.google.android.material.tabs.TabLayout
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The language chosen on the profile tab sets the app's texts and the API's Accept-Language. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @After
    fun tearDown() {
        resetWorkManager()
        // Sets the JVM default locale back to US so that a language chosen here does not carry
        // into later tests.
        Locale.setDefault(Locale.US)
    }

    @Test
    fun choosingSpanishTranslatesTheAppAndAsksTheApiInSpanish() {
        val home = openProfile()
        assertEquals("Language: English", home.findViewById<android.widget.TextView>(R.id.btnLanguage).text.toString())
        home.findViewById<View>(R.id.btnLanguage).performClick()
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The dialog lists language names in English, and Spanish is found by name rather than by
        // position.
        val spanish = (0 until choices.adapter.count).first { choices.adapter.getItem(it) == "Spanish" }
        choices.performItemClick(null, spanish, spanish.toLong())
        // takeRequest with a zero timeout returns null once no request is queued. This drains
        // every request made so far, so the next one taken must come after the change.
        while (server.server.takeRequest(0, TimeUnit.SECONDS) != null) Unit

        val again = openProfile()
        val tabs = again.findViewById<TabLayout>(R.id.homeTabs)
        // The profile is the last tab, and its title must now be the Spanish text.
        assertEquals("Mi perfil", tabs.getTabAt(tabs.tabCount - 1)!!.text)
        assertEquals("Idioma: Español", again.findViewById<android.widget.TextView>(R.id.btnLanguage).text.toString())
        // Selecting tab 1 is used to make the app call the API once more.
        tabs.getTabAt(1)!!.select()
        var request: RecordedRequest? = null
        waitFor("a call to the API") { request = server.server.takeRequest(0, TimeUnit.SECONDS); request != null }
        // The first request after draining must carry "es" as its Accept-Language.
        assertEquals("es", request!!.getHeader("Accept-Language"))
    }

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}
