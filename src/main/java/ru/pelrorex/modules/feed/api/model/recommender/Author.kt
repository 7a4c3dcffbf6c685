/*
 * An author id and nick read from JSON, with equals, hashCode and toString over both; toFeed
 * copies them into a feed entry's user fields.
 */
package ru.pelrorex.modules.feed.api.model.recommender

import com.google.gson.annotations.SerializedName

class Author(
    @field:SerializedName("id")
    val id: Long = 0,
    @field:SerializedName("nick")
    val nick: String = "",
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Author) return false

        val author = o

        if (id != author.id) return false
        return if (nick != null) nick == author.nick else author.nick == null
    }

    override fun hashCode(): Int {
        // Folds the Long id into an Int by xoring its upper and lower 32 bits, as Poll and
        // Document do for their ids.
        var result = (id xor id.ushr(32)).toInt()
        result = 31 * result + (nick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Author(id=$id, nick=$nick)"
    }
}
