/*
 * The payload defaults to an empty string, so callers may leave it out; loadImage takes no
 * payload.
 */
package ru.pelrorex.modules.core.ui.callbacks

import android.widget.ImageView

/**
 * Callbacks of the bookmaker widget in the feeds, each doing nothing until the screen overrides it:
 * the button of all bonuses (invoke), a bonus's site (openWeb), a link inside the app (openAppLink)
 * and a bookmaker's logo (loadImage). The payload names what was tapped, for the analytics.
 */
abstract class UniteCallbackAdapter {

    open fun invoke(payload: String = "") {}

    open fun openWeb(url: String, payload: String = "") {}

    open fun openAppLink(url: String, payload: String = "") {}

    open fun loadImage(url: String, view: ImageView) {}
}
