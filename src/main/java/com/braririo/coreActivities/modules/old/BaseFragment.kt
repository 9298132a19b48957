package com.braririo.coreActivities.modules.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Fragment whose layout is chosen in onCreateFragment through withViews and set up in setupLayout
 * once inflated.
 */
abstract class BaseFragment : Fragment() {

    @LayoutRes
    private var layoutId: Int = 0

    abstract fun onCreateFragment()

    abstract fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean)

    protected fun withViews(@LayoutRes layout: Int) {
        layoutId = layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout(view, layoutInflater, true)
    }
}
