/*
 * Empty ViewModel base, with no members of its own.
 */
package com.braririo.old_core.app.domain.view_models

import androidx.lifecycle.ViewModel

abstract class CoreBaseKtViewModel : ViewModel()
