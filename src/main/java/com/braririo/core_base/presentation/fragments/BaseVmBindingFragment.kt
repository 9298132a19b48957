/*
 * A base fragment in which the subclass names its ViewModel class directly instead of having it
 * read from type arguments. onCreateView takes the binding from getViewBinding. onViewCreated runs
 * setupView, then collectStateDataFlows once per view, then collectLifecycleStateFlows on every
 * start of the view. Unlike BaseBindingFragment, it has no loader and no permission routing.
 */
package com.braririo.core_base.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A fragment bound to VB whose view model is of [viewModelClass]: its own, or the activity's when
 * [isSameViewModelAsActivity]. Views are set up first, then the flows are collected.
 */
abstract class BaseVmBindingFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    protected lateinit var binding: VB

    protected abstract val viewModelClass: Class<VM>

    /**
     * Read only on the first access to viewModel. Overriding it to true makes this fragment share
     * the instance with the activity and its other fragments.
     */
    protected open val isSameViewModelAsActivity: Boolean = false

    /**
     * Created on first use. The activity scope needs an attached fragment, or requireActivity
     * throws.
     */
    protected val viewModel: VM by lazy {
        if (isSameViewModelAsActivity) ViewModelProvider(requireActivity())[viewModelClass]
        else ViewModelProvider(this)[viewModelClass]
    }

    protected abstract fun getViewBinding(): VB

    protected abstract fun setupView()

    protected abstract fun collectStateDataFlows()

    protected abstract fun collectLifecycleStateFlows(scope: CoroutineScope)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getViewBinding gets no inflater or container, so the subclass inflates by its own means.
        binding = getViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Called once for each new view, while the lifecycle collectors below restart on every
        // start.
        collectStateDataFlows()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectLifecycleStateFlows(this) }
        }
    }

    /**
     * Shows the error dialog with an empty description. The default context requires the fragment
     * to be attached.
     */
    fun showUnknownError(context: Context = requireContext(), onAccept: (() -> Unit)? = null) {
        UnknownErrorDialog(context, onClickAccept = onAccept).show()
    }
}
