/*
 * The four API addresses; NewUrlsImpl reads them from the build configuration.
 */
package com.braririo.newApp.data.api

interface NewUrls {
    fun getBaseEndPoint(): String
    fun getApiAppEndPoint(): String
    fun getApiEndPoint(): String
    fun getApiAuthEndPoint(): String
}
