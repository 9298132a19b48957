// A stand-in for the library fenchtose tooltip (com.fenchtose:tooltip), which no registry here serves.
package com.fenchtose.tooltip

/** [type] 0 is no animation; any other type fades the tooltip in and out over [duration] ms. */
class TooltipAnimation(val type: Int, val duration: Int)
