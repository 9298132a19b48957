package com.braririo.coreUser.modules.paymentCards.data.repositories

import com.braririo.coreUser.app.data.api.ProfileApiApp

/** The user's saved payment cards on the app API. */
class PaymentCardRepositoryImpl(api: ProfileApiApp) : CorePaymentCardRepositoryImpl(api)
