package com.braririo.app

import android.os.Looper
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
fun waitFor(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}
