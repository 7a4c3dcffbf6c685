/*
 * Holds the document a comment notification points to, with the title made non-null when the
 * object is built. getType maps a document type code to the accusative Russian word shown after
 * the verb; several codes share one word, e.g. both "article" and "material" give "статью". A null
 * type falls to the else branch as well.
 */
package ru.pelrorex.modules.profile.api.model

/**
 * The document a comment notification is about. imageUrl is given for posts only; statuses carry no
 * page info.
 */
class Document(
        val id: Long,
        val type: String,
        title: String?,
        val text: String?,
        val publishedTimeStamp: Long,
        val imageUrl: String? = null,
        val pageInfo: PageInfo? = null
) {
    /** Jsoup reads it as HTML; a document without one (the signed-out user's placeholder status) has an empty title. */
    val title: String = title ?: ""

    companion object {
        /**
         * The document's type as it reads after "прокомментировал": "news" gives "новость". An
         * unknown type gives "материал".
         */
        @JvmStatic
        fun getType(type: String?): String = when (type) {
            "news" -> "новость"
            "article", "material" -> "статью"
            "post", "blog_post" -> "пост"
            "status" -> "статус"
            "rumour" -> "слух"
            "video" -> "видео"
            "photo", "photogallery" -> "фотогалерею"
            else -> "материал"
        }
    }
}
