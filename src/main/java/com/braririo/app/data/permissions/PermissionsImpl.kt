package com.braririo.app.data.permissions

/**
 * The app's permissions helper registered in CoreManager at start-up (no member is read through it yet).
 */
class PermissionsImpl
