/*
 * Sidebar drawer entry for a tag. It turns a numeric type code into a type string, which getInfo
 * returns and toString prints.
 */
package ru.pelrorex.modules.match.legacy.ui.sidebar

import ru.pelrorex.modules.core.ui.sidebar.CustomUrlPrimaryDrawerItem
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.utils.text.StringUtils

class TagDrawerItem(
    type: Int,
) : CustomUrlPrimaryDrawerItem() {

    /**
     * Codes 1, 2 and 4 have their own names; any other code, including 3, becomes "other_tag".
     */
    private val type: String = when (type) {
        1 -> "team_tag"
        2 -> "player_tag"
        4 -> "tournament_tag"
        else -> "other_tag"
    }

    override fun getLayoutRes(): Int = R.layout.item_sidebar_tag

    override fun getInfo(): String = type

    override fun toString(): String {
        val text = name?.text
        // The name is left out when it is null or its text is empty.
        return if (name != null && StringUtils.notEmpty(text)) {
            "{ type: $type; id: $identifier; name: $text }"
        } else {
            "{ type: $type; id: $identifier }"
        }
    }

}
