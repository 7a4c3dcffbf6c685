/*
 * Stand-in for SwipyRefreshLayout's direction (com.github.omadahealth:swipyrefreshlayout), which no
 * registry serves.
 */
package com.omadahealth.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {
    TOP, BOTTOM, BOTH
}
