/*
 * Converts private-message stub models into UI items, keeping their order. Only the
 * "private_message" type is handled, and any other model is dropped.
 */
package ru.pelrorex.modules.profile.utils

import android.content.Context
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.profile.api.model.PrivateMessageStubModel
import ru.pelrorex.modules.profile.utils.creators.PrivateMessageCreator

class PrivateMessagesItemsFactory(private val context: Context) {

    fun build(raw: List<PrivateMessageStubModel>): List<Item> {
        val objects = mutableListOf<Item>()
        for (message in raw) {
            val item = createObjects(message.type, message)
            if (item != null) {
                objects.add(item)
            }
        }
        return objects
    }

    /**
     * A new PrivateMessageCreator is made for each message; an unmatched type falls through to
     * null, which build skips.
     */
    private fun createObjects(type: String, rawMessage: PrivateMessageStubModel): Item? {
        when (type) {
            "private_message" -> return PrivateMessageCreator(context).create(rawMessage)
        }
        return null
    }
}
