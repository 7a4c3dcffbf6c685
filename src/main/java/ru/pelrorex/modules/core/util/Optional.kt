/*
 * Holds a possibly null value; isPresent is true only for non-null values.
 */
package ru.pelrorex.modules.core.util

data class Optional<T> private constructor(private val value: T?) {

    val nullable: T?
        get() = value

    companion object {
        @JvmStatic
        fun <T> of(value: T) = Optional(value)
    }

    fun isPresent() = value != null
}
