/*
 * Lists five text size presets, each tying a view id to a string key used for storage and to two
 * integer sizes, one for content and one for titles. byResId maps a view id back to a preset, and
 * getByKey maps a stored key back to one; both return NORMAL for anything they do not recognise.
 */
package ru.pelrorex.modules.core.user

import androidx.annotation.IdRes
import ru.pelrorex.modules.core.R

enum class TextSize(
        @IdRes val resId: Int,
        val key: String,
        val content: Int,
        val title: Int) {

    EXTRA_SMALL(
            R.id.extraSmall,
            "extra_small",
            12,
            16
    ),
    SMALL(
            R.id.small,
            "small",
            14,
            18
    ),
    NORMAL(
            R.id.normal,
            "normal",
            16,
            20
    ),
    LARGE(
            R.id.large,
            "large",
            20,
            24
    ),
    EXTRA_LARGE(
            R.id.extraLarge,
            "extra_large",
            26,
            30
    );

    companion object {
        /**
         * NORMAL has no branch of its own; its id falls through to else, which also returns
         * NORMAL.
         */
        fun byResId(@IdRes resId: Int): TextSize {
            return when (resId) {
                EXTRA_SMALL.resId -> EXTRA_SMALL
                SMALL.resId -> SMALL
                LARGE.resId -> LARGE
                EXTRA_LARGE.resId -> EXTRA_LARGE
                else -> NORMAL
            }
        }

        /**
         * Unknown or stale stored keys fall back to NORMAL rather than failing.
         */
        fun getByKey(key: String): TextSize {
            return when (key) {
                EXTRA_SMALL.key -> EXTRA_SMALL
                SMALL.key -> SMALL
                NORMAL.key -> NORMAL
                LARGE.key -> LARGE
                EXTRA_LARGE.key -> EXTRA_LARGE
                else -> NORMAL
            }
        }
    }
}
