package com.braririo.kosmo

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

class KosmoFragmentManager {

    companion object {
        var fragmentMap: HashMap<String, ArrayList<KosmoFragment>>? = hashMapOf()
        var treeObserverMap: HashMap<String, ViewTreeObserver>? = hashMapOf()

        /**
         * True while the fragment is shown and some part of its view is on screen.
         */
        fun visibleIn(fragment: KosmoFragment, activity: Activity): Boolean {
            if (activity.isFinishing || !fragment.isVisible) return false
            val view = fragment.view ?: return false
            return view.isShown && view.getGlobalVisibleRect(Rect())
        }
    }
}
