/*
 * Activity that receives a deep link URI as an intent extra, routes to the home screen through the
 * app navigator and reports the URI to analytics. When the extra is absent it navigates home
 * without extras and finishes at once. Otherwise paramA and paramB select a branch, and each
 * branch passes the intent extras to the home navigation.
 */
package com.braririo.app.presentation.deep_links

import com.braririo.app.commons.oldOldAppNavigator
import com.braririo.core_base.commons.analytics.OldParams
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.presentation.activities.DefaultActivity

class DeepLinkManager : DefaultActivity() {

    override val activityLayout = com.braririo.oldCore.R.layout.activity_container_fragment

    override fun setup() {
        handleDeepLink()
    }

    private fun handleDeepLink(){
        getExtraString("deep_link_uri")?.let { uri ->
            openDeepLink(uri)
            CoreManager.oldAnalytics.send(OldParams.CustomType.DEEP_LINK, uri)
        } ?: navigateToHome()
    }

    /**
     * Finishing on stop keeps this routing activity out of the back stack once the next screen
     * covers it, since openDeepLink never calls finish itself.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    private fun openDeepLink(uri:String) {
        // The empty-string defaults make a missing paramB equal the empty check below.
        val paramA = getExtraString("paramA", "")
        val paramB = getExtraString("paramB", "")

        intent.extras?.let{
            when {
                //  /actividades/nombre-categoria
                paramA == getString(com.braririo.coreBase.R.string.activities_default_lower) -> {
                    /**
                     * /actividades
                     * */
                    if(paramB ==""){
                        oldOldAppNavigator.navigateToHome(this@DeepLinkManager, it)
                        /**
                         * /actividades/nombre-categoria
                         * */
                    } else {
                        oldOldAppNavigator.navigateToHome(this@DeepLinkManager, it)
                    }
                }

                // /traslados
                paramA == getString(com.braririo.coreBase.R.string.transfers_default_lower) -> {
                    oldOldAppNavigator.navigateToHome(this@DeepLinkManager, it)
                }

                else -> oldOldAppNavigator.navigateToHome(this@DeepLinkManager, it)
            }
        } ?: navigateToHome()
    }

    private fun navigateToHome() {
        oldOldAppNavigator.navigateToHome(this)
        finish()
    }
}
