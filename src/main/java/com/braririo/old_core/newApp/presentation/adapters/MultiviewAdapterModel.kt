package com.braririo.old_core.newApp.presentation.adapters

/** Base of the items of a CoreBaseMultiViewAdapter, where rows of several kinds share one list. */
abstract class MultiviewAdapterModel
