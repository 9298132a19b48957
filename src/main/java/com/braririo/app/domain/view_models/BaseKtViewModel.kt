/*
 * Abstract ViewModel base with no members, keeping the plain ViewModel lifecycle.
 */
package com.braririo.app.domain.view_models

import androidx.lifecycle.ViewModel

abstract class BaseKtViewModel : ViewModel()
