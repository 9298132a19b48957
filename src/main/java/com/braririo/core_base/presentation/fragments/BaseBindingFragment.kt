package com.braririo.core_base.presentation.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.logger
import com.braririo.core_base.permissions.Permission
import com.braririo.core_base.permissions.PermissionResult
import com.braririo.core_base.presentation.activities.BaseBindingActivity
import com.braririo.core_base.presentation.dialogs.common.LoaderDialog
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fragment that inflates VB and obtains VM, either its own or the host activity's one
 * ([isSameViewModelAsActivity]), runs the flow collectors and routes runtime-permission results to
 * the onPermission* hooks by request code.
 */
abstract class BaseBindingFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    protected lateinit var binding: VB

    protected val viewModel: VM by lazy {
        if (isSameViewModelAsActivity()) {
            ViewModelProvider(requireActivity())[getViewModelClass()]
        } else {
            ViewModelProvider(this)[getViewModelClass()]
        }
    }

    protected val baseActivity: FragmentActivity get() = requireActivity()

    private var loaderDialog: LoaderDialog? = null

    /** Request codes whose rationale was shown: the next request with that code asks at once. */
    private val isPermissionRequest = mutableMapOf<Int, Boolean>()

    protected abstract fun getViewBinding(): VB

    /** By default the ViewModel class given as a type argument on the way up from the subclass. */
    protected open fun getViewModelClass(): Class<VM> = javaClass.viewModelTypeArgument()

    protected abstract fun isSameViewModelAsActivity(): Boolean

    protected abstract fun setupView()

    protected abstract fun collectStateDataFlows()

    protected abstract fun collectLifecycleStateFlows(coroutineScope: CoroutineScope)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        collectStateDataFlows()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectLifecycleStateFlows(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isActivityOwnViewModel()) (viewModel as? CoreBaseViewModel)?.onResumeLifecycle()
    }

    /**
     * A ViewModel shared with the activity's other fragments stops with the activity, not when this
     * fragment gives the screen to another one (Home's filters closing over its list).
     */
    override fun onStop() {
        val activityStops = !requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        if (!isActivityOwnViewModel() && (!isSameViewModelAsActivity() || activityStops)) (viewModel as? CoreBaseViewModel)?.onStopLifecycle()
        super.onStop()
    }

    /** Whether the ViewModel is the host BaseBindingActivity's own, which that activity tells of onResume and onStop. */
    private fun isActivityOwnViewModel() = (activity as? BaseBindingActivity<*, *>)?.isOwnViewModel(viewModel) == true

    override fun onDestroyView() {
        loaderDialog?.dismiss()
        loaderDialog = null
        super.onDestroyView()
    }

    open fun showLoading() {
        (loaderDialog ?: LoaderDialog(requireContext()).also { loaderDialog = it }).show()
    }

    open fun hideLoading() {
        loaderDialog?.dismiss()
    }

    fun showUnknownError(
        context: Context = requireContext(),
        onAccept: (() -> Unit)? = null,
        errorMsg: String? = null
    ) {
        context.showUnknownError(onAccept, errorMsg)
    }

    @JvmName("showUnknownErrorOn")
    protected fun Context.showUnknownError(onAccept: (() -> Unit)? = null, errorMsg: String? = null) {
        UnknownErrorDialog(this, onClickAccept = onAccept, errorMessage = errorMsg).show()
    }

    /**
     * Asks for the permissions of [permission] not granted yet. If any of them wants a rationale,
     * nothing is asked: onPermissionShowRational is called, and the next call with the same
     * requestId asks for all of them.
     */
    open fun requestPermissions(requestId: Int, permission: Permission) {
        logger.d("requestPermissions with requestId=$requestId, permissions=${permission.values.toList()}")
        if (isPermissionRequest.remove(requestId) != null) {
            requestPermissions(permission.values, requestId)
            return
        }
        val permissionsToRequest = permission.values.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
        when {
            permissionsToRequest.isEmpty() -> onPermissionResult(PermissionResult.PermissionGranted(requestId))
            permissionsToRequest.any { shouldShowRequestPermissionRationale(it) } -> {
                isPermissionRequest[requestId] = true
                onPermissionResult(PermissionResult.PermissionShowRational(requestId))
            }
            else -> requestPermissions(permissionsToRequest, requestId)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onPermissionResult(PermissionResult.PermissionGranted(requestCode))
        } else {
            val denied = permissions.filterIndexed { index, _ ->
                grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
            }
            if (grantResults.isEmpty() || permissions.any { shouldShowRequestPermissionRationale(it) }) {
                onPermissionResult(PermissionResult.PermissionDenied(requestCode, denied))
            } else {
                onPermissionResult(PermissionResult.PermissionDeniedPermanently(requestCode, denied))
            }
        }
    }

    private fun onPermissionResult(permissionResult: PermissionResult) {
        when (permissionResult) {
            is PermissionResult.PermissionGranted -> onPermissionGranted(permissionResult.requestCode)
            is PermissionResult.PermissionDenied -> onPermissionDenied(permissionResult.requestCode)
            is PermissionResult.PermissionDeniedPermanently -> onPermissionDeniedPermanently(permissionResult.requestCode)
            is PermissionResult.PermissionShowRational -> onPermissionShowRational(permissionResult.requestCode)
        }
    }

    open fun onPermissionGranted(requestCode: Int) {}

    open fun onPermissionDenied(requestCode: Int) {}

    open fun onPermissionShowRational(requestCode: Int) {}

    open fun onPermissionDeniedPermanently(requestCode: Int) {}
}

/** The ViewModel class given as a type argument on the way up from this class through its superclasses. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> Class<*>.viewModelTypeArgument(): Class<VM> {
    var type: java.lang.reflect.Type? = genericSuperclass
    while (type != null) {
        (type as? java.lang.reflect.ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewModel::class.java.isAssignableFrom(it) }
            ?.let { return it as Class<VM> }
        type = ((type as? java.lang.reflect.ParameterizedType)?.rawType ?: type as? Class<*>)
            .let { (it as? Class<*>)?.genericSuperclass }
    }
    error("no ViewModel type argument on $name")
}
