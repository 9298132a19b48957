/*
 * Fetches the app's version update data. The view model asks for a repository, which builds the
 * Retrofit API on the app API address and calls it.
 */
package com.braririo.modules.version_checker

import com.braririo.core_base.commons.NewCoreManager
import com.braririo.newApp.data.api.NewUrlsImpl
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.modules.version_checker.data.AbsVersionCheckerRepository
import com.braririo.old_core.modules.version_checker.data.VersionUpdateDataModel
import com.braririo.old_core.modules.version_checker.domain.AbsVersionCheckerViewModel
import retrofit2.http.GET

interface VersionCheckerApi {
    /**
     * This path is relative to NewUrlsImpl.getApiAppEndPoint().
     */
    @GET("apps/android/version")
    suspend fun getVersionUpdate(): VersionUpdateDataModel
}

class VersionCheckerRepository : AbsVersionCheckerRepository() {
    /**
     * An API instance is requested from apiManager on every call, with the device user id.
     */
    override suspend fun getVersionUpdate(): VersionUpdateDataModel =
        CoreManager.apiManager.getInstance(VersionCheckerApi::class.java, NewUrlsImpl.getApiAppEndPoint(), NewCoreManager.deviceUserId)
            .getVersionUpdate()
}

class VersionCheckerViewModel : AbsVersionCheckerViewModel() {
    /**
     * Returns a new repository on each call.
     */
    override fun getRepository(): AbsVersionCheckerRepository = VersionCheckerRepository()
}
