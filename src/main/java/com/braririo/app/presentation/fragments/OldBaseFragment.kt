package com.braririo.app.presentation.fragments

import com.braririo.old_core.app.presentation.fragments.CoreBaseFragment

/** The old screens' fragment base: the layout named in onCreateFragment, the views set up in setupLayout. */
typealias OldBaseFragment = CoreBaseFragment
