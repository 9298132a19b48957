/*
 * Hilt module that gives the app one card repository and one PaymentCardUseCase. The repository is
 * bound to CorePaymentCardRepository, so the use case gets PaymentCardRepositoryImpl through the
 * interface.
 */
package com.braririo.coreUser.modules.paymentCards.domain.di

import com.braririo.coreUser.app.data.api.ProfileApiApp
import com.braririo.coreUser.modules.paymentCards.data.repositories.PaymentCardRepositoryImpl
import com.braririo.coreUser.modules.paymentCards.domain.CorePaymentCardRepository
import com.braririo.coreUser.modules.paymentCards.presentation.PaymentCardUseCase
import com.braririo.coreUser.modules.user.data.repositories.UserRepository
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PaymentCardDomainModule {

    @Provides
    @Singleton
    fun providesCorePaymentCardRepository(api: ProfileApiApp): CorePaymentCardRepository = PaymentCardRepositoryImpl(api)

    /**
     * The use case is a singleton too, so any state it keeps is shared by every screen that
     * injects it.
     */
    @Provides
    @Singleton
    fun providesPaymentCardUseCase(
        userManager: NewUserManager,
        repository: CorePaymentCardRepository,
        userRepository: UserRepository
    ): PaymentCardUseCase = PaymentCardUseCase(userManager, repository, userRepository)
}
