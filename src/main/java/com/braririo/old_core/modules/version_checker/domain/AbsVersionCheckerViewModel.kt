/*
 * Turns a version code pushed in by the caller into an observable update verdict, which a
 * repository supplied by the subclass works out.
 */
package com.braririo.old_core.modules.version_checker.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.version_checker.data.AbsVersionCheckerRepository
import com.braririo.old_core.modules.version_checker.domain.models.VersionCheckerType

/**
 * It checks if the current app's version requires an update or not
 */
abstract class AbsVersionCheckerViewModel : CoreBaseKtViewModel() {

    /**
     * getRepository() is called while the base class is being constructed, before subclass fields
     * are set, so an override must not rely on subclass state.
     */
    private val repository: AbsVersionCheckerRepository = getRepository()

    private val currentVersionCode = MutableLiveData<Int>()
    /**
     * Nothing is emitted until setCurrentVersionCode runs; each new code swaps in a fresh
     * repository LiveData and drops the previous one.
     */
    val versionUpdate: LiveData<CoreResource<VersionCheckerType>> =
        Transformations.switchMap<Int, CoreResource<VersionCheckerType>>(currentVersionCode) {
            repository.getVersionChecker(it)
        }

    fun setCurrentVersionCode(versionCode: Int){
        currentVersionCode.value = versionCode
    }

    abstract fun getRepository(): AbsVersionCheckerRepository
}
