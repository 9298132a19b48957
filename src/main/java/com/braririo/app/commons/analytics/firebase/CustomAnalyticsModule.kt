/*
 * Provides the Gson and CustomAnalytics singletons used for event tracking. A pretty-printing Gson
 * is bound under "gsonFirebase". The CustomAnalytics provider requests it by that name, together
 * with the logger, application context and "isDebug" flag.
 */
package com.braririo.app.commons.analytics.firebase

import android.content.Context
import android.os.Bundle

import com.braririo.trackErrors.logger.Logger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CustomAnalyticsModule {

    @Provides
    @Named("gsonFirebase")
    @Singleton
    fun providesGsonFirebase(): Gson {
        // An event's Bundle is written as its text: Gson's reflection would walk into platform
        // internals, which a JVM with modules refuses.
        return GsonBuilder().setPrettyPrinting()
            .registerTypeHierarchyAdapter(Bundle::class.java, JsonSerializer<Bundle> { bundle, _, _ -> JsonPrimitive(bundle.toString()) })
            .create()
    }

    @Provides
    @Singleton
    fun providesCustomAnalyticsImpl(
        logger: Logger,
        @ApplicationContext context: Context,
        @Named("isDebug") isDebug: Boolean,
        @Named("gsonFirebase") gson: Gson,
    ): CustomAnalytics {
        // Building the object here, rather than through its @Inject constructor, lets the
        // qualified "isDebug" Boolean and "gsonFirebase" Gson reach it.
        return CustomAnalyticsImpl(logger, context, isDebug, gson)
    }

}
