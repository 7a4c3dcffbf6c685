/*
 * Maps a Document onto a new Feed, copying the shared fields and deriving the score total and
 * links.
 */
package ru.pelrorex.modules.feed.api.model.recommender

import ru.pelrorex.modules.feed.api.model.Feed

fun Document.toFeed(): Feed = Feed().apply {
    id = this@toFeed.id
    title = this@toFeed.title
    content = this@toFeed.text
    userName = this@toFeed.author?.nick
    // Without an author, userName is null and userId falls back to 0.
    userId = this@toFeed.author?.id ?: 0
    commentsCount = this@toFeed.commentsCount
    imageTop = this@toFeed.imageUrl
    isHot = this@toFeed.isHot
    ratePlus = this@toFeed.ratePlus
    rateMinus = this@toFeed.rateMinus
    // For example, ratePlus 10 and rateMinus 3 give a rateTotal of 7.
    rateTotal = this@toFeed.ratePlus - this@toFeed.rateMinus
    postedTime = this@toFeed.publishedTimeStamp
    // Falls back to "" when pageInfo, its linksMap or the al:android:url entry is missing, whereas
    // link below stays null.
    applink = this@toFeed.pageInfo?.linksMap?.get("al:android:url") ?: ""
    link = this@toFeed.pageInfo?.url
}
