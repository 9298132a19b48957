/*
 * Works out a slug from the launch extras, asks the view model for the matching transfer, and
 * sends the user on based on the result. setup runs obtainArguments first, then subscribes to
 * transferDetail, and only then pushes the slug, so the observer is in place before loading or
 * results arrive. A successful first result opens the transfer detail screen. An error or a
 * repeated result falls back to the deep link in the default web view and finishes.
 */
package com.braririo.old_core.modules.search_transfer.presentation

import android.content.Intent

import com.braririo.core_base.commons.logger
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import com.braririo.kosmo.string
import com.braririo.oldCore.R
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.string_utils.CoreStringsTextsUtils
import com.braririo.old_core.app.domain.models.Status
import com.braririo.old_core.app.presentation.activities.DefaultActivity
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.search_transfer.domain.CoreAbsSearchTransferDetailViewModel

/**
 * Opens the detail of a transfer found by its slug.
 *
 * The slug comes from [KEY_SLUG] or, when opened from a deep link,
 * is built from the language, paramA (city) and paramB (activity).
 */
abstract class CoreAbsTransferDetailFromSearchActivity : DefaultActivity() {

    /**
     * Holds the last result handed on, so initTransferDetailsActivity can spot a null or equal
     * result that comes after it.
     */
    protected var activity: LocalActivityModel? = null
    private var slug: String? = null

    override val activityLayout: Int = R.layout.activity_container_fragment

    abstract fun openSplash()
    abstract fun getSearchTransferDetailViewModel(): CoreAbsSearchTransferDetailViewModel
    abstract fun openTransferDetailsActivity(categories: LocalActivityModel)

    override fun setup() {
        obtainArguments()
        // obtainArguments finishes the activity for purchase links, leaving no slug to search
        if (isFinishing) return
        initTransferDetailViewModel()
    }

    private fun obtainArguments() {
        // The slug extra is used unless both the city and activity params are present; with
        // language en, city x and activity y, the slug becomes /en/x/y.
        slug = if (!extrasContainsKey(KEY_PARAM_CITY) || !extrasContainsKey(KEY_PARAM_ACTIVITY)) {
            getExtraString(KEY_SLUG)
        } else {
            var language = getExtraString(KEY_PARAM_LANGUAGE, "")
            // A missing or empty language param falls back to es.
            if (language.isEmpty()) {
                language = "es"
            }
            val city = getExtraString(KEY_PARAM_CITY)
            val stringUtils: CoreStringsTextsUtils =
                CoreManager.stringTextUtilsAs(CoreStringsTextsUtils::class.java)
            if (stringUtils.isPurchase(language, city!!)) {
                finish()
                null
            } else {
                val activity = getExtraString(KEY_PARAM_ACTIVITY)
                String.format("/%s/%s/%s", language, city, activity)
            }
        }
    }

    private fun initTransferDetailViewModel() {

        // LOADING leaves the screen unchanged, and every status other than SUCCESS ends in the
        // default web fallback.
        getSearchTransferDetailViewModel().transferDetail.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> initTransferDetailsActivity(it.data)
                else -> openDefaultWeb()
            }
        })
        // slug!! throws if obtainArguments left slug null while the activity is not finishing.
        getSearchTransferDetailViewModel().setSlug(slug!!)
    }

    /**
     * With nothing stored yet, a non-null result opens its detail screen and a null one shows the
     * no-scheduled-dates dialog. Once an activity is stored, a null or equal result goes to the
     * default web instead of reopening the same screen.
     */
    protected open fun initTransferDetailsActivity(activity: LocalActivityModel?) {
        if (this.activity != null) {
            if (activity == null || this.activity == activity) {
                openDefaultWeb()
                return
            }
        }
        this.activity = activity
        if (activity != null) {
            openTransferDetailsActivity(activity)
        } else {
            showDialogHasNoScheduledDates()
        }
    }

    /**
     * Opens the original deep link in the web view when there is one, otherwise logs the missing
     * link, and finishes in both cases.
     */
    private fun openDefaultWeb() {
        deepLinkUri?.let { deepLinkUri ->
            CoreManager.getNavigator().navigateToDefaultWeb(this, deepLinkUri)
        } ?: run {
            logger.e(Exception("deepLinkUri not found"))
        }
        finish()
    }

    private fun showDialogHasNoScheduledDates() {
        // The lambda passed here calls navigateSplash, which shows loading before openSplash.
        UnknownErrorDialog(
            this, null, string(com.braririo.coreBase.R.string.activity_has_no_scheduled_dates),
            { navigateSplash() }, null
        )
            .show()
    }

    private fun navigateSplash() {
        showLoading()
        openSplash()
    }

    /**
     * A successful cart result is passed back to the caller, and every branch ends in finish, so
     * any result from a child screen closes this one.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == CoreNavigatorRequestCode.REQUEST_NAVIGATE_TO_CART.value) {
                setResult(RESULT_OK, data)
                finish()
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
        finish()
    }


    companion object {
        const val KEY_SLUG = "KEY_SLUG"
        /**
         * Deep link extra keys; city and activity must both be present for the slug to be built
         * from them.
         */
        private const val KEY_PARAM_CITY = "paramA"
        private const val KEY_PARAM_ACTIVITY = "paramB"
        private const val KEY_PARAM_LANGUAGE = "language"
        const val KEY_ID_AFFILIATE = "KEY_ID_AFFILIATE"
    }
}
