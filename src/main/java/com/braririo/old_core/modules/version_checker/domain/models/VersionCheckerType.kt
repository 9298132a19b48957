package com.braririo.old_core.modules.version_checker.domain.models

/**
 * Values carried by versionUpdate in AbsVersionCheckerViewModel.
 */
enum class VersionCheckerType {
    /**
     * Don't let the user use the app
     */
    FORCE_UPDATE,
    /**
     * Ask the user if wants to update the app
     */
    ASK_UPDATE,
    /**
     * The app can be used with the current version
     */
    NOTHING,
}
