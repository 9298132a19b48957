package com.braririo.old_core.newApp.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch

/** Collects [flow] in the view model's scope, off the main thread, handing each value to [onData]. */
fun <T> ViewModel.afterCollectData(flow: Flow<T>, onData: suspend (T) -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO) {
        flow.collect { onData(it) }
    }

/**
 * Hands only the first value of this flow to [action]. It listens before it returns, so a value
 * that a shared flow without replay emits right after the call is not missed.
 */
fun <T> Flow<T>.collectOnce(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch(start = CoroutineStart.UNDISPATCHED) { action(first()) }

/**
 * Hands every state of [flow] to [action] until one of the kinds in [skip] has been handled; the
 * collection then ends.
 */
fun <T : Any> collectStateFlowOnce(
    flow: StateFlow<T>,
    scope: CoroutineScope,
    skip: List<KClass<out T>>,
    action: suspend (T) -> Unit
): Job = scope.launch {
    flow.transformWhile { state ->
        emit(state)
        skip.none { it.isInstance(state) }
    }.collect { action(it) }
}
