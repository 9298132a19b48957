package com.braririo.newApp.data.api.di

import javax.inject.Qualifier

/**
 * Keeps the app API address apart from the other String bindings.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UrlApiAppEndPointQualifier
