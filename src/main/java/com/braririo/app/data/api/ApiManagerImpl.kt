package com.braririo.app.data.api

import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl

class ApiManagerImpl(
    deviceUserId: String,
    appPackageName: String,
) : CoreApiManagerImpl(deviceUserId, appPackageName)
