package ru.pelrorex.modules.core.user

/**
 * Text whose size the user sets on its own; attrValue is the textSizeFamily attribute's value that
 * a sizeable view names it by (0, the attribute's absence, names none).
 */
enum class TextSizeFamily(val attrValue: Int, val preferenceKey: String) {
    CONTENT(1, "text_size_content"),
    TITLE(2, "text_size_title"),
    NEWS_LIST(3, "text_size_news_list"),
    MATERIALS_LIST(4, "text_size_materials_list"),
    COMMENTS(5, "text_size_comments");

    companion object {
        /**
         * The preference key of the family with this attribute value, or null when none has it.
         */
        @JvmStatic
        fun getPreferenceKey(attrValue: Int): String? {
            return values().firstOrNull { it.attrValue == attrValue }?.preferenceKey
        }
    }
}
