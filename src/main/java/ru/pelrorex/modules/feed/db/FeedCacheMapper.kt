/*
 * Converts feed entries between the API model Feed and the storage row FeedCache, in both
 * directions, using the injected Gson for the nested fields. Fields that hold objects or lists
 * (structured body, content option, social image, all authors) are stored in the row as JSON
 * strings and parsed back on read. Plain fields are copied one to one. The list overloads run the
 * single-item overload on each element.
 */
package ru.pelrorex.modules.feed.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.pelrorex.modules.feed.api.model.ContentOption
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.feed.api.model.SocialImage
import ru.pelrorex.modules.legacy.utils.CollectionUtils
import ru.pelrorex.modules.storage.model.feed.FeedCache
import javax.inject.Inject

class FeedCacheMapper
@Inject constructor(private val gson: Gson) {

    // Reads cached rows back into Feed objects through the single-row overload below.
    fun map(cache: List<FeedCache>): List<Feed> = CollectionUtils.convert(cache) { map(it) }

    fun map(cache: FeedCache) = Feed().apply {
        id = cache.id
        title = cache.title
        name = cache.name
        desc = cache.desc
        content = cache.content
        // A null column falls back to "[]", so the field gets an empty list instead of null; the
        // target type comes from the declared type of structuredBody through the reified helper.
        structuredBody = gson.fromJsonTyped(cache.structuredBody ?: "[]")
        docTypeId = cache.docTypeId
        objClass = cache.objClass
        userName = cache.userName
        blogName = cache.blogName
        blogTitle = cache.blogTitle
        categoryId = cache.categoryId
        postedTime = cache.postedTime
        commentsCount = cache.commentsCount
        authors = cache.authors
        sourceLinkTitle = cache.sourceLinkTitle
        sourceLinkHref = cache.sourceLinkHref
        // Gson writes a null contentOption as the text "null" and reads that text back as null, so
        // a missing option survives the round trip as null.
        contentOption = gson.fromJson(cache.contentOption, ContentOption::class.java)
        image = cache.image
        imageThumb = cache.imageThumb
        briefMedia = cache.briefMedia
        socialImage = gson.fromJson(cache.socialImage, SocialImage::class.java)
        link = cache.link
        nick = cache.nick
        isHot = cache.isHot
        blogId = cache.blogId
        postId = cache.postId
        userId = cache.userId
        ratePlus = cache.ratePlus
        rateMinus = cache.rateMinus
        rateTotal = cache.rateTotal
        // The cache column is nullable, but Feed always gets a string here, with an empty string
        // standing in for null.
        applink = cache.appLink ?: ""
        isCanVote = cache.isCanVote
        isSpecialWithoutFeed = cache.isSpecialWithoutFeed
        allAuthors = gson.fromJsonTyped(cache.allAuthors ?: "[]")
    }

    // Every row built from one list carries the same key.
    fun map(key: String, feed: List<Feed>): List<FeedCache> =
        CollectionUtils.convert(feed) { feed: Feed -> map(key, feed) }

    // The key is set before the fields are copied so that each row is tagged with the list it was
    // saved under.
    fun map(key: String, feed: Feed) = FeedCache().apply {
        setKey(key)
        id = feed.id
        title = feed.title
        name = feed.name
        desc = feed.desc
        content = feed.content
        structuredBody = gson.toJson(feed.structuredBody)
        docTypeId = feed.docTypeId
        objClass = feed.objClass
        userName = feed.userName
        blogName = feed.blogName
        blogTitle = feed.blogTitle
        categoryId = feed.categoryId
        postedTime = feed.postedTime
        commentsCount = feed.commentsCount
        authors = feed.authors
        sourceLinkTitle = feed.sourceLinkTitle
        sourceLinkHref = feed.sourceLinkHref
        contentOption = gson.toJson(feed.contentOption)
        image = feed.image
        imageThumb = feed.imageThumb
        // A non-empty briefMediaLink takes precedence over briefMedia. The read path copies this
        // column only into briefMedia, so after a round trip briefMedia holds the link.
        briefMedia = if (feed.briefMediaLink.isNotEmpty()) feed.briefMediaLink else feed.briefMedia
        socialImage = gson.toJson(feed.socialImage)
        link = feed.link
        nick = feed.nick
        isHot = feed.isHot
        blogId = feed.blogId
        postId = feed.postId
        userId = feed.userId
        ratePlus = feed.ratePlus
        rateMinus = feed.rateMinus
        rateTotal = feed.rateTotal
        appLink = feed.applink
        isCanVote = feed.isCanVote
        isSpecialWithoutFeed = feed.isSpecialWithoutFeed
        // Serialized here and parsed back with the "[]" fallback on read, so a null author list
        // comes back empty.
        allAuthors = gson.toJson(feed.allAuthors)
    }

    // Parses JSON into the generic type expected at the call site
    private inline fun <reified T> Gson.fromJsonTyped(json: String): T =
        fromJson(json, object : TypeToken<T>() {}.type)
}
