/*
 * Counts how many of a pair's two values are non-null, giving 0, 1 or 2.
 */
package ru.pelrorex.modules.core.util.func

import kotlin.Pair

fun Pair<*, *>.size(): Int {
    return when {
        first == null && second == null -> 0
        first != null && second != null -> 2
        else -> 1
    }
}
