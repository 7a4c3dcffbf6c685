/*
 * Builds analytics screen names and feed tab names from a screen type.
 */
package ru.pelrorex.modules.feed.analytics

import java.util.Locale

object TagScreens {
    fun getFeedTabName(tagScreenType: Type): String {
        // Only TEAM gives "profile"; any other type gives "lenta".
        return if (tagScreenType == Type.TEAM) "profile" else "lenta"
    }

    @JvmStatic
    fun getScreenName(screenType: Type, tab: String, itemId: Long, fromSidebar: Boolean): String {
        // TEAM, id 42, tab "news" gives "team/42/news"; from the sidebar it gives
        // "team/42/news_sidebar".
        return if (fromSidebar) {
            String.format(Locale.US, "%s/%d/%s_sidebar", screenType.value, itemId, tab)
        } else {
            String.format(Locale.US, "%s/%d/%s", screenType.value, itemId, tab)
        }
    }

    enum class Type(val value: String) {
        UNDEFINED(""),
        TEAM("team"),
        PLAYER("player"),
        TOURNAMENT("tourn"),
    }
}
