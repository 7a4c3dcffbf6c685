/*
 * Linear interpolation: fraction 0.25 between 0 and 8 gives 0 + 0.25 × 8 = 2.
 */
package ru.pelrorex.modules.utils

fun lerp(startValue: Float, endValue: Float, fraction: Float): Float {
    return startValue + fraction * (endValue - startValue)
}
