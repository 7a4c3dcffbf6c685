/*
 * Declares only animateImage, which takes no arguments and returns nothing.
 */
package ru.pelrorex.modules.core.ui.view.parallax

/**
 * A row of a ParallaxRecyclerView that moves its image as the list scrolls.
 */
interface ParallaxHolder {
    fun animateImage()
}
