/*
 * A contract for building a list of views; the MutableList return lets callers add or remove
 * entries.
 */
package ru.pelrorex.modules.profile.utils

import android.view.View

/**
 * Builds the sample cards that the not-authorised screen shows in place of real content.
 */
interface StubsBuilder {
    fun build(): MutableList<View>
}
