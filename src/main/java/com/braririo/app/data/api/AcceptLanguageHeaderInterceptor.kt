/*
 * Configures the shared accept-language interceptor with a false flag and a fixed client
 * identifier string.
 */
package com.braririo.app.data.api

import com.braririo.old_core.app.data.api.CoreAcceptLanguageHeaderInterceptor

class AcceptLanguageHeaderInterceptor : CoreAcceptLanguageHeaderInterceptor(
    false,
    "braririo-android-app/4.2.7-build.665/com.braririo.budapest"
)
