/*
 * Holds two integers, y and x, each defaulting to zero.
 */
package com.braririo.kosmo

/**
 * Positional arguments bind y first, then x.
 */
data class Dimension(
    val y: Int = 0,
    val x: Int = 0
)
