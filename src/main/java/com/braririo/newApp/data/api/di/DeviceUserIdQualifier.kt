/*
 * This is a Hilt qualifier that marks the injected device user ID string.
 */
package com.braririo.newApp.data.api.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DeviceUserIdQualifier
