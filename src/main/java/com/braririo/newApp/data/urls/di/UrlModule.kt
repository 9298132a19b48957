/*
 * Binds UrlUtils to a single UrlUtilsImpl for the whole app.
 */
package com.braririo.newApp.data.urls.di

import com.braririo.app.commons.url_utils.UrlUtils
import com.braririo.app.commons.url_utils.UrlUtilsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UrlModule {

    /**
     * Created on first injection and shared afterwards.
     */
    @Provides
    @Singleton
    fun providesUrlUtils(): UrlUtils = UrlUtilsImpl()
}
