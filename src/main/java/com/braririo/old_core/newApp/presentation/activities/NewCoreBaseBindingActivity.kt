/*
 * Provides a base Activity that sets up a view binding, lazily creates one ViewModel, starts flow
 * collection and routes runtime permission requests to overridable callbacks. requestPermissions
 * either reports a result at once or asks the system, whose answer arrives in
 * onRequestPermissionsResult. Both paths end in onPermissionResult, which maps each
 * PermissionResult to one callback.
 */
package com.braririo.old_core.newApp.presentation.activities

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.braririo.core_base.commons.logger
import com.braririo.core_base.permissions.Permission
import com.braririo.core_base.permissions.PermissionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class NewCoreBaseBindingActivity<VB : ViewBinding, VM: ViewModel> : AbsActivity() {

    protected lateinit var binding: VB

    /**
     * Created through ViewModelProvider on first access, so the instance is scoped to this
     * Activity and kept across configuration changes.
     */
    protected val activityViewModel: VM by lazy {
        ViewModelProvider(this)[getViewModelClass()]
    }

    protected abstract fun getViewModelClass(): Class<VM>

    /**
     * Only whether a key is present matters; a key marks an id whose last call reported a
     * rationale.
     */
    private val isPermissionRequest = mutableMapOf<Int, Boolean>()

    protected abstract fun getViewBinding(): VB

    protected abstract fun setupView()

    protected abstract fun collectStateDataFlows()

    protected abstract fun collectLifecycleStateFlows(scope: CoroutineScope)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupView and the collectors, because binding is lateinit and reading it
        // earlier throws.
        binding = getViewBinding()
        setContentView(binding.root)
        setupPermissions()
        setupView()
        executeFlows()
    }

    private fun executeFlows() {
        // Called once per onCreate, while the block below reruns collectLifecycleStateFlows each
        // time the Activity reaches STARTED and cancels its scope when it drops below STARTED.
        collectStateDataFlows()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectLifecycleStateFlows(this)
            }
        }
    }

    protected fun setFragment(@IdRes viewId: Int, fragment: Fragment) {
        // commitNow applies the replace synchronously, so the fragment is attached when this
        // returns.
        supportFragmentManager.commitNow {
            replace(viewId, fragment)
        }
    }

    protected fun requestPermissions(
        requestId: Int,
        permission: Permission
    ) {
        logger.d("requestPermissions with requestId=$requestId, permissions=${permission.values}")
        // A caller that got onPermissionShowRational repeats the call with the same id to reach
        // this branch, which requests the whole set unfiltered and clears the mark.
        if (isPermissionRequest[requestId] != null) {
            requestPermissions(permission.values, requestId)
            isPermissionRequest.remove(requestId)
        } else {
            //Gives the list of requesting permissions from [permission]
            //ONLY if the permission has not been granted
            val permissionsToRequest = permission.values.filter {
                ContextCompat.checkSelfPermission(
                    this, it
                ) != PackageManager.PERMISSION_GRANTED
            }.toTypedArray()

            if (permissionsToRequest.isNotEmpty()) {
                val shouldShowRational = permissionsToRequest.any {
                    shouldShowRequestPermissionRationale(it)
                }
                // Example: asking for two permissions with one already granted leaves one; if it
                // needs a rationale, the id is marked and no system prompt is shown.
                if (shouldShowRational) {
                    isPermissionRequest[requestId] = true
                    onPermissionResult(PermissionResult.PermissionShowRational(requestId))
                } else {
                    requestPermissions(permissionsToRequest, requestId)
                }
            } else {
                // Permission already granted
                onPermissionResult(PermissionResult.PermissionGranted(requestId))
            }
        }
    }

    open fun setupPermissions() {}

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        logger.d("onRequestPermissionsResult with requestCode=$requestCode, permissions=$permissions, grantResults=$grantResults")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The isNotEmpty check stops an empty result from counting as granted, since all on an
        // empty array is true.
        if (grantResults.isNotEmpty() && grantResults.all {
                it == PackageManager.PERMISSION_GRANTED
            }) {
            onPermissionResult(PermissionResult.PermissionGranted(requestCode))
        } else {
            val isPermissionDenied = permissions.any {
                shouldShowRequestPermissionRationale(it)
            }

            // Filter the denied permissions list using the grantResults array index
            val permissionsDenied = permissions.filterIndexed { index, _ ->
                grantResults[index] == PackageManager.PERMISSION_DENIED
            }

            // A denial where no permission would show a rationale is reported as permanent.
            if (grantResults.isEmpty() || isPermissionDenied) {
                onPermissionResult(PermissionResult.PermissionDenied(requestCode, permissionsDenied))
            } else {
                onPermissionResult(PermissionResult.PermissionDeniedPermanently(requestCode, permissionsDenied))
            }
        }
    }

    /**
     * Only the request code reaches the callbacks; the denied list is logged but not passed on.
     */
    private fun onPermissionResult(permissionResult: PermissionResult) {
        logger.d("permissionResult = $permissionResult")
        when (permissionResult) {
            is PermissionResult.PermissionGranted -> onPermissionGranted(permissionResult.requestCode)
            is PermissionResult.PermissionDenied -> onPermissionDenied(permissionResult.requestCode)
            is PermissionResult.PermissionDeniedPermanently -> onPermissionDeniedPermanently(
                permissionResult.requestCode
            )

            is PermissionResult.PermissionShowRational -> onPermissionShowRational(permissionResult.requestCode)
        }
    }

    open fun onPermissionGranted(requestCode: Int) {}

    open fun onPermissionDenied(requestCode: Int) {}

    open fun onPermissionShowRational(requestCode: Int) {}

    open fun onPermissionDeniedPermanently(requestCode: Int) {}

}
