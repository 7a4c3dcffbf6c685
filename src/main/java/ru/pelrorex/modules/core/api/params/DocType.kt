/*
 * Maps each document kind to a numeric id and a string type name, and resolves either key back to
 * a constant by scanning all values, falling back to NEWS when nothing matches.
 */
package ru.pelrorex.modules.core.api.params

@Suppress("MagicNumber")
enum class DocType(val id: Int, val typeName: String) {
    BLOG_POST(1, "blog_post"),
    FORUM(2, "forum"),
    MATERIAL(3, "material"),
    PHOTOGALLERY(4, "photogallery"),
    PHOTO(5, "photo"),
    CONFERENCE(6, "conference"),
    NEWS(7, "news"),
    STATUS(8, "status"),
    RUMOUR(9, "rumour"),
    VIDEOGALLERY(10, "videogallery"),
    VIDEO(11, "video"),
    MATCH(12, "match"),
    TREND(13, "trends"),
    POLL(14, "poll"),
    TAG(15, "tag"),
    USER(16, "user"),
    BLOG(17, "blog"),

    COMMENT(1918, "comment"),
    POLL_VARIANT(1901, "poll_variant"),
    SECTION_TITLE(1912, "section_title"),
    SECTION_BUTTON(1917, "section_button");

    companion object {
        @JvmStatic
        fun byId(id: Int): DocType = DocType.values().find { id == it.id } ?: NEWS
        fun byName(name: String): DocType = DocType.values().find { it.typeName == name } ?: NEWS
    }
}
