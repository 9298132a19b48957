package com.braririo.old_core.app.commons.permissions

/** A runtime permission a screen asks for, by its Manifest name. */
data class PermissionModel(val permission: String)
