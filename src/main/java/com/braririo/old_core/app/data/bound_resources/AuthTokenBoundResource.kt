package com.braririo.old_core.app.data.bound_resources

import com.braririo.app.BuildConfig

/** The client the app asks the auth server's tokens as: its application id and version. */
object AuthTokenBoundResource {
    const val PARAM_1 = BuildConfig.APPLICATION_ID
    const val PARAM_2 = BuildConfig.VERSION_NAME
}
