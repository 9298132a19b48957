package com.braririo.old_core.app.commons.url

/**
 * The server addresses of the build, in the order the application passes them, each through
 * [ApiBaseUrl].
 */
class BuildConfigHandler(
    baseUrl: String,
    productionUrl: String,
    urlCdnNotSecure: String,
    urlCdn: String,
    urlApi: String,
    urlApiWeb: String,
    urlWeb: String,
    translationsApiEndPoint: String
) {
    val baseUrl = ApiBaseUrl.of(baseUrl)
    val productionUrl = ApiBaseUrl.of(productionUrl)
    val urlCdnNotSecure = ApiBaseUrl.of(urlCdnNotSecure)
    val urlCdn = ApiBaseUrl.of(urlCdn)
    val urlApi = ApiBaseUrl.of(urlApi)
    val urlApiWeb = ApiBaseUrl.of(urlApiWeb)
    val urlWeb = ApiBaseUrl.of(urlWeb)
    val translationsApiEndPoint = ApiBaseUrl.of(translationsApiEndPoint)
}
