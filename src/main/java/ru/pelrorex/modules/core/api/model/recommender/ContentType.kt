/*
 * getByDocType maps only DocType.BLOG_POST to post, so any other or newly added document type
 * counts as news. typeName equals the constant name, e.g. post gives "post".
 */
package ru.pelrorex.modules.core.api.model.recommender

import ru.pelrorex.modules.core.api.params.DocType

/**
 * Kinds of content the recommender counts. The constants are named as the rating sources are
 * ("news", "post"), so valueOf takes a source name as it is.
 */
@Suppress("EnumEntryName")
enum class ContentType(val typeName: String) {
    news("news"),
    post("post");

    companion object {
        /**
         * Blog posts count as posts; every other document as news.
         */
        @JvmStatic
        fun getByDocType(docType: DocType): ContentType =
            if (docType == DocType.BLOG_POST) post else news
    }
}
