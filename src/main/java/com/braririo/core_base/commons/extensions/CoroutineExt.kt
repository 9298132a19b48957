package com.braririo.core_base.commons.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts block on the IO dispatcher in a scope of its own, not bound to any lifecycle.
 */
fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(Dispatchers.IO).launch(block = block)

/**
 * Starts block on the Default dispatcher in a scope of its own, not bound to any lifecycle.
 */
fun launchDefault(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(Dispatchers.Default).launch(block = block)
