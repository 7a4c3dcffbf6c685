/*
 * One Typeface per family name, kept in a map under a lock so every thread gets the same object;
 * all getters and the medium property go through getTypeface.
 */
package ru.pelrorex.modules.utils

import android.content.Context
import android.graphics.Typeface

/**
 * The app's typefaces by family name, each made once.
 */
object Typefaces {

    private const val REGULAR = "sans-serif"
    private const val MEDIUM = "sans-serif-medium"

    private val cache = HashMap<String, Typeface>()

    /**
     * Makes the regular and medium faces at start-up, before the first screen asks for them.
     */
    @JvmStatic
    fun init(context: Context) {
        getRegular()
        getMedium()
    }

    @JvmStatic
    fun getTypeface(family: String): Typeface = synchronized(cache) {
        // getOrPut creates a face, in normal style, only on the first request for its family.
        cache.getOrPut(family) { Typeface.create(family, Typeface.NORMAL) }
    }

    @JvmStatic
    fun getRegular(): Typeface = getTypeface(REGULAR)

    @JvmStatic
    fun getMedium(): Typeface = getTypeface(MEDIUM)

    val medium: Typeface
        @JvmName("medium") get() = getMedium()
}
