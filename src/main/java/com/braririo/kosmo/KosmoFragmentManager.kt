/*
 * Tracks KosmoFragment instances per key in the companion's fragmentMap and installs one draw
 * listener per key on the activity's content view. On every frame, the listener compares each
 * fragment's stored visible flag with visibleIn and calls onBecomesVisible or onBecomesHidden only
 * when the value changes. prepare must run before remove: prepare creates the list and the
 * listener. remove takes the fragment out and, once the list is empty, detaches the listener and
 * clears the key from both maps.
 */
package com.braririo.kosmo

import android.view.ViewTreeObserver
import androidx.appcompat.widget.ContentFrameLayout
import com.braririo.kosmo.KosmoFragmentManager.Companion.fragmentMap
import com.braririo.kosmo.KosmoFragmentManager.Companion.treeObserverMap
import com.braririo.kosmo.KosmoFragmentManager.Companion.visibleIn

/**
 * Holds each listener instance so remove can detach exactly the one that was added.
 */
private val drawListeners = HashMap<String, ViewTreeObserver.OnDrawListener>()

fun <T : KosmoFragment> T.prepare() {
    activity?.run {
        if (fragmentMap != null && !fragmentMap!!.containsKey(uniqueName())) {
            fragmentMap?.put(uniqueName(), arrayListOf())
        }
        fragmentMap?.get(uniqueName())!!.add(this@prepare)

        // Only the first fragment under a key installs the listener; later fragments join the list
        // that this listener already iterates.
        if (treeObserverMap != null && !treeObserverMap!!.containsKey(uniqueName())) {
            val view = findViewById<ContentFrameLayout>(android.R.id.content)

            val listener = ViewTreeObserver.OnDrawListener {
                fragmentMap!![uniqueName()]?.forEach {
                    val isVisible = visibleIn(it, this)
                    if (it.visible && !isVisible) {
                        it.visible = isVisible
                        it.onBecomesHidden()
                    }
                    if (!it.visible && isVisible) {
                        it.visible = isVisible
                        it.onBecomesVisible()
                    }
                }
            }
            view.viewTreeObserver.addOnDrawListener(listener)
            drawListeners[uniqueName()] = listener
            treeObserverMap!![this.uniqueName()] = view.viewTreeObserver
        }
    }
}

fun <T : KosmoFragment> T.remove() {
    activity?.run {
        if (fragmentMap != null && fragmentMap!!.containsKey(uniqueName())) {
            fragmentMap!![uniqueName()]!!.apply {
                // When one entry is left, onBecomesHidden is called before the removal empties the
                // list.
                if (size == 1) onBecomesHidden()
                remove(this@remove)

                if (isEmpty()) {
                    if (treeObserverMap != null && treeObserverMap!!.containsKey(uniqueName()))
                        treeObserverMap!!.remove(uniqueName())

                    drawListeners.remove(uniqueName())?.let {
                        findViewById<ContentFrameLayout>(android.R.id.content).viewTreeObserver.removeOnDrawListener(it)
                    }

                    if (fragmentMap!!.containsKey(uniqueName())) fragmentMap!!.remove(uniqueName())
                }
            }
        }
    }
}
