/*
 * Drives the deep-link path under Robolectric, where started activities are only recorded, not
 * launched. open builds DeepLinkActivity from an ACTION_VIEW intent and returns the next intent it
 * started, or null when it started none. One test follows a site link into DeepLinkManager,
 * expecting the first two path segments as paramA and paramB. It then builds DeepLinkManager from
 * that same intent and checks that it starts HomeActivity still carrying paramB. The other test
 * expects a link of another host to start nothing.
 */
package com.braririo.app.presentation.deep_links

import android.content.Intent
import android.net.Uri
import com.braririo.app.resetWorkManager
import com.braririo.modules.main.presentation.activities.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A site link opens the app through the deep-link registry and DeepLinkManager lands on home. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @After
    fun tearDown() = resetWorkManager()

    private fun open(url: String): Intent? {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val handler = Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup().get()
        // nextStartedActivity removes the intent it returns from the shadow's queue, so each
        // started intent can be read once.
        return shadowOf(handler).nextStartedActivity
    }

    @Test
    fun activitiesLinkGoesThroughDeepLinkManagerToHomeWithTheLinkParts() {
        val toManager = open("https://www.city-guide-es.example/actividades/museos/")!!
        assertEquals(DeepLinkManager::class.java.name, toManager.component?.className)
        assertEquals("actividades", toManager.getStringExtra("paramA"))
        assertEquals("museos", toManager.getStringExtra("paramB"))

        val manager = Robolectric.buildActivity(DeepLinkManager::class.java, toManager).setup().get()
        val toHome = shadowOf(manager).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)
        assertEquals("museos", toHome.getStringExtra("paramB"))
    }

    @Test
    fun aLinkOfAnotherHostOpensNothing() {
        assertNull(open("https://www.elsewhere.example/actividades/"))
    }
}
