/*
 * Auth Retrofit interface; adds nothing to the core's NewCoreApiAuth.
 */
package com.braririo.newApp.data.api

import com.braririo.old_core.newApp.data.api.NewCoreApiAuth

interface NewApiAuth : NewCoreApiAuth
