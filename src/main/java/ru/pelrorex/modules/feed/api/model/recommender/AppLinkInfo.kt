/*
 * A property and content string pair read from JSON, with equality, hashing and toString over both
 * strings.
 */
package ru.pelrorex.modules.feed.api.model.recommender

import com.google.gson.annotations.SerializedName

class AppLinkInfo(
    @field:SerializedName("property")
    val property: String = "",
    @field:SerializedName("content")
    val content: String = "",
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AppLinkInfo) return false

        val that = o

        if (if (property != null) property != that.property else that.property != null) return false
        return if (content != null) content == that.content else that.content == null
    }

    /**
     * For property "a" (hash 97) and content "" (hash 0) the result is 31 * 97 + 0 = 3007; equals
     * checks the same two fields, so equal pairs always hash alike.
     */
    override fun hashCode(): Int {
        var result = property?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppLinkInfo(property=$property, content=$content)"
    }
}
