/*
 * Holds the advert-related content option names and tells whether a given name marks an advert.
 */
package ru.pelrorex.modules.feed.api.util

/**
 * Names of the content options that the server sets on feed items.
 */
object ContentOptionNames {

    /**
     * Matching against these names is exact and case-sensitive.
     */
    const val ADVERT_MATERIAL = "advert_material"
    const val BETTING_INSIDER = "betting_insider"

    /**
     * Advert material and betting insider items are adverts; a null name is not.
     */
    @JvmStatic
    fun isAdvert(name: String?): Boolean = ADVERT_MATERIAL == name || BETTING_INSIDER == name
}
