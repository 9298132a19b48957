/*
 * Extends the core API manager only to supply its auth endpoint.
 */
package com.braririo.app.data.api

import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.data.api.CoreApiAuth
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl

class ApiManagerImpl(
    deviceUserId: String,
    appPackageName: String,
) : CoreApiManagerImpl(deviceUserId, appPackageName) {

    /**
     * Computed on each read: every access calls getInstance with CoreManager.buildConfig.urlApi
     * and the inherited deviceUserId.
     */
    override val coreApiAuth: CoreApiAuth
        get() = getInstance(CoreApiAuth::class.java, CoreManager.buildConfig.urlApi, deviceUserId)
}
