package com.braririo.app

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.AbsSpinner
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import com.braririo.newModules.geofences.presentation.GeofenceBroadcastReceiver
import com.braririo.newModules.geofences.presentation.GeofenceTransitionsJobIntentServiceImpl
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
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.net.URLConnection
import java.time.Duration
import kotlin.system.exitProcess

/**
 * "Starts the program" on Robolectric: boots the Application named in the manifest, runs its WorkManager
 * work as on a device, opens the LAUNCHER activity (or -Drun.activity=CLASS with -Drun.extras=k=v,k=v as
 * string extras, k:int=v an Int one; or -Drun.data=URL, a site link as the system hands it to the app), prints
 * the screen, runs the steps of -Drun.steps (printing the top activity, its screen, the windows on top of it
 * and the app's notifications after each), and writes a PNG of the last screen.
 *
 *   mvn -q test-compile exec:exec@run-app -Drun.steps="click:btnTutorialNext;click:btnTutorialNext;back"
 *   mvn -q test -Dtest=RunApp -Drun.app=true                   (the same through Surefire)
 * Steps, separated by ';': type:ID=TEXT (EditText by id name), click:ID (or the row holding it), click:"TEXT" (the view
 * or list row showing that text), pick:ID=TEXT (the item of a Spinner or drop-down showing that text), tab:ID=N (tab N
 * of a TabLayout), back, wait (idle the main looper ~1 s more; every step already idles it). ID and "TEXT" name the
 * first such view shown on screen, topmost window first; ID#N or "TEXT"#N the Nth. Activities that a step starts are opened on top,
 * finished ones are closed (a stack, as the system would). Also: run.click=ID[,ID] (= click steps),
 * run.google=E-MAIL (the account Google's sign-in stand-in answers with; unset: the user cancels), run.facebook=E-MAIL (the same for Facebook's login),
 * run.pick=FILE (the file the device's picker answers with; unset: the user cancels), run.screenshot=FILE.png, run.qualifiers=w411dp-h891dp-xxhdpi (Robolectric device qualifiers),
 * api.base.url=URL (the API server; empty: the stub server of stubs/server is started).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private var geofenceWorkDone = 0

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
        // WorkManager runs the app's work as on a device (the app's own process, online).
        runWorkManagerWork()
        val launch = System.getProperty("run.activity").orEmpty().ifBlank { null }?.let { Intent().setClassName(app, it) }
            ?: System.getProperty("run.data").orEmpty().ifBlank { null }?.let {
                Intent(Intent.ACTION_VIEW, Uri.parse(it)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
            }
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
                "type" -> editText(view(arg.substringBefore('='))).setText(arg.substringAfter('='))
                "click" -> click(view(arg), arg)
                "pick" -> choose(view(arg.substringBefore('=')), arg.substringAfter('='))
                // Back closes the window on top (a dialog, a menu) first, as on a device.
                "back" -> windows().takeIf { it.size > 1 }?.first()?.let { w -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { w.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
                    ?: checkNotNull(top) { "no activity left to go back from" }.onBackPressed()
                "wait" -> settle()
                "tab" -> (view(arg.substringBefore('=')) as TabLayout).getTabAt(arg.substringAfter('=').toInt())!!.select()
                else -> error("unknown step '$step': use type:ID=TEXT, click:ID, click:\"TEXT\", pick:ID=TEXT, tab:ID=N, back, wait")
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
            } else if (isPicker(started)) {
                // The device's picker (gallery, files): it answers with run.pick=FILE, unset: the user cancels.
                val file = System.getProperty("run.pick").orEmpty().ifBlank { null }?.let { File(it) }
                shadowOf(stack.last().get()).receiveResult(started, if (file == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
                    file?.let { Intent().setData(picked(it)) })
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

    @Suppress("DEPRECATION")
    private fun isPicker(intent: Intent) = (if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) else intent)?.action in
        listOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_PICK_IMAGES)

    /** [file] as the device's documents provider hands it to the app: a content Uri with its name, size, type and bytes. */
    private fun picked(file: File): Uri {
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/" + Uri.encode(file.name))
        ShadowContentResolver.registerProviderInternal(uri.authority, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, columns: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                (columns ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).let { c ->
                    MatrixCursor(c).apply { addRow(c.map { if (it == OpenableColumns.SIZE) file.length() else file.name }) }
                }
            override fun getType(u: Uri): String? = URLConnection.guessContentTypeFromName(file.name)
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return uri
    }

    /**
     * The windows on screen, topmost first: the top activity's own, its dialogs and sheets above it (in the order
     * they opened), the popups (menus, drop-downs) opened from these above all.
     */
    private fun windows(): List<View> {
        val top = stack.lastOrNull()?.get() ?: return emptyList()
        val shown = WindowManagerGlobal.getInstance().windowViews.filter { it.visibility == View.VISIBLE }
        val own = shown.filter { (it.layoutParams as WindowManager.LayoutParams).token == top.window.attributes.token }
            .sortedBy { (it.layoutParams as WindowManager.LayoutParams).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
        val tokens = own.map { it.windowToken }
        return (own + shown.filter { (it.layoutParams as WindowManager.LayoutParams).token in tokens }).reversed()
    }

    /**
     * The view of [spec] shown on screen (visible, attached, within its window), topmost window first: ID is an id
     * name, "TEXT" the text (or, without one, the content description) the view shows; a trailing #N takes the Nth.
     * A "TEXT" not on screen is looked for further down the lists and scroll views on screen, as a user scrolls.
     */
    private fun view(spec: String): View {
        val (name, nth) = Regex("(.*?)(?:#(\\d+))?").matchEntire(spec.trim())!!.destructured
        val app = RuntimeEnvironment.getApplication()
        val id = if (name.startsWith('"')) 0 else app.resources.getIdentifier(name, "id", app.packageName).also { require(it != 0) { "no id named '$name'" } }
        val text = name.removeSurrounding("\"")
        fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
        for (scrolls in 0..50) {
            windows().asSequence().flatMap { all(it) }
                .filter { v -> if (id != 0) v.id == id else ((v as? TextView)?.text?.takeIf { it.isNotEmpty() } ?: v.contentDescription)?.toString() == text }
                // Shown: visible, attached and within its window, once a scrolling parent brings it in as a user would.
                .filter { v -> v.isShown && v.isAttachedToWindow && (v.getGlobalVisibleRect(Rect()) ||
                    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true) && v.getGlobalVisibleRect(Rect())) }
                .elementAtOrNull((nth.ifEmpty { "1" }.toInt() - 1))?.let { return it }
            val lists = windows().flatMap { all(it).toList() }.filter { id == 0 && it.isShown && it.canScrollVertically(1) }
            if (lists.isEmpty()) break
            lists.forEach { if (it is AbsListView) it.scrollListBy(it.height / 2) else it.scrollBy(0, it.height / 2) }
            shadowOf(Looper.getMainLooper()).idle()
        }
        error("no view $spec shown on screen (on a small screen, try a larger one: -Drun.qualifiers=w411dp-h891dp)")
    }

    /**
     * Clicks [v]; a view without a listener of its own through the row or box that holds it, a row of a list
     * (a dialog's choices, a popup menu, a drop-down) as the list's item.
     */
    private fun click(v: View, spec: String) {
        for (at in generateSequence(v) { it.parent as? View }) {
            val list = at.parent as? AdapterView<*>
            if (list != null && list !is AbsSpinner) {
                val position = list.getPositionForView(at)
                list.performItemClick(at, position, list.getItemIdAtPosition(position))
                return
            }
            if (at.hasOnClickListeners()) { at.performClick(); return }
        }
        check(v.performClick() || v is CompoundButton) { "$spec has no click listener" }
    }

    /** Chooses the item of a Spinner, or of a drop-down (AutoCompleteTextView), that shows [text]. */
    private fun choose(v: View, text: String) {
        val adapter = (v as? AdapterView<*>)?.adapter ?: (v as AutoCompleteTextView).adapter
        val parent = v as? ViewGroup ?: v.parent as ViewGroup
        val i = (0 until adapter.count).firstOrNull { texts(adapter.getView(it, null, parent)).contains(text) }
            ?: error("no item \"$text\" among " + (0 until adapter.count).map { texts(adapter.getView(it, null, parent)).firstOrNull() })
        if (v is AdapterView<*>) v.setSelection(i) else (v as AutoCompleteTextView).apply { showDropDown(); listSelection = i; performCompletion() }
    }

    private fun texts(v: View): List<String> =
        listOfNotNull((v as? TextView)?.text?.toString()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The geofence transitions that the app's receiver got go to its JobIntentService, as the device's job scheduler
     * runs the work it enqueues (Robolectric's JobScheduler drops the work).
     */
    private fun runGeofenceWork() {
        val received = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.filter { it.component?.className == GeofenceBroadcastReceiver::class.java.name }
        if (received.size == geofenceWorkDone) return
        val service = Robolectric.buildService(GeofenceTransitionsJobIntentServiceImpl::class.java).create().get()
        val onHandleWork = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        received.drop(geofenceWorkDone).forEach { onHandleWork.invoke(service, it) }
        geofenceWorkDone = received.size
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
        runGeofenceWork()
    }

    private fun dump(title: String) {
        val top = stack.lastOrNull()?.get()
        println("\nTop activity: " + (top?.javaClass?.name ?: "none (the app is closed)") +
            "   [stack: " + stack.joinToString(" > ") { it.get().javaClass.simpleName } + "]")
        if (top == null) return
        println("=== Screen ($title): ${top.javaClass.simpleName}, title \"${top.title}\" ===")
        dumpView(top.findViewById(android.R.id.content), 0)
        for (window in windows().reversed().drop(1)) {
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            val dialog = (window.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION
            println("=== Window on top: ${if (dialog) "dialog" else "popup"} [${at[0]},${at[1]} ${window.width}x${window.height}] ===")
            dumpView(if (dialog) window.findViewById(android.R.id.content) else window, 0)
        }
        shadowOf(top.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            println("Notification: \"${it.extras.getCharSequence(Notification.EXTRA_TITLE)}\" \"${it.extras.getCharSequence(Notification.EXTRA_TEXT)}\"")
        }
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
