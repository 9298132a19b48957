/*
 * Connects the Didomi consent SDK to the app's tracking tools. Once initialized, it listens for
 * consent events and turns Adjust, Facebook auto-logging and Firebase analytics on or off, storing
 * each choice in the old shared preferences. A single lazily created instance is reached through
 * getInstance(), and initialize() must run before any other call. The event listener is attached
 * only when the SDK reports ready. Blanket decisions go through enableAllTracks() or
 * disableAllTracks(), while single-vendor clicks are matched against the three vendor keys below.
 * Most entry points and callbacks also log a DIDOMI analytics event.
 */
package com.braririo.old_core.modules.cookies

import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.braririo.coreBase.R
import com.braririo.core_base.commons.adjust
import com.braririo.core_base.commons.analytics
import com.braririo.core_base.commons.logger
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.core_base.commons.analytics.OldParams
import com.braririo.kosmo.lowerCase
import com.braririo.kosmo.string
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.OldCoreApplication
import com.braririo.old_core.app.data.track_events.AdjustTrackEventManagerImpl
import com.braririo.old_core.app.data.track_events.TrackEventManager
import com.facebook.FacebookSdk

import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickMoreInfoEvent
import io.didomi.sdk.events.NoticeClickPrivacyPolicyEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickCategoryAgreeEvent
import io.didomi.sdk.events.PreferencesClickCategoryDisagreeEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickPurposeAgreeEvent
import io.didomi.sdk.events.PreferencesClickPurposeDisagreeEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickVendorAgreeEvent
import io.didomi.sdk.events.PreferencesClickVendorDisagreeEvent
import io.didomi.sdk.events.PreferencesClickVendorSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickViewVendorsEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException

/**
 * The private constructor forces every caller through getInstance(), so all callers share one
 * manager and one Adjust helper.
 */
class CoreCookiesManagerImpl private constructor(): CoreCookiesManager {

    companion object {
        /**
         * These three keys are compared with event.vendorId in the vendor agree and disagree
         * handlers. A vendor id that matches none of them still sets the init flag but changes no
         * tracker.
         */
        private const val KEY_ADJUST_COOKIE = "813"
        private const val KEY_FACEBOOK_COOKIE = "c:facebook-P3gAx3qD"
        private const val KEY_FIREBASE_ANALYTICS_COOKIE = "c:googleana-W4pwUnkt"
        /**
         * Stays null until the first getInstance() call and is then reused for the life of the
         * process.
         */
        private var instance: CoreCookiesManager? = null

        /**
         * Devuelve la instancia
         */
        fun getInstance(): CoreCookiesManager {
            // The "getInstance" analytics event is logged only when the instance is first created.
            // Later calls return the cached object without logging.
            if (instance == null) {
                CoreManager.oldAnalytics.logEvent(
                    OldParams.EventKey.DIDOMI,
                    Bundle().apply {
                        putString(OldParams.EventType.ITEM_ID.value, "getInstance")
                        putString(OldParams.EventType.CONTENT_TYPE.value, "getInstance")
                    }
                )
                instance = CoreCookiesManagerImpl()
            }
            return instance!!
        }

    }

    /**
     * Used to send the activation event. The enable and disable helpers below create their own
     * AdjustTrackEventManagerImpl instead.
     */
    private val adjustTrackEvent: TrackEventManager = AdjustTrackEventManagerImpl()

    override fun initialize(application: Application, isDebug:Boolean) {
        sendAnalyticsEvent("init_didomi")

        try {
            // Debug logging for the SDK follows CoreManager.isDebugOrTest().
            if (CoreManager.isDebugOrTest()) {
                Didomi.getInstance().setLogLevel(Log.DEBUG)
            }

            // Only the API key, read from a string resource, is supplied. The other constructor
            // arguments are passed as null or false.
            Didomi.getInstance().initialize(
                application,
                DidomiInitializeParameters(
                    OldCoreApplication.getCoreApplication().string(R.string.api_key_didiomi),
                    null,
                    null,
                    null,
                    false
                )
            )

            // The error callback logs an "onError" analytics event and a Throwable before the init
            // flag is cleared.
            Didomi.getInstance().onError {
                sendAnalyticsEvent("onError")

                logger.e(Throwable("Didomi has exploded ¯\\_(ツ)_/¯"))
                // An SDK error clears the stored init flag by passing false, the
                // same as the error() listener.
                CoreManager.oldSharedPreferences.setInitDidomi(false)
            }

            // The language update and the event listener are attached only
            // once the SDK reports ready. Consent events are handled only from then on.
            Didomi.getInstance().onReady {
                // Keeps the SDK's UI in the app's current language before any notice can be shown.
                Didomi.getInstance().updateSelectedLanguage(CoreManager.languageUtils.getCurrentLanguage())

                addEventListener()
            }

        }catch (exception: Exception) {
            // Any exception thrown while setting up is logged and swallowed, so app start
            // continues. Callbacks that had not yet been registered stay unregistered.
            logger.e(Throwable("Didomi has exploded ¯\\_(ツ)_/¯ ------ $exception"))
        }
    }

