/*
 * Hilt module in the singleton component that supplies app-wide build and environment values as
 * String or Int bindings. Each value except the package name carries a @Named qualifier, which
 * consumers must repeat to receive it. The sentry key is read from string resources through the
 * application context; the other values are literals or the device locale.
 */
package com.braririo.app.commons

import android.content.Context

import com.braririo.app.R
import com.braririo.kosmo.string

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    @Provides
    @Named("locale")
    fun providesLocale(): String {
        // Not scoped, so Dagger calls this on every injection and each consumer gets the default
        // locale of that moment, in Locale.toString form such as "en_US".
        return Locale.getDefault().toString()
    }

    @Provides
    @Named("sentryKey")
    fun providesSentryKey(@ApplicationContext context: Context): String{
        return context.string(R.string.key_sentry)
    }

    @Provides
    @Named("environment")
    fun providesEnvironment(): String{
        return "prod"
    }

    @Provides
    @Named("mobileServices")
    fun providesMobileServices(): String {
        return "google"
    }

    /**
     * The only unqualified String binding here; a second unqualified String provider in the same
     * component would make Dagger report a duplicate binding.
     */
    @Provides
    fun providesPackageName(): String {
        return "com.braririo.budapest"
    }

    @Provides
    @Named("versionCode")
    fun providesVersionCode(): Int {
        return 1241
    }

    @Provides
    @Named("versionName")
    fun providesVersionName(): String {
        return "5.3.1-build.1241"
    }
}
