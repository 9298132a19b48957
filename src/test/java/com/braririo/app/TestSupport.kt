package com.braririo.app

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * WorkManager keeps static instances that outlive Robolectric's per-test Application (Robolectric
 * resets Android's statics, not androidx's): drop them in @After, so the next test's
 * Application.onCreate() makes a new one.
 */
fun resetWorkManager() {
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        val f = androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name)
        f.isAccessible = true
        f.set(null, null)
    }
}

/**
 * Runs the main looper (paused looper mode) until [cond] holds, advancing its clock so that
 * Choreographer frames (layout) happen too; background threads run meanwhile.
 */
fun waitFor(what: String, timeoutMs: Long = 30_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/**
 * WorkManager runs work only in the app's own process, which Robolectric leaves unnamed, and work
 * that needs the network only online: name the process, connect it, then schedule the enqueued
 * work again.
 */
fun runWorkManagerWork() {
    val context = ApplicationProvider.getApplicationContext<Context>()
    ShadowApplication.setProcessName(context.applicationInfo.processName)
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    // A scheduler that looked at the process before it was named keeps ignoring work: let it look again.
    val inDefaultProcess = GreedyScheduler::class.java.getDeclaredField("mInDefaultProcess").apply { isAccessible = true }
    WorkManagerImpl.getInstance(context).schedulers.filterIsInstance<GreedyScheduler>().forEach { inDefaultProcess.set(it, null) }
    thread { WorkManagerImpl.getInstance(context).rescheduleEligibleWork() }.join()
}

/** The screen this one started (for a result or not), set up. */
inline fun <reified T : Activity> Activity.next(): T {
    waitFor("the next screen") { shadowOf(this).peekNextStartedActivity() != null }
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(T::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** Hands the result of [screen], once it finishes, to this screen that started it. */
fun Activity.resultOf(screen: Activity) {
    waitFor("${screen.javaClass.simpleName} to finish") { screen.isFinishing }
    shadowOf(this).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
}
