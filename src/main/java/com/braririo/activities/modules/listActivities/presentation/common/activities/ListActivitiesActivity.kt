/*
 * Hosts the activity list screen. It starts the list navigation graph with the city slug from the
 * launching intent, routes system back through that graph, and forwards currency changes to the
 * view model. It also handles results from screens it launched: it closes, passes a result on, or
 * stores a new slug from full search in its own intent.
 */
package com.braririo.activities.modules.listActivities.presentation.common.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.findNavController
import com.braririo.activities.R
import com.braririo.activities.databinding.ActivityListActivitiesBinding
import com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel
import com.braririo.coreActivities.modules.listActivities.presentation.common.activities.CoreListActivitiesActivity
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.kosmo.isNotNull
import com.braririo.old_core.app.commons.oldCoreNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The generated Hilt_ListActivitiesActivity parent extends ListActivitiesBaseActivity and performs
 * field injection, so currencyManager is set when onCreate runs.
 */
@AndroidEntryPoint(ListActivitiesBaseActivity::class)
class ListActivitiesActivity :
    Hilt_ListActivitiesActivity() {

    @Inject
    lateinit var currencyManager: CurrencyManager

    override fun getViewBinding() = ActivityListActivitiesBinding.inflate(layoutInflater)
    override fun getViewModelClass() = ListActivitiesViewModel::class.java

    private val navHostId = R.id.navHostActivityListActivities

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = Bundle()
        // This is the same key getCallingIntent writes, so the graph's start destination receives
        // the city chosen by the caller.
        bundle.putString("slugCity", getExtraString("slugCity"))

        val navController = findNavController(navHostId)
        // The graph is set in code rather than in the layout so that the bundle can be passed as
        // start-destination arguments.
        navController.setGraph(R.navigation.navigation_graph_list_activities, bundle)

        // Back goes up the nav stack first and closes the screen when nothing is left
        this.onBackPressedDispatcher.addCallback {
            if (findNavController(navHostId).previousBackStackEntry.isNotNull()) {
                findNavController(navHostId).popBackStack()
            } else {
                finish()
            }
        }
    }

    /**
     * This passes the code currently held by the injected CurrencyManager to the view model.
     */
    override fun onCurrencyChanged() {
        activityViewModel.onCurrencyChanged(currencyManager.currentCurrencyCode)
    }

    private fun replaceExtraString(intent: Intent,key:String,value:String){
        // When the intent has no extras, this starts from an empty Bundle, so the key is always
        // written before replaceExtras swaps in the whole set.
        val extras = intent.extras ?: Bundle()
        extras.putString(key,value)
        intent.replaceExtras(extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CoreNavigatorRequestCode.REQUEST_NAVIGATE_TO_CART_FROM_DEEP_LINK.value -> {
                    // When a cart flow started from a deep link returns, home is opened with the
                    // arguments 2 and true, and this screen then closes.
                    oldCoreNavigator.navigateNewNewHome(this, 2, true)
                    finish()
                }
                CoreNavigatorRequestCode.REQUEST_CODE_FROM_LIST_ACTIVITIES_TO_SEARCH_FULL.value -> {
                    // This stores the city picked in full search under the same key onCreate
                    // reads, on this activity's own intent. The cast does not allow null, so data
                    // must carry a slugCity String.
                    replaceExtraString(intent, "slugCity", data?.extras?.get("slugCity") as String)
                }
                else -> {
                    // Any other successful result goes back to whoever launched this screen, and
                    // the screen then closes.
                    setResult(resultCode, data)
                    finish()
                }
            }
        } else {
            // Results that are not RESULT_OK go to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object{
        fun getCallingIntent(context: Context, slugCity: String,requestCode: CoreNavigatorRequestCode): Intent{
            val intent = Intent(context, ListActivitiesActivity::class.java)
            intent.putExtra("slugCity", slugCity)
            intent.putExtra("requestCode", requestCode)
            return intent
        }
    }

    private fun navigateSearchFull() {
        // This launches full search with the request code that onActivityResult maps to replacing
        // the slugCity extra.
        oldCoreNavigator.navigateNewNewSearchFullFromActivity(this, requestCode = CoreNavigatorRequestCode.REQUEST_CODE_FROM_LIST_ACTIVITIES_TO_SEARCH_FULL)
    }
}
