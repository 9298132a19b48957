package com.braririo.newApp.data.api

import com.braririo.old_core.app.CoreManager

/**
 * The API addresses, taken from the build configuration set at start-up.
 */
object NewUrlsImpl : NewUrls {

    override fun getBaseEndPoint(): String = CoreManager.buildConfig.baseUrl

    override fun getApiAppEndPoint(): String = CoreManager.buildConfig.urlApi

    override fun getApiEndPoint(): String = CoreManager.buildConfig.urlApiWeb

    override fun getApiAuthEndPoint(): String = CoreManager.buildConfig.urlApi
}
