/*
 * Holds one search result in the favourites picker and converts a chosen result into a
 * TourFavoriteItem.Tag. Equality uses the same tagId, name and checked rule as TourFavoriteItem.
 */
package ru.pelrorex.modules.tour.new_tour.ui.item

import ru.pelrorex.modules.core.ui.items.Item

class TourFavoriteSearchItem(
    val objectId: Long,
    val tagId: Long,
    val categoryId: Long,
    val tagType: Int,
    val imageUrl: String?,
    val name: String,
    val sportName: String,
    val typeName: String,
    var checked: Boolean
) : Item() {

    /**
     * objectId, categoryId, tagType, images, sportName and typeName do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TourFavoriteSearchItem

        if (tagId != other.tagId) return false
        if (name != other.name) return false
        if (checked != other.checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + tagId.hashCode()
        return result
    }
}

/**
 * Copies the shared fields and the checked state as they are; sportName and typeName are dropped
 * because Tag has no field for them.
 */
fun TourFavoriteSearchItem.toTag() = TourFavoriteItem.Tag(
    objectId = objectId,
    tagId = tagId,
    categoryId = categoryId,
    tagType = tagType,
    imageUrl = imageUrl,
    name = name,
    checked = checked
)
