/*
 * Null-tolerant collection helpers: null-or-empty checks, substituting an empty list for null, and
 * in-place reversal of a mutable list by swapping its elements from both ends.
 */
package ru.pelrorex.modules.utils

import java.util.ArrayList

class CollectionUtils {

    companion object {
        private val EMPTY_ARRAY = arrayOf<Any>()

        fun <T> emptyList(): List<T> = ArrayList<T>(0)

        @JvmStatic
        fun <T> reverse(list: MutableList<T>) {
            var i = 0
            var j = list.size - 1
            // Indices move inward; size 5 swaps (0,4) and (1,3), then stops at i == j == 2, and an
            // empty list has j = -1, so nothing is swapped.
            while (i < j) {
                val tmp = list.get(i)
                list[i] = list[j]
                list[j] = tmp
                i++
                j--
            }
        }

        @JvmStatic
        fun <T> emptyOrNull(collection: Collection<T>?): Boolean {
            return collection == null || collection.isEmpty()
        }

        @JvmStatic
        fun <T> notEmpty(collection: Collection<T>?): Boolean {
            return collection != null && !collection.isEmpty()
        }

        @JvmStatic
        fun <T> emptyIfNull(list: List<T>?): List<T> = list ?: emptyList()
    }
}
