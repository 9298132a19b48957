package com.braririo.app.data.api

/**
 * Retrofit interface of the app's own API (built by ApiManagerImpl.getInstance).
 */
interface ApiEndPoint
