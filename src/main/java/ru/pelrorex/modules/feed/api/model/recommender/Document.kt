/*
 * Holds one document entry as Gson reads it, keyed by camelCase JSON names, and gives it value
 * equality over all thirteen fields. equals and hashCode visit the fields in the same order, so
 * documents that compare equal also hash equal; author is compared through Author's own equals on
 * id and nick. type and media are private and only enter equality, hashing and toString, while
 * toFeed in DocumentKt turns the public fields into a Feed.
 */
package ru.pelrorex.modules.feed.api.model.recommender

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson gets a no-arg constructor and missing keys keep these
 * values: text and media become "", while imageUrl, author and pageInfo stay null.
 */
class Document(
    @field:SerializedName("id")
    val id: Long = 0,
    @field:SerializedName("type")
    private val type: String = "",
    @field:SerializedName("title")
    val title: String = "",
    @field:SerializedName("text")
    val text: String? = "",
    @field:SerializedName("media")
    private val media: String? = "",
    @field:SerializedName("commentsCount")
    val commentsCount: Int = 0,
    @field:SerializedName("hot")
    val isHot: Boolean = false,
    @field:SerializedName("published")
    val publishedTimeStamp: Long = 0,
    @field:SerializedName("topImage")
    val imageUrl: String? = null,
    @field:SerializedName("plus")
    val ratePlus: Int = 0,
    @field:SerializedName("minus")
    val rateMinus: Int = 0,
    @field:SerializedName("author")
    val author: Author? = null,
    @field:SerializedName("pageInfo")
    val pageInfo: PageInfo? = null,
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Document) return false

        val doc = o

        // Primitive fields compare with !=, and nullable fields use the null-safe pattern, so two
        // nulls match but a null never matches a value.
        if (id != doc.id) return false
        if (if (type != null) !type.equals(doc.type) else doc.type != null) return false
        if (if (title != null) !title.equals(doc.title) else doc.title != null) return false
        if (if (text != null) !text.equals(doc.text) else doc.text != null) return false
        if (if (media != null) !media.equals(doc.media) else doc.media != null) return false
        if (commentsCount != doc.commentsCount) return false
        if (isHot != doc.isHot) return false
        if (publishedTimeStamp != doc.publishedTimeStamp) return false
        if (if (imageUrl != null) !imageUrl.equals(doc.imageUrl) else doc.imageUrl != null) return false
        if (ratePlus != doc.ratePlus) return false
        if (rateMinus != doc.rateMinus) return false
        if (if (author != null) !author.equals(doc.author) else doc.author != null) return false
        return if (pageInfo != null) pageInfo == doc.pageInfo else doc.pageInfo == null
    }

    override fun hashCode(): Int {
        var result = (id xor id.ushr(32)).toInt()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + commentsCount
        result = 31 * result + if (isHot) 1 else 0
        // The timestamp is folded like id: for 0x200000003, ushr 32 gives 2, the xor gives
        // 0x200000001, and toInt keeps 1.
        result = 31 * result + (publishedTimeStamp xor publishedTimeStamp.ushr(32)).toInt()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + ratePlus
        result = 31 * result + rateMinus
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (pageInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Document(id=$id, type=$type, title=$title, text=$text, media=$media, commentsCount=$commentsCount, isHot=$isHot, publishedTimeStamp=$publishedTimeStamp, imageUrl=$imageUrl, ratePlus=$ratePlus, rateMinus=$rateMinus, author=$author, pageInfo=$pageInfo)"
    }
}
