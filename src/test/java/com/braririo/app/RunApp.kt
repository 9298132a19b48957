package com.braririo.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.braririo.old_core.app.commons.url.ApiBaseUrl
import com.braririo.stubs.server.FacebookLoginStandIn
import com.braririo.stubs.server.GoogleSignInStandIn
import com.braririo.stubs.gms.MapStandIn
import com.braririo.stubs.server.StubApiServer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * "Starts the program" on Robolectric: boots the Application named in the manifest, opens the
 * LAUNCHER activity (or -Drun.activity=CLASS with -Drun.extras=k=v,k=v as string extras, k:int=v an Int one), prints
 * the screen, runs the steps of -Drun.steps (printing the screen and the top activity after each),
 * and writes a PNG of the last screen.
 *
 *   mvn -q test-compile exec:exec@run-app -Drun.steps="click:btnTutorialNext;click:btnTutorialNext;back"
 *   mvn -q test -Dtest=RunApp -Drun.app=true                   (the same through Surefire)
 * Steps, separated by ';': type:ID=TEXT (EditText by id name), click:ID (or the row holding it), tab:ID=N (tab N of a TabLayout), back, wait (idle the main
 * looper ~1 s more; every step already idles it). Activities that a step starts are opened on top,
 * finished ones are closed (a stack, as the system would). Also: run.click=ID[,ID] (= click steps),
 * run.google=E-MAIL (the account Google's sign-in stand-in answers with; unset: the user cancels), run.facebook=E-MAIL (the same for Facebook's login), run.screenshot=FILE.png, run.qualifiers=w411dp-h891dp-xxhdpi (Robolectric device qualifiers),
 * api.base.url=URL (the API server; empty: the stub server of stubs/server is started).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    private val stack = ArrayDeque<ActivityController<out Activity>>()

    @Test
    fun run() {
        assumeTrue("set -Drun.app=true", System.getProperty("run.app") == "true")
        System.getProperty("run.qualifiers")?.takeIf { it.isNotBlank() }?.let { RuntimeEnvironment.setQualifiers(it) }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("Application: ${app.javaClass.name} (package ${app.packageName})")
        FacebookLoginStandIn.start(app)
        // A device with a location (-Drun.location) is one whose user lets the app read it.
        if (!System.getProperty("run.location").isNullOrBlank()) {
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        val launch = System.getProperty("run.activity").orEmpty().ifBlank { null }?.let { Intent().setClassName(app, it) }
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        System.getProperty("run.extras").orEmpty().split(',').filter { '=' in it }
            .forEach {
                val key = it.substringBefore('=').trim()
                if (key.endsWith(":int")) launch.putExtra(key.removeSuffix(":int"), it.substringAfter('=').trim().toInt())
                else launch.putExtra(key, it.substringAfter('='))
            }
        open(launch)
        follow()
        dump("after launch")
        val steps = System.getProperty("run.steps").orEmpty().split(';') +
            System.getProperty("run.click").orEmpty().split(',').filter { it.isNotBlank() }.map { "click:$it" }
        for (step in steps.map { it.trim() }.filter { it.isNotEmpty() }) {
            println("\n>>> $step")
            val top = stack.lastOrNull()?.get()
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "type" -> editText(view(top, arg.substringBefore('='))).setText(arg.substringAfter('='))
                // A view without a listener of its own is clicked through the row or box that holds it.
                "click" -> view(top, arg).let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.hasOnClickListeners() } ?: it }
                    .let { v -> check(v.performClick() || v is CompoundButton) { "@id/$arg has no click listener" } }
                "back" -> checkNotNull(top) { "no activity left to go back from" }.onBackPressed()
                "wait" -> settle()
                "tab" -> (view(top, arg.substringBefore('=')) as TabLayout).getTabAt(arg.substringAfter('=').toInt())!!.select()
                else -> error("unknown step '$step': use type:ID=TEXT, click:ID, tab:ID=N, back, wait")
            }
            settle()
            follow()
            dump("after $step")
        }
        stack.lastOrNull()?.get()?.window?.decorView?.let { root ->
            val shot = System.getProperty("run.screenshot", "target/screen.png")
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            File(shot).apply { parentFile?.mkdirs() }.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("\nScreenshot: $shot (${bmp.width}x${bmp.height})")
        }
        while (stack.isNotEmpty()) stack.removeLast().apply { if (!get().isDestroyed) pause().stop().destroy() }
    }

    /** Opens the activity that [intent] names (or that the manifest resolves it to) on top of the stack. */
    private fun open(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: return println("(not opened, no activity of the app: $intent)")
        stack.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        stack.addLast(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent.setClassName(app, name)).setup())
        stack.getOrNull(stack.size - 2)?.stop()
        settle()
    }

    /** After a step: open what it started, close what it finished (Robolectric only records both). */
    private fun follow() {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { started ->
            val state = stub?.state
            if (state != null && GoogleSignInStandIn.isSignIn(started)) {
                // Google's account picker needs Play services: its stand-in answers (run.google=E-MAIL, or cancelled).
                val (code, data) = GoogleSignInStandIn.answer(state, System.getProperty("run.google"))
                shadowOf(stack.last().get()).receiveResult(started, code, data)
                settle()
            } else if (state != null && FacebookLoginStandIn.isLogin(started)) {
                // Facebook's login needs its app or web: its stand-in answers (run.facebook=E-MAIL, or cancelled).
                val (code, data) = FacebookLoginStandIn.answer(state, started, System.getProperty("run.facebook"))
                shadowOf(stack.last().get()).receiveResult(started, code, data)
                settle()
            } else open(started)
            follow()
        }
        val finished = stack.filter { it.get().isFinishing }.ifEmpty { return }
        val top = stack.last()
        finished.forEach { stack.remove(it); if (it === top) it.pause().stop().destroy() else it.destroy() }
        if (top in finished) stack.lastOrNull()?.let { caller ->
            // What the closed screen set as its result goes to the screen that started it for one.
            runCatching { shadowOf(caller.get()).receiveResult(top.get().intent, shadowOf(top.get()).resultCode, shadowOf(top.get()).resultIntent) }
            caller.restart().resume()
        }
        settle()
        if (stack.any { it.get().isFinishing }) follow()
    }

    private fun view(activity: Activity?, idName: String): View {
        checkNotNull(activity) { "no activity on screen" }
        val id = activity.resources.getIdentifier(idName.trim(), "id", activity.packageName)
        require(id != 0) { "no id named '$idName'" }
        return activity.findViewById(id) ?: error("no view @id/$idName on ${activity.javaClass.simpleName}")
    }

    /** The EditText itself, or the first one inside an input view (e.g. CiviEditText). */
    private fun editText(v: View): EditText = v as? EditText
        ?: (v as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { editText(g.getChildAt(it)) }.getOrNull() } }

    /**
     * ~1 s of real and simulated time: background threads (Room, WorkManager, OkHttp) run, and the main
     * looper runs what is due, including the Choreographer frames that lay out (RecyclerView rows).
     */
    private fun settle() {
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40)); Thread.sleep(40) }
    }

    private fun dump(title: String) {
        val top = stack.lastOrNull()?.get()
        println("\nTop activity: " + (top?.javaClass?.name ?: "none (the app is closed)") +
            "   [stack: " + stack.joinToString(" > ") { it.get().javaClass.simpleName } + "]")
        if (top == null) return
        println("=== Screen ($title): ${top.javaClass.simpleName}, title \"${top.title}\" ===")
        dumpView(top.findViewById(android.R.id.content), 0)
        // The map stand-in (stubs/gms) renders nothing: what the last map handed out holds.
        MapStandIn.maps.lastOrNull()?.let { map ->
            println("Map stand-in: camera ${MapStandIn.cameraOf(map)?.let { it.bounds ?: "${it.latLng} zoom ${it.zoom}" }}, " +
                "markers " + MapStandIn.markersOf(map).joinToString { "\"${it.title}\" (${it.position.latitude},${it.position.longitude})" })
        }
    }

    private fun dumpView(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { "@id/" + v.resources.getResourceEntryName(v.id) }.getOrDefault("#" + v.id) else ""
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val til = (v as? TextInputLayout)?.let { " hint=\"${it.hint}\"" + (it.error?.let { e -> " error=\"$e\"" } ?: "") } ?: ""
        val tabs = (v as? TabLayout)?.let { t -> " tabs=" + (0 until t.tabCount).joinToString("|", "[", "]") { i ->
            t.getTabAt(i)?.text.toString() + if (i == t.selectedTabPosition) "*" else "" } } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (if (id.isEmpty()) "" else " $id") + text + til + tabs +
            " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dumpView(v.getChildAt(i), depth + 1)
    }

    companion object {
        private var stub: StubApiServer? = null

        /** With -Dapi.base.url empty, the app talks to the stub API server (before the Application starts). */
        @JvmStatic
        @BeforeClass
        fun startStubServer() {
            if (System.getProperty("run.app") == "true" && System.getProperty(ApiBaseUrl.PROPERTY).isNullOrBlank())
                stub = StubApiServer().also { println("API: stub server at ${it.start()}") }
        }

        @JvmStatic
        @AfterClass
        fun stopStubServer() {
            stub?.stop()
            stub = null
        }

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("run.app", "true")
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
