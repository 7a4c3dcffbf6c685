/*
 * Resolves string ids through the injected Context; an id missing from the resources makes
 * getString throw Resources.NotFoundException.
 */
package ru.pelrorex.modules.core.util

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Strings of the app's resources, for classes that hold no context of their own (view models).
 */
class ResourceManager @Inject constructor(private val context: Context) {

    fun getString(@StringRes id: Int): String = context.getString(id)
}
