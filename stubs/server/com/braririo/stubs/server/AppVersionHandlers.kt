package com.braririo.stubs.server

/**
 * The app's version codes (VersionCheckerApi): which ones must update and which should, as the state holds them.
 */
fun appVersionRoutes(state: StubState) = listOf(
    Route("GET", "apps/android/version") { json(state.appVersion) },
)
