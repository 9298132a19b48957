package com.braririo.app.data.api

import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.data.api.CoreApiAuth
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiManagerImpl(
    deviceUserId: String,
    appPackageName: String,
) : CoreApiManagerImpl(deviceUserId, appPackageName) {

    override val coreApiAuth: CoreApiAuth by lazy {
        Retrofit.Builder()
            .baseUrl(CoreManager.buildConfig.urlApi)
            .addConverterFactory(GsonConverterFactory.create(CoreManager.gson))
            .build()
            .create(CoreApiAuth::class.java)
    }
}
