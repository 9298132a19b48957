/*
 * A base screen for activity lists that loads its data from a city slug passed as an intent extra,
 * and lets subclasses supply the binding and view model. collectStateDataFlows triggers the first
 * load through callViewModel. onActivityResult reloads with a new slug after a search, leaves for
 * home after a cart deep link, and passes other results back up. getCallingIntent builds the
 * intent that carries the slug and request code these steps read.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.common.activities

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels.CoreListActivitiesViewModel
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.core_base.presentation.activities.BaseBindingActivity
import com.braririo.kosmo.replaceExtraString
import com.braririo.old_core.app.commons.coreUrlUtils
import com.braririo.old_core.app.commons.oldCoreNavigator
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

abstract class CoreListActivitiesActivity<VB : ViewBinding, VM : CoreListActivitiesViewModel> :
    BaseBindingActivity<VB, VM>() {

    override fun setupView() {
    //not in use
    }

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
    //not in use
    }

    override fun collectStateDataFlows() {
        callViewModel()
    }

    /**
     * If there is no slugCity extra, nothing is requested and no error is shown. If getCitySlug
     * returns null for the slug, the error is logged and the error dialog's action closes the
     * screen through onBackPressed.
     */
    protected fun callViewModel() {
        getExtraString("slugCity")?.let { slugCity ->
            coreUrlUtils.getCitySlug(slugCity)?.let {
                getLogger().i("callGetActivitiesWithFilters citySlugCleaned: $it")
                getActivityViewModel().callGetActivitiesWithFilters(it)
            } ?: run {
                getLogger().e(Throwable("Slug city not found: $slugCity"))
                showUnknownError(this, { onBackPressed() })
            }
        }
    }

    abstract fun onCurrencyChanged()

    /**
     * Book-more results with RESULT_OK are dropped without action. Any result other than RESULT_OK
     * goes to the superclass, and only OK results reach the request-code dispatch.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (!isRequestBookMore(resultCode, data)) {
                when (requestCode) {
                    CoreNavigatorRequestCode.REQUEST_NAVIGATE_TO_CART_FROM_DEEP_LINK.value -> {
                        oldCoreNavigator.navigateNewNewHome(this, 2, true)
                        finish()
                    }

                    CoreNavigatorRequestCode.REQUEST_CODE_FROM_LIST_ACTIVITIES_TO_SEARCH_FULL.value -> {
                        showLoading()
                        (data?.extras?.containsKey("slugCity") == true).apply {
                            val citySearch = if (this) data?.extras?.get("slugCity") as String? else null
                            if (citySearch != null) {
                                // The slug is written back into this activity's intent so that
                                // callViewModel, which reads the extra, loads the new city.
                                intent.replaceExtraString("slugCity", citySearch)
                            } else {
                                getLogger().e(Throwable("data?.extras?.containsKey(KEY_ARGS_SLUG_CITY) is null"))
                            }
                        }
                        callViewModel()
                    }

                    else -> {
                        // Unhandled OK results are forwarded to whatever started this screen, and
                        // the screen closes.
                        setResult(resultCode, data)
                        finish()
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun isRequestBookMore(resultCode: Int, data: Intent?): Boolean {
        // A missing intent or a missing extra both count as false.
        return resultCode == RESULT_OK && (data?.getBooleanExtra("KEY_BOOK_MORE", false) ?: false)
    }

    companion object {
        /**
         * reified lets T::class.java name the concrete subclass, so each subclass gets an intent
         * aimed at itself.
         */
        inline fun <reified T : CoreListActivitiesActivity<VB, VM>, VB : ViewBinding, VM : CoreListActivitiesViewModel> getCallingIntent(
            context: Context,
            slugCity: String,
            requestCode: CoreNavigatorRequestCode
        ): Intent {
            return Intent(context, T::class.java).apply {
                putExtra("slugCity", slugCity)
                // The cast selects the Serializable overload of putExtra for the request code.
                putExtra("requestCode", requestCode as Serializable)
            }
        }
    }
}
