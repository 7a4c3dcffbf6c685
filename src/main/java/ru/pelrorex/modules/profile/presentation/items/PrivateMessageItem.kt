/*
 * A list row for a private message, drawn with the item_message layout id as its view type. Its
 * fields are set after construction, the avatar is an Int rather than a String, and the badge
 * starts at one.
 */
package ru.pelrorex.modules.profile.presentation.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.profile.R

class PrivateMessageItem(id: Long) : Item(id) {

    companion object {
        private val VIEW_TYPE = R.layout.item_message
    }

    var title: String = ""
    var avatar: Int = 0
    var time: String = ""
    var body: String = ""
    var badge: Int = 1

    override fun getViewType() = VIEW_TYPE

    fun setType(type: String) {
        // The type is not used by private messages
    }
}
