package com.braririo.old_core.newModules.maps.presentation

import androidx.lifecycle.ViewModel

/** View model of the small map; the map keeps no state of its own. */
class CoreSmallMapViewModel : ViewModel()
