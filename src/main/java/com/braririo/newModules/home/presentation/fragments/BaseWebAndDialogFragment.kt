package com.braririo.newModules.home.presentation.fragments

import com.braririo.core_base.presentation.fragments.BaseBindingFragment

/** The guide screens' bound fragment with its view model, loading dialog and error dialog. */
typealias BaseWebAndDialogFragment<VB, VM> = BaseBindingFragment<VB, VM>