    /**
     * Unlike the two methods below, this one does not check isReady or refresh the language before
     * handing the activity to setupUI().
     */
    override fun showCookiesDialog(activity: AppCompatActivity) {
        sendAnalyticsEvent("showCookiesDialog", "showCookiesDialog ${activity.packageName}")

        Didomi.getInstance().setupUI(activity)
    }

    @Throws(DidomiNotReadyException::class)
    override fun forceShowCookiesNotice(activity: AppCompatActivity) {
        sendAnalyticsEvent("forceShowCookiesNotice", "forceShowCookiesNotice ${activity.packageName}")

        // When the SDK is not ready, nothing is shown and only an error is logged. The caller gets
        // no other signal.
        if (Didomi.getInstance().isReady) {
            // The language is refreshed here as well, in case the app language changed after
            // onReady ran.
            Didomi.getInstance().updateSelectedLanguage(CoreManager.languageUtils.getCurrentLanguage())
            Didomi.getInstance().forceShowNotice(activity)
        } else {
            logger.e(Throwable("Didomi isn't ready"))
        }
    }

    override fun showCookiesPreferences(activity: AppCompatActivity) {
        sendAnalyticsEvent("showPreferences", "showPreferences ${activity.packageName}")

        if (Didomi.getInstance().isReady) {
            Didomi.getInstance().updateSelectedLanguage(CoreManager.languageUtils.getCurrentLanguage())
            Didomi.getInstance().showPreferences(activity)
        } else {
            logger.e(Throwable("Didomi isn't ready"))
        }
    }

