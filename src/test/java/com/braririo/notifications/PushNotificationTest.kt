/*
 * Tests that a push message becomes a notification whose tap target depends on its data. receive
 * packs key-value pairs into an intent, starts PushService with it, and returns every notification
 * posted so far. A message with a link opens it in the in-app web view, one without a link opens
 * the splash screen, and one without title and body posts nothing.
 */
package com.braririo.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.braririo.app.presentation.activities.DefaultWebViewActivity
import com.braririo.app.resetWorkManager
import com.braririo.modules.splash.presentation.SplashActivity
import com.braririo.notifications.core.PushService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification whose tap opens the screen its link names. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @After
    fun tearDown() = resetWorkManager()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * The returned list holds all notifications posted during the test, not only the ones from
     * this message.
     */
    private fun receive(vararg data: Pair<String, String>): List<Notification> {
        val message = Intent(context, PushService::class.java)
        data.forEach { (key, value) -> message.putExtra(key, value) }
        // Creates the service and delivers the message through onStartCommand with flags 0 and
        // start id 1.
        Robolectric.buildService(PushService::class.java, message).create().startCommand(0, 1)
        return shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun aPushWithASiteLinkOpensThePageInTheAppAndOneWithoutOpensTheApp() {
        val url = "https://www.tourapp.example/budapest/news"
        // This is the first message in the test, so single() expects exactly one notification.
        val withLink = receive("title" to "Budapest tonight", "body" to "Fireworks at 9", "url" to url, "type" to "news").single()
        assertEquals("Budapest tonight", withLink.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the intent wrapped by the notification's PendingIntent, which is what a
        // tap would start.
        val opens = shadowOf(withLink.contentIntent).savedIntent
        assertEquals(DefaultWebViewActivity::class.java.name, opens.component?.className)
        assertEquals(url, opens.getStringExtra("KEY_URL"))

        // The earlier notification is still posted, so the new one is taken with last().
        val plain = receive("title" to "Welcome", "body" to "Your guide is ready").last()
        assertEquals(SplashActivity::class.java.name, shadowOf(plain.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun aPushWithoutTitleOrBodyShowsNothing() {
        // Data that has neither title nor body must post no notification at all.
        assertTrue(receive("adjust_purpose" to "uninstall detection").isEmpty())
    }
}
