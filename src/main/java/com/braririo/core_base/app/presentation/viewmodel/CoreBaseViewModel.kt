package com.braririo.core_base.app.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.core_base.commons.language.CoreLanguageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base ViewModel: coroutines in viewModelScope, and the lifecycle calls that the binding screens
 * forward (onResume / onStop of the screen).
 */
abstract class CoreBaseViewModel : ViewModel() {

    protected val lang: CoreLanguageUtils
        get() = NewCoreManager.languageUtils

    fun launchDefault(action: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.Default, block = action)

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    open fun onResumeLifecycle() {}

    open fun onStopLifecycle() {}
}
