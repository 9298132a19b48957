/*
 * Gives subclasses a view binding that exists only between onCreateView and onDestroyView, a lazy
 * view model, and a fixed order: views set up, one-shot flows collected, then lifecycle flows
 * collected while the view is at least STARTED.
 */
package com.braririo.old_core.newApp.presentation.fragments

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A fragment bound to VB with a view model VM, its own or (when [isSameViewModelAsActivity]) the
 * activity's. Views are set up first, then the flows are collected.
 */
abstract class CoreBaseBindingFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    protected val binding: VB get() = _binding!!

    protected val viewModel: VM by lazy {
        // With the activity as owner, fragments of one activity share one instance; the choice is
        // read once, on first access.
        if (isSameViewModelAsActivity()) ViewModelProvider(requireActivity())[getViewModelClass()]
        else ViewModelProvider(this)[getViewModelClass()]
    }

    protected abstract fun getViewBinding(): VB

    protected abstract fun getViewModelClass(): Class<VM>

    protected open fun isSameViewModelAsActivity(): Boolean = false

    protected abstract fun setupView()

    protected abstract fun collectStateDataFlows()

    protected abstract fun collectLifecycleStateFlows(scope: CoroutineScope)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        collectStateDataFlows()
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and runs again on return,
            // so collectLifecycleStateFlows can be called many times.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectLifecycleStateFlows(this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // views.
        _binding = null
    }

    /** Goes back as the activity's back button would. */
    fun onBackPressed() {
        @Suppress("DEPRECATION")
        requireActivity().onBackPressed()
    }
}
