/*
 * Hilt module giving the whole app one DownloadPdfRepository, built with its default OkHttpClient.
 */
package com.braririo.old_core.modules.download_pdfs.data.di

import com.braririo.old_core.modules.download_pdfs.data.DownloadPdfRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreDownloadPdfDataModule {

    @Provides
    @Singleton
    fun providesDownloadPdfRepository(): DownloadPdfRepository = DownloadPdfRepository()
}
