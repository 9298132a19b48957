package com.braririo.old_core.app.commons.url

/**
 * The server addresses of the build, in the order the application passes them.
 */
class BuildConfigHandler(
    val baseUrl: String,
    val productionUrl: String,
    val urlCdnNotSecure: String,
    val urlCdn: String,
    val urlApi: String,
    val urlApiWeb: String,
    val urlWeb: String,
    val translationsApiEndPoint: String
)
