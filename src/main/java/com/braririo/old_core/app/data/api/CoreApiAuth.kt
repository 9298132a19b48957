package com.braririo.old_core.app.data.api

/** Retrofit service of the old auth server (see ApiDataInjectionModule). */
interface CoreApiAuth
