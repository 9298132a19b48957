/*
 * Opens activity details reached from a search or deep link. setup reads intent extras into a
 * slug, or sends the user home for a purchase city and finishes. It then hands the slug to a
 * subclass-supplied view model, whose callback opens the details, falls back to the default web
 * page, or shows a no-dates dialog. lastTimeNavigate and the last handled activity throttle
 * repeated results, and subclasses supply the view model and the navigation targets.
 */
package com.braririo.old_core.modules.search_braririo_activity.presentation

import com.braririo.core_base.commons.logger
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import com.braririo.kosmo.string
import com.braririo.oldCore.R
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.getCoreUrlUtils
import com.braririo.old_core.app.commons.string_utils.CoreStringsTextsUtils
import com.braririo.old_core.app.domain.models.Status
import com.braririo.old_core.modules.braririo_activity_details.presentation.CoreAbsBaseActivityDetails
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.search_braririo_activity.domain.CoreAbsSearchBraririoActivityViewModel

import org.joda.time.DateTime

abstract class CoreAbsBraririoActivityDetailsFromSearchActivity : CoreAbsBaseActivityDetails() {

    /**
     * Set only by obtainArguments; stays null when the user is redirected home.
     */
    private var slug: String? = null
    /**
     * Epoch millis of the last handled success; starting at 0 lets the first success through.
     */
    private var lastTimeNavigate: Long = 0

    override val activityLayout: Int
        get() = R.layout.activity_container_fragment

    /**
     * Last activity passed on to the details screen, compared against later results.
     */
    private var activity: LocalActivityModel? = null

    override fun setup() {
        obtainArguments()
        // obtainArguments may call finish() after redirecting home; returning here keeps the view
        // model from starting with a null slug, which buildSlug would dereference.
        if (isFinishing) return
        initBraririoViewModel()
    }

    /* *************************************************************************************************
    GET ARGUMENTS
    ***************************************************************************************************/

    private fun obtainArguments() {
        // Both city and activity extras are needed to build the slug; otherwise a ready-made slug
        // is read from KEY_SLUG.
        if (extrasContainsKey(KEY_PARAM_CITY) && extrasContainsKey(KEY_PARAM_ACTIVITY)) {
            var language = getExtraString(KEY_PARAM_LANGUAGE, "")

            // An empty or missing language falls back to the app's current language.
            if (language.isEmpty()) {
                language = CoreManager.getLanguageUtils().currentLanguage
            }

            val city = getExtraString(KEY_PARAM_CITY)
            val stringsUtils = CoreManager.stringTextUtilsAs(CoreStringsTextsUtils::class.java)

            if (!stringsUtils.isPurchase(language, city!!)) {
                val activity = getExtraString(KEY_PARAM_ACTIVITY)

                // For example, language "en", city "rome" and activity "tour" give
                // "/en/rome/tour".
                slug = String.format(
                    URL_FORMAT,
                    language,
                    city,
                    activity
                )
            } else {
                CoreManager.getNavigator().navigateToHome(this)
                finish()
            }

        } else {
            slug = getExtraString(KEY_SLUG)
        }
    }

    /* *************************************************************************************************
    INIT VIEW MODEL
    ***************************************************************************************************/

    private fun initBraririoViewModel() {
        val viewModel: CoreAbsSearchBraririoActivityViewModel = getSearchBraririoActivityViewModel()
        // LOADING is ignored, SUCCESS passes its possibly null data on, and any other status falls
        // back to the web page.
        viewModel.setSlug(buildSlug()!!) { resource ->
            when (resource.status) {
                Status.LOADING -> {}
                Status.SUCCESS -> initBraririoActivityDetailsFragment(resource.data)
                else -> openDefaultWeb()
            }
        }
    }

    abstract fun getSearchBraririoActivityViewModel(): CoreAbsSearchBraririoActivityViewModel

    private fun buildSlug(): String? {
        // A slug without "/" is used unchanged; one such as "/en/rome/tour" is expanded by
        // getFullSlug.
        return slug!!.takeUnless { it.contains("/") } ?: getCoreUrlUtils()!!.getFullSlug(slug!!)
    }

    /* *************************************************************************************************
    INIT FRAGMENTS
    ***************************************************************************************************/

    private fun initBraririoActivityDetailsFragment(activityResponse: LocalActivityModel?) {
        val currentDate = DateTime.now()

        // Results within 120000 ms of the last handled one are dropped. A success at t is handled,
        // and another at t + 60000 is ignored.
        if (currentDate.millis > (lastTimeNavigate + NAVIGATION_TIME_DELAY)) {
            lastTimeNavigate = DateTime.now().millis

            // Only once an activity was stored: an equal or null response opens the web page and
            // finishes instead of reopening the same details.
            activity?.let {
                activityResponse?.let { response ->
                    if (it == response) {
                        openDefaultWeb()
                        return
                    }
                } ?: run {
                    openDefaultWeb()
                    return
                }
            }

            // Stored before opening, so the next success is compared against this response.
            activity = activityResponse

            activityResponse?.let { resultActivity ->
                openBraririoActivityDetailsActivity(resultActivity)
            } ?: run {
                // Reached when the response is null and no activity was stored before.
                showDialogHasNoScheduledDates()
            }

        }
    }

    abstract fun openBraririoActivityDetailsActivity(response: LocalActivityModel)

    /* *************************************************************************************************
    METHODS
    ***************************************************************************************************/

    private fun openDefaultWeb() {
        // deepLinkUri comes from the base class; when it is null the error is only logged, and the
        // screen finishes either way.
        val uri = deepLinkUri
        uri?.let {
            CoreManager.getNavigator().navigateToDefaultWeb(this, it)
        } ?: run {
            logger.e(Exception("deepLinkUri not found"))
        }
        finish()
    }

    private fun showDialogHasNoScheduledDates() {
        UnknownErrorDialog(
            context = this,
            message = string(this, com.braririo.coreBase.R.string.activity_has_no_scheduled_dates)
        ) {
            // Dismissing the dialog restarts from the splash screen.
            navigateSplash()
        }.show()
    }

    /* *************************************************************************************************
    NAVIGATION
    ***************************************************************************************************/

    private fun navigateSplash() {
        // The loading indicator shows until the subclass's openSplash takes over.
        showLoading()

        openSplash()
    }

    abstract fun openSplash()
    abstract fun navigateCart()

    companion object {
        private const val KEY_PARAM_LANGUAGE = "lang"
        private const val KEY_PARAM_CITY = "paramA"
        private const val KEY_PARAM_ACTIVITY = "paramB"

        private const val KEY_ID_AFFILIATE = "KEY_ID_AFFILIATE"

        private const val KEY_SLUG = "KEY_SLUG"

        // Three path segments: language, city and activity.
        private const val URL_FORMAT = "/%s/%s/%s"

        // Minimum time in milliseconds between two navigations to the activity details
        private const val NAVIGATION_TIME_DELAY = 120000L
    }
}