    /**
     * Called from the onReady callback in initialize(). Every consent decision below calls
     * setInitDidomi() with no argument, and only error() passes false.
     */
    override fun addEventListener() {
        Didomi.getInstance().addEventListener(object : EventListener() {
            override fun consentChanged(event: ConsentChangedEvent) {
                sendAnalyticsEvent("consentChanged")

                // Disagreement wins over agreement. For example, with 1 disabled purpose
                // everything is turned off. With 0 disabled, 3 enabled and 3 required, everything
                // is turned on. With 0 disabled, 2 enabled and 3 required, neither branch runs and
                // the trackers stay as they are.
                when {
                    Didomi.getInstance().disabledPurposeIds.isNotEmpty() -> {
                        CoreManager.oldSharedPreferences.setInitDidomi()
                        sendAnalyticsEvent("categoriesDisagreeAll")
                        disableAllTracks()
                    }
                    Didomi.getInstance().enabledPurposeIds.size == Didomi.getInstance().requiredPurposeIds.size -> {
                        CoreManager.oldSharedPreferences.setInitDidomi()
                        sendAnalyticsEvent("categoriesAgreeAll")
                        enableAllTracks()
                    }
                }

            }

            override fun hideNotice(event: HideNoticeEvent) {
                sendAnalyticsEvent("hideNotice")
                // Closing the notice may send the Adjust activation event. sendInitAppEvent()
                // decides whether it was already sent.
                sendInitAppEvent()
            }

            override fun ready(event: ReadyEvent) {
                sendAnalyticsEvent("ready")
            }

            override fun showNotice(event: ShowNoticeEvent) {
                sendAnalyticsEvent("showNotice")
            }

            // Agreeing on the first notice enables all three trackers at once, with no per-vendor
            // choice.
            override fun noticeClickAgree(event: NoticeClickAgreeEvent) {
                sendAnalyticsEvent("noticeClickAgree")
                CoreManager.oldSharedPreferences.setInitDidomi()
                enableAllTracks()
            }

            override fun noticeClickPrivacyPolicy(event: NoticeClickPrivacyPolicyEvent) {
            }

            override fun noticeClickMoreInfo(event: NoticeClickMoreInfoEvent) {
                sendAnalyticsEvent("noticeClickMoreInfo")
            }

            // This logs "vendorAgreeAll" and then, because enableAllTracks() passes true, one
            // vendorAgree event for each tracker.
            override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {
                CoreManager.oldSharedPreferences.setInitDidomi()
                sendAnalyticsEvent("vendorAgreeAll")
                enableAllTracks()
            }

            override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {
                CoreManager.oldSharedPreferences.setInitDidomi()
                sendAnalyticsEvent("vendorDisagreeAll")
                disableAllTracks()
            }

            override fun preferencesClickPurposeAgree(event: PreferencesClickPurposeAgreeEvent) {
                sendAnalyticsEvent("preferencesClickPurposeAgree")
            }

            override fun preferencesClickPurposeDisagree(event: PreferencesClickPurposeDisagreeEvent) {
                sendAnalyticsEvent("preferencesClickPurposeDisagree")
            }

            // A single category agreement is treated like agreeing to everything, so all three
            // trackers are enabled whichever category was clicked.
            override fun preferencesClickCategoryAgree(event: PreferencesClickCategoryAgreeEvent) {
                CoreManager.oldSharedPreferences.setInitDidomi()
                sendAnalyticsEvent("categoriesAgreeAll")
                enableAllTracks()
            }

            override fun preferencesClickCategoryDisagree(event: PreferencesClickCategoryDisagreeEvent) {
                CoreManager.oldSharedPreferences.setInitDidomi()
                sendAnalyticsEvent("categoriesDisagreeAll")
                disableAllTracks()
            }

            override fun preferencesClickViewVendors(event: PreferencesClickViewVendorsEvent) {
                sendAnalyticsEvent("preferencesClickViewVendors")
            }

            override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {
                sendAnalyticsEvent("preferencesClickSaveChoices")
            }

            override fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) {
                CoreManager.oldSharedPreferences.setInitDidomi()

                // Both the incoming id and each key pass through lowerCase(), so they are compared
                // in the same form. The helpers use their default trackEvent = true and log a
                // per-vendor event.
                when(event.vendorId.lowerCase()) {
                    KEY_ADJUST_COOKIE.lowerCase() -> {
                        enableTrackAdjust()
                    }
                    KEY_FACEBOOK_COOKIE.lowerCase() -> {
                        enableTrackFacebook()
                    }
                    KEY_FIREBASE_ANALYTICS_COOKIE.lowerCase() -> {
                        enableTrackFirebaseAnalytics()
                    }
                }
            }

            override fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) {
                CoreManager.oldSharedPreferences.setInitDidomi()

                when(event.vendorId.lowerCase()) {
                    KEY_ADJUST_COOKIE.lowerCase() -> {
                        disableTrackAdjust()
                    }
                    KEY_FACEBOOK_COOKIE.lowerCase() -> {
                        disableTrackFacebook()
                    }
                    KEY_FIREBASE_ANALYTICS_COOKIE.lowerCase() -> {
                        disableTrackFirebaseAnalytics()
                    }
                }
            }

            override fun preferencesClickVendorSaveChoices(event: PreferencesClickVendorSaveChoicesEvent) {
                sendAnalyticsEvent("preferencesClickVendorSaveChoices")
            }

            // A null error message still produces a Throwable with a fixed fallback text.
            override fun error(event: ErrorEvent) {
                sendAnalyticsEvent("error ${event.errorMessage}")
                CoreManager.oldSharedPreferences.setInitDidomi(false)
                logger.e(Throwable(event.errorMessage ?: "Didomi unknown error"))
            }

            override fun preferencesClickAgreeToAllPurposes(event: PreferencesClickAgreeToAllPurposesEvent) {
                CoreManager.oldSharedPreferences.setInitDidomi()
                sendAnalyticsEvent("purposesAgreeAll")
                enableAllTracks()
            }

            override fun preferencesClickDisagreeToAllPurposes(event: PreferencesClickDisagreeToAllPurposesEvent) {
                CoreManager.oldSharedPreferences.setInitDidomi()
                sendAnalyticsEvent("purposesDisagreeAll")
                disableAllTracks()
            }

            override fun preferencesClickAgreeToAllVendors(event: PreferencesClickAgreeToAllVendorsEvent) {
                CoreManager.oldSharedPreferences.setInitDidomi()
                sendAnalyticsEvent("vendorAgreeAll")
                enableAllTracks()
            }

            override fun preferencesClickDisagreeToAllVendors(event: PreferencesClickDisagreeToAllVendorsEvent) {
                CoreManager.oldSharedPreferences.setInitDidomi()
                sendAnalyticsEvent("vendorDisagreeAll")
                disableAllTracks()
            }

        })
    }


    /**
     * The activation event goes out only while the stored preference says it has not been sent.
     * This method does not update that preference itself.
     */
    private fun sendInitAppEvent() {
        if (!CoreManager.oldSharedPreferences.isSendActivationInitAppEvent()) {
            adjustTrackEvent.sendActivationInitAppEvent()
        }
    }

    /**
     * Passing true makes each helper log its own vendorAgree event, in addition to any aggregate
     * event the caller already sent.
     */
    private fun enableAllTracks() {
        enableTrackAdjust(true)
        enableTrackFacebook(true)
        enableTrackFirebaseAnalytics(true)
    }

    /**
     * Passing false suppresses the per-vendor vendorDisagree events, so only the caller's
     * aggregate event, such as "vendorDisagreeAll", is logged.
     */
    private fun disableAllTracks() {
        disableTrackAdjust(false)
        disableTrackFacebook(false)
        disableTrackFirebaseAnalytics(false)
    }

    /**
     * contentType defaults to itemId. For example, sendAnalyticsEvent("ready") stores "ready"
     * under both keys, while showCookiesDialog sends "showCookiesDialog" plus a text with the
     * package name appended.
     */
    private fun sendAnalyticsEvent(itemId: String, contentType: String = itemId) {
        CoreManager.oldAnalytics.logEvent(
            OldParams.EventKey.DIDOMI,
            Bundle().apply {
                putString(OldParams.EventType.ITEM_ID.value, itemId)
                putString(OldParams.EventType.CONTENT_TYPE.value, contentType)
            }
        )
    }

    /**
     * The preference is saved before Adjust is initialized, and a crash-report key records the
     * resulting state.
     */
    private fun enableTrackAdjust(trackEvent: Boolean = true) {
        if (trackEvent) sendAnalyticsEvent("vendorAgree_Adjust")
        CoreManager.oldSharedPreferences.enableTrackAdjust()
        AdjustTrackEventManagerImpl().initialize()

        logger.setCustomKey("trackAdjust", "enabled")
    }

    /**
     * The cookie flag on adjust is cleared first. Then the preference is stored and the Adjust
     * helper is disabled.
     */
    private fun disableTrackAdjust(trackEvent: Boolean = true) {
        if (trackEvent) sendAnalyticsEvent("vendorDisagree_Adjust")
        adjust.updateAdjustCookieEnabled(false)
        CoreManager.oldSharedPreferences.disableTrackAdjust()
        AdjustTrackEventManagerImpl().disable()

        logger.setCustomKey("trackAdjust", "disabled")
    }

    private fun enableTrackFacebook(trackEvent: Boolean = true) {
        if (trackEvent) sendAnalyticsEvent("vendorAgree_Facebook")
        CoreManager.oldSharedPreferences.enableTrackFacebook()
        // The consent preference is always stored. The Facebook SDK is only touched when
        // NewCoreManager reports it available, so a missing SDK just keeps the saved choice.
        if (NewCoreManager.isFacebookAvailable()) {
            FacebookSdk.setAutoLogAppEventsEnabled(true)
        }
    }

    private fun disableTrackFacebook(trackEvent: Boolean = true) {
        if (trackEvent) sendAnalyticsEvent("vendorDisagree_Facebook")
        CoreManager.oldSharedPreferences.disableTrackFacebook()
        if (NewCoreManager.isFacebookAvailable()) {
            FacebookSdk.setAutoLogAppEventsEnabled(false)
        }
    }

    /**
     * Three places are kept in step: the cookie flag on analytics, the stored preference and the
     * old analytics logger.
     */
    private fun enableTrackFirebaseAnalytics(trackEvent: Boolean = true) {
        if (trackEvent) sendAnalyticsEvent("vendorAgree_FirebaseAnalytics")
        analytics.updateAnalyticsCookieEnabled(true)
        CoreManager.oldSharedPreferences.enableTrackFirebaseAnalytics()
        CoreManager.oldAnalytics.enable()
    }

    private fun disableTrackFirebaseAnalytics(trackEvent: Boolean = true) {
        // The disagree event is logged before the logger is disabled in the last step.
        if (trackEvent) sendAnalyticsEvent("vendorDisagree_FirebaseAnalytics")
        analytics.updateAnalyticsCookieEnabled(false)
        CoreManager.oldSharedPreferences.disableTrackFirebaseAnalytics()
        CoreManager.oldAnalytics.disable()
    }
}
