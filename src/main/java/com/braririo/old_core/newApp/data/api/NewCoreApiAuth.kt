package com.braririo.old_core.newApp.data.api

/** Retrofit service of the auth API shared by the apps; its calls are declared by the apps' own services. */
interface NewCoreApiAuth
