/*
 * Hilt module that binds CoreRedeemCodeRepository for the whole app to one
 * CoreRedeemCodeRepositoryImpl built over the injected ProfileApiApp.
 */
package com.braririo.coreUser.modules.balance_code.data.di

import com.braririo.coreUser.app.data.api.ProfileApiApp
import com.braririo.coreUser.modules.balance_code.data.CoreRedeemCodeRepository
import com.braririo.coreUser.modules.balance_code.data.CoreRedeemCodeRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RedeemCodeModule {

    @Provides
    @Singleton
    fun providesCoreRedeemCodeRepository(api: ProfileApiApp): CoreRedeemCodeRepository =
        CoreRedeemCodeRepositoryImpl(api)
}
