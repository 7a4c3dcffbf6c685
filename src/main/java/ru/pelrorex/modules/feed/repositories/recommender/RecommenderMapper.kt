/*
 * Converts a GraphQL document fragment into the app's Feed model and handles only the post
 * variant. map copies the post's fields into a recommender Document and turns it into a Feed with
 * toFeed. It then sets the remaining feed fields: the blog post doc type, the section id as the
 * category, the post id and the content option. Small helpers convert the author, page info and
 * content option fragments, and each returns null for a null input.
 */
package ru.pelrorex.modules.feed.repositories.recommender

import ru.pelrorex.apollo.fragment.GetAuthor
import ru.pelrorex.apollo.fragment.GetContentOption
import ru.pelrorex.apollo.fragment.GetDocument
import ru.pelrorex.apollo.fragment.GetPageInfo
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.feed.api.model.ContentOption
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.feed.api.model.recommender.AppLinkInfo
import ru.pelrorex.modules.feed.api.model.recommender.Author
import ru.pelrorex.modules.feed.api.model.recommender.Document
import ru.pelrorex.modules.feed.api.model.recommender.PageInfo
import ru.pelrorex.modules.feed.api.model.recommender.toFeed

object RecommenderMapper {

    fun map(d: GetDocument): Feed? {
        // Any other __typename, or a post whose asDocumentPost is null, yields null;
        // RecommenderGraphqlDataSource asserts non-null on this result, so such a document fails
        // the whole request.
        if (d.__typename == "documentPost") {
            d.asDocumentPost?.let {
                val feed = Document(
                        id = it.id.toLong(),
                        type = it.type,
                        title = it.title,
                        text = it.text,
                        media = it.media,
                        commentsCount = it.commentsCount,
                        isHot = it.hot,
                        publishedTimeStamp = it.published.fragments.getReceivedTime.epoch.toLong(),
                        imageUrl = it.topImage,
                        ratePlus = it.rating.fragments.getPlusRating.plus,
                        rateMinus = it.rating.fragments.getMinusRating.minus,
                        author = mapAuthor(it.author.fragments.getAuthor),
                        pageInfo = mapPageInfo(it.pageInfo.fragments.getPageInfo)
                        ).toFeed()
                feed.docTypeId = DocType.BLOG_POST.id
                // A post without a section gets categoryId -1.
                feed.categoryId = it.section?.fragments?.getSection?.id?.toLong() ?: -1L
                feed.postId = it.id.toLong()
                feed.contentOption = mapContentOption(it.contentOption?.fragments?.getContentOption)
                return feed
            }
        }
        return null
    }

    /**
     * Each app link becomes an AppLinkInfo of its property and content, kept in a mutable list
     * next to the mobile URL.
     */
    private fun mapPageInfo(info: GetPageInfo?): PageInfo? = info?.let {
        PageInfo(it.appLinks.map { AppLinkInfo(it.property, it.content) }.toMutableList(), it.mobileURL)
    }

    private fun mapAuthor(author: GetAuthor?): Author? = author?.let { Author(it.id.toLong(), it.nick) }

    private fun mapContentOption(getContentOption: GetContentOption?): ContentOption? = getContentOption?.let {
        ContentOption(it.name, it.rusName, it.colorCode)
    }
}
