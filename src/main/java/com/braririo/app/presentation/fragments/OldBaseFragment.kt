package com.braririo.app.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A fragment that names its layout in [onCreateFragment] (through [withViews]) and sets its views
 * up in [setupLayout].
 */
abstract class OldBaseFragment : Fragment() {

    @LayoutRes
    private var layoutId: Int = 0

    abstract fun onCreateFragment()

    abstract fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean)

    protected fun withViews(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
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
