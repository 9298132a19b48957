package com.braririo.old_core.newModules.auth.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braririo.old_core.modules.location_activity.data.models.CoreAuthTokenModel

/** Room DAO of the auth server's tokens: the latest one is used until it expires. */
@Dao
interface NewCoreAuthTokenDao {

    @Query("SELECT * FROM auth_token ORDER BY expiresIn DESC LIMIT 1")
    suspend fun getAuthTokenSuspend(): CoreAuthTokenModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertToken(token: CoreAuthTokenModel)
}
