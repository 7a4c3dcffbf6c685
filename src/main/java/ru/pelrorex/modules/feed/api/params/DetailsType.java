/*
 * Maps a document type to the type string that the details request expects, with news as the
 * fallback.
 */
package ru.pelrorex.modules.feed.api.params;

import ru.pelrorex.modules.core.api.params.DocType;

/**
 * The "type" value of the details request (tags, related items and comments of one item): the same
 * names as FeedApi's content types.
 */
public final class DetailsType {

    public static final String NEWS = "news";
    public static final String ARTICLE = "article";
    public static final String BLOG = "blog";

    private DetailsType() {
    }

    /**
     * Materials are asked for as articles and blog posts as blog; any other doc type as news.
     */
    public static String get(DocType docType) {
        if (docType == DocType.MATERIAL) {
            return ARTICLE;
        }
        if (docType == DocType.BLOG_POST) {
            return BLOG;
        }
        // Any other doc type, and a null docType, falls through to news, because == compares
        // references and never throws.
        return NEWS;
    }
}
