package com.braririo.newApp.data.api.di

import javax.inject.Qualifier

/**
 * Keeps the web API address apart from the other String bindings.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UrlApiEndPointQualifier
