package com.braririo.kosmo

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A fragment told when it becomes visible on screen or hidden (see [prepare] and [remove]).
 */
abstract class KosmoFragment : Fragment() {

    var visible: Boolean = false

    open fun onBecomesVisible() {}

    open fun onBecomesHidden() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepare()
    }

    override fun onDestroyView() {
        remove()
        super.onDestroyView()
    }
}

/**
 * Key under which the fragments of one activity instance are grouped.
 */
fun Activity.uniqueName(): String = "${javaClass.name}@${System.identityHashCode(this)}"
