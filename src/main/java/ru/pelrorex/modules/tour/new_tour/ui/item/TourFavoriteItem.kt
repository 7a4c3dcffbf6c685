/*
 * Models the tour's selectable favourites. A sealed base holds what the list shows and toggles.
 * Category wraps a stored category with a drawable, and Tag describes one tag with a remote image.
 * Equality covers id, name and checked state, so a toggled item differs from its earlier copy,
 * while the hash uses only the id.
 */
package ru.pelrorex.modules.tour.new_tour.ui.item

import ru.pelrorex.modules.core.ui.items.Item

sealed class TourFavoriteItem(
    val tagId: Long,
    val categoryId: Long,
    val imageUrl: String?,
    val imageResId: Int,
    val name: String,
    var isChecked: Boolean,
    var isLoadingMore: Boolean = false,
) : Item(tagId) {

    /**
     * The category id serves as both tagId and categoryId, and the image is a drawable rather than
     * a URL.
     */
    class Category(
        val category: ru.pelrorex.modules.storage.model.categories.Category,
        imageResId: Int,
        checked: Boolean,
    ) : TourFavoriteItem(
        tagId = category.id,
        categoryId = category.id,
        imageUrl = null,
        imageResId = imageResId,
        name = category.name,
        isChecked = checked,
    )

    /**
     * Has no drawable, so imageResId is 0 and the picture comes from imageUrl.
     */
    class Tag(
        val objectId: Long,
        tagId: Long,
        categoryId: Long,
        val tagType: Int,
        imageUrl: String?,
        name: String,
        checked: Boolean,
    ) : TourFavoriteItem(
        tagId = tagId,
        categoryId = categoryId,
        imageUrl = imageUrl,
        imageResId = 0,
        name = name,
        isChecked = checked,
    )

    /**
     * categoryId, images and isLoadingMore are ignored, and a Category never equals a Tag because
     * the classes must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TourFavoriteItem

        if (tagId != other.tagId) return false
        if (name != other.name) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    /**
     * Hashing only tagId on top of the parent hash stays consistent with equals, since equal items
     * always share tagId.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + tagId.hashCode()
        return result
    }
}

val TourFavoriteItem.isCategory
    get() = this is TourFavoriteItem.Category
