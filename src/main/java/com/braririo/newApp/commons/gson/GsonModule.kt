/*
 * Makes the app-wide AppManager.gson injectable as a singleton Gson, so injected and static users
 * share one instance.
 */
package com.braririo.newApp.commons.gson

import com.braririo.app.commons.AppManager
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GsonModule {

    @Provides
    @Singleton
    fun providesGson(): Gson = AppManager.gson
}
