package com.braririo.core_base.presentation.activities

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.logger
import com.braririo.core_base.presentation.dialogs.common.LoaderDialog
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import com.braririo.trackErrors.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Activity that inflates VB, obtains VM from the activity's ViewModelProvider (Hilt's factory on
 * an @AndroidEntryPoint subclass) and runs the flow collectors. A [CoreBaseViewModel] is told of
 * the screen's onResume and onStop.
 */
abstract class BaseBindingActivity<VB : ViewBinding, VM : ViewModel> : ParentAbsActivity() {

    lateinit var binding: VB

    @get:JvmName("activityViewModelLazy")
    protected val activityViewModel: VM by lazy {
        ViewModelProvider(this)[getViewModelClass()]
    }

    private val loaderDialog: LoaderDialog by lazy { LoaderDialog(this) }

    protected abstract fun getViewModelClass(): Class<VM>

    protected abstract fun getViewBinding(): VB

    protected abstract fun setupView()

    protected abstract fun collectStateDataFlows()

    protected abstract fun collectLifecycleStateFlows(scope: CoroutineScope)

    protected fun getActivityViewModel(): VM = activityViewModel

    /** Whether [viewModel] is this screen's own, which it tells of onResume and onStop. */
    internal fun isOwnViewModel(viewModel: ViewModel) = viewModel === activityViewModel

    /**
     * The binding is set before setContentView; views are set up before any collector runs. The
     * lifecycle collectors are cancelled on stop and started again on every start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        setupView()
        collectStateDataFlows()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectLifecycleStateFlows(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activityViewModel as? CoreBaseViewModel)?.onResumeLifecycle()
    }

    override fun onStop() {
        (activityViewModel as? CoreBaseViewModel)?.onStopLifecycle()
        super.onStop()
    }

    override fun onDestroy() {
        loaderDialog.dismiss()
        super.onDestroy()
    }

    open fun showLoading() {
        loaderDialog.show()
    }

    open fun hideLoading() {
        loaderDialog.dismiss()
    }

    fun showLoadingState(isLoading: Boolean) = if (isLoading) showLoading() else hideLoading()

    open fun showUnknownError(
        context: Context = this,
        onAccept: (() -> Unit)? = null,
        errorMsg: String? = null
    ) {
        UnknownErrorDialog(context, onClickAccept = onAccept, errorMessage = errorMsg).show()
    }

    protected fun getLogger(): Logger = logger

    protected fun getExtra(key: String): Any? = intent.extras?.get(key)

    protected fun getExtraString(key: String): String? = intent.getStringExtra(key)

    protected fun getExtraInt(key: String, defaultValue: Int): Int = intent.getIntExtra(key, defaultValue)
}
