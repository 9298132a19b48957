package com.braririo.old_core.modules.version_checker.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.modules.version_checker.domain.models.VersionCheckerType
import kotlinx.coroutines.Dispatchers

/**
 * Whether a version of the app must, should or need not be updated, from the version codes the
 * server names; subclasses say where those come from.
 */
abstract class AbsVersionCheckerRepository {

    protected abstract suspend fun getVersionUpdate(): VersionUpdateDataModel

    fun getVersionChecker(versionCode: Int): LiveData<CoreResource<VersionCheckerType>> = liveData(Dispatchers.IO) {
        emit(CoreResource.loading())
        emit(
            runCatching { getVersionUpdate() }.fold(
                { CoreResource.success(it.checkerType(versionCode)) },
                { CoreResource.errorNetwork(it.message) }
            )
        )
    }

    private fun VersionUpdateDataModel.checkerType(versionCode: Int) = when {
        versionCode in listForceVersionCode || versionCode < minForceVersionCode -> VersionCheckerType.FORCE_UPDATE
        versionCode < recommendedVersionCode -> VersionCheckerType.ASK_UPDATE
        else -> VersionCheckerType.NOTHING
    }
}
