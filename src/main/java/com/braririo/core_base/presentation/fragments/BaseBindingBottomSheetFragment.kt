/*
 * onCreateView stores the binding from the subclass's inflater lambda and returns its root.
 * onViewCreated then calls setupView and launches the collectors in the view lifecycle's scope.
 * The ViewModel is only created when viewModel is first read.
 */
package com.braririo.core_base.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet inflated with [bindingInflater], with its own VM (the ViewModel class given as a type
 * argument). Views are set up first, then the lifecycle flows are collected while started.
 */
abstract class BaseBindingBottomSheetFragment<VB : ViewBinding, VM : ViewModel> : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    /**
     * Receives false as its third argument, so the root is inflated against the container but not
     * attached to it.
     */
    protected abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Scoped to this fragment, not the activity. The class comes from walking up the generic
     * superclasses, and the lookup throws when none of them has a ViewModel type argument.
     */
    protected val viewModel: VM by lazy { ViewModelProvider(this)[javaClass.viewModelTypeArgument<VM>()] }

    protected abstract fun setupView()

    protected abstract fun collectLifecycleStateFlows(scope: CoroutineScope)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        viewLifecycleOwner.lifecycleScope.launch {
            // Because the view's lifecycle owner is used, collection pauses below STARTED and ends
            // for good when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectLifecycleStateFlows(this) }
        }
    }
}
