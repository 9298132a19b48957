/*
 * Holds the shared schema version number, read as CoreDatabaseVersion.DATABASE_VERSION.
 */
package com.braririo.old_core.app.data.db

interface CoreDatabaseVersion {

    companion object {

        const val DATABASE_VERSION = 177

    }

}
