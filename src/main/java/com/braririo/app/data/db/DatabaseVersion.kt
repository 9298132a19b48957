/*
 * Extends CoreDatabaseVersion and exposes the current schema version as a constant.
 */
package com.braririo.app.data.db

import com.braririo.old_core.app.data.db.CoreDatabaseVersion

interface DatabaseVersion: CoreDatabaseVersion {
    companion object {
        const val DATABASE_VERSION = 177
    }
}
