/*
 * Lists the user-sizable text families and links each one, by its attrValue, to the preference key
 * that stores its size. getPreferenceKey is the reverse lookup from an attribute value.
 */
package ru.pelrorex.modules.core.user

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import ru.pelrorex.modules.core.R

/**
 * Text whose size the user sets on its own; attrValue is the textSizeFamily attribute's value that
 * a sizeable view names it by (0, the attribute's absence, names none); titleResId and exampleResId are
 * the font settings screen's title and example layout for it.
 */
enum class TextSizeFamily(
    val attrValue: Int,
    val preferenceKey: String,
    @JvmField @StringRes val titleResId: Int,
    @JvmField @LayoutRes val exampleResId: Int
) {
    CONTENT(1, "text_size_content", R.string.prefs_fonts_content, R.layout.view_example_content),
    TITLE(2, "text_size_title", R.string.prefs_fonts_title, R.layout.view_example_title),
    NEWS_LIST(3, "text_size_news_list", R.string.prefs_fonts_news_list, R.layout.view_example_news_list),
    MATERIALS_LIST(4, "text_size_materials_list", R.string.prefs_fonts_materials_list, R.layout.view_example_materials_list),
    COMMENTS(5, "text_size_comments", R.string.prefs_fonts_comments, R.layout.view_example_comment);

    companion object {
        /**
         * The preference key of the family with this attribute value, or null when none has it.
         */
        @JvmStatic
        fun getPreferenceKey(attrValue: Int): String? {
            // A linear scan of the five values, so attrValues must stay unique because the first
            // match wins. For example, 3 gives "text_size_news_list", while 0 or any unlisted
            // number gives null.
            return values().firstOrNull { it.attrValue == attrValue }?.preferenceKey
        }
    }
}
