// A stand-in for the library Didomi (io.didomi.sdk:android), which no registry here serves.
// Consent is kept in the app's preferences, as the SDK keeps it, and every change goes to the listeners. The
// purposes come from the Didomi configuration, which is not served here either: the stand-in holds the ones
// the app's notice asks about (those of its trackers: Adjust, Facebook, Firebase Analytics) and the user's
// choice for each; the notice and the preferences are plain dialogs.
package io.didomi.sdk

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickMoreInfoEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException

fun interface DidomiCallable {
    @Throws(Exception::class)
    fun call()
}

class DidomiInitializeParameters(
    val apiKey: String,
    val localConfigurationPath: String?,
    val remoteConfigurationUrl: String?,
    val providerId: String?,
    val disableDidomiRemoteConfig: Boolean
)

/** What has translation keys: an id and the prefix of its keys (see l1.kt). */
interface i1 {
    val id: String
    val translationKeyPrefix: String
}

class Purpose(override val id: String, val name: String, override val translationKeyPrefix: String) : i1

class Didomi private constructor() {

    private var logLevel = Log.WARN
    private var ready = false
    private var initError: String? = null
    private val readyCallables = mutableListOf<DidomiCallable>()
    private val errorCallables = mutableListOf<DidomiCallable>()
    private val listeners = mutableListOf<EventListener>()

    private val purposes = listOf(
        Purpose("cookies", "Store and access information on the device", "purpose"),
        Purpose("measure_content_performance", "Measure the use of the app", "purpose"),
        Purpose("advertising_personalization", "Personalised advertising", "purpose")
    )
    private val enabled = mutableSetOf<String>()
    private val disabled = mutableSetOf<String>()
    private var consentChosen = false

    val isReady: Boolean get() = ready
    val requiredPurposeIds: Set<String> get() = purposes.map { it.id }.toSet()
    val enabledPurposeIds: Set<String> get() = enabled.toSet()
    val disabledPurposeIds: Set<String> get() = disabled.toSet()

    fun setLogLevel(level: Int) {
        logLevel = level
    }

    private var preferences: SharedPreferences? = null

    /** Runs once a start of the app: what an earlier start registered is dropped, the stored consent read. */
    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        log("initialize in ${application.packageName}")
        ready = false
        listeners.clear()
        readyCallables.clear()
        errorCallables.clear()
        preferences = application.getSharedPreferences("didomi", Context.MODE_PRIVATE).also {
            consentChosen = it.getBoolean("consent_chosen", false)
            enabled.clear()
            enabled += it.getStringSet("enabled", emptySet())!!
            disabled.clear()
            disabled += it.getStringSet("disabled", emptySet())!!
        }
        // Only a blank API key fails here; the configuration path, URL, provider id and
        // remote-config flag are ignored, and the SDK becomes ready within this call rather than
        // after the real SDK loads its configuration.
        if (parameters.apiKey.isBlank()) {
            initError = "Invalid API key"
            errorCallables.toList().also { errorCallables.clear() }.forEach { it.call() }
            dispatch { it.error(ErrorEvent(initError)) }
            return
        }
        ready = true
        readyCallables.toList().also { readyCallables.clear() }.forEach { it.call() }
        dispatch { it.ready(ReadyEvent()) }
    }

    fun onReady(callable: DidomiCallable) {
        if (ready) callable.call() else readyCallables += callable
    }

    fun onError(callable: DidomiCallable) {
        if (initError != null) callable.call() else errorCallables += callable
    }

    /** The texts of these dialogs have only one language. */
    fun updateSelectedLanguage(languageCode: String) = log("language $languageCode")

    fun addEventListener(listener: EventListener) {
        listeners += listener
    }

    /** Shows the notice once the SDK is ready, unless the user has already made a choice. */
    fun setupUI(activity: FragmentActivity) {
        onReady { if (!consentChosen && !activity.isFinishing) showNotice(activity) }
    }

    @Throws(DidomiNotReadyException::class)
    fun forceShowNotice(activity: FragmentActivity) {
        if (!ready) throw DidomiNotReadyException()
        showNotice(activity)
    }

    @Throws(DidomiNotReadyException::class)
    fun showPreferences(activity: FragmentActivity) {
        if (!ready) throw DidomiNotReadyException()
        val checked = BooleanArray(purposes.size) { purposes[it].id in enabled }
        AlertDialog.Builder(activity)
            .setTitle("Preferences")
            .setMultiChoiceItems(purposes.map { it.name }.toTypedArray(), checked) { _, i, on -> checked[i] = on }
            .setPositiveButton("Save") { _, _ ->
                dispatch { it.preferencesClickSaveChoices(PreferencesClickSaveChoicesEvent()) }
                setConsent(purposes.filterIndexed { i, _ -> checked[i] }.map { it.id })
            }
            .setNeutralButton("Agree to all") { _, _ ->
                dispatch { it.preferencesClickAgreeToAll(PreferencesClickAgreeToAllEvent()) }
                setConsent(purposes.map { it.id })
            }
            .setNegativeButton("Disagree to all") { _, _ ->
                dispatch { it.preferencesClickDisagreeToAll(PreferencesClickDisagreeToAllEvent()) }
                setConsent(emptyList())
            }
            .show()
    }

    private fun showNotice(activity: FragmentActivity) {
        AlertDialog.Builder(activity)
            .setMessage("We and our partners use cookies and similar technologies.")
            .setPositiveButton("Agree") { _, _ ->
                dispatch { it.noticeClickAgree(NoticeClickAgreeEvent()) }
                setConsent(purposes.map { it.id })
            }
            .setNegativeButton("Disagree") { _, _ -> setConsent(emptyList()) }
            .setNeutralButton("Learn more") { _, _ ->
                dispatch { it.noticeClickMoreInfo(NoticeClickMoreInfoEvent()) }
                showPreferences(activity)
            }
            .setOnDismissListener { dispatch { it.hideNotice(HideNoticeEvent()) } }
            .show()
        dispatch { it.showNotice(ShowNoticeEvent()) }
    }

    private fun setConsent(enabledIds: List<String>) {
        consentChosen = true
        enabled.clear()
        enabled += enabledIds
        disabled.clear()
        disabled += purposes.map { it.id } - enabledIds.toSet()
        preferences?.edit()?.putBoolean("consent_chosen", true)?.putStringSet("enabled", enabled.toSet())
            ?.putStringSet("disabled", disabled.toSet())?.apply()
        dispatch { it.consentChanged(ConsentChangedEvent()) }
    }

    private fun dispatch(event: (EventListener) -> Unit) = listeners.toList().forEach(event)

    private fun log(message: String) {
        if (logLevel <= Log.DEBUG) Log.d("Didomi", message)
    }

    companion object {
        private val instance = Didomi()

        @JvmStatic
        fun getInstance(): Didomi = instance
    }
}
