/*
 * Turns raw Notification records into NotificationItem view items by dispatching on each record's
 * type string to a matching creator, and also supplies the empty-state placeholder. Error items
 * come from the injected IErrorItemsBuilder, so this class can be used wherever that interface is
 * expected. build keeps the input order and drops records whose type is unknown or whose creator
 * returns null.
 */
package ru.pelrorex.modules.profile.utils

import android.content.Context
import javax.inject.Inject
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.IErrorItemsBuilder
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.api.model.Notification
import ru.pelrorex.modules.profile.presentation.items.EmptyDataItem
import ru.pelrorex.modules.profile.presentation.items.NotificationItem
import ru.pelrorex.modules.profile.utils.creators.MailItemCreator
import ru.pelrorex.modules.profile.utils.creators.SystemMailItemCreator
import ru.pelrorex.modules.profile.utils.creators.UserCommentAnswerChunkCreator
import ru.pelrorex.modules.profile.utils.creators.UserCommentAnswerCreator
import ru.pelrorex.modules.profile.utils.creators.UserCommentChunkCreator
import ru.pelrorex.modules.profile.utils.creators.UserCommentItemCreator
import ru.pelrorex.modules.profile.utils.creators.UserSubscribedItemCreator

class NotificationItemBuilder @Inject constructor(private val appContext: Context, private val appConfig: ApplicationConfig, private val errorBuilder: IErrorItemsBuilder) : IErrorItemsBuilder {

    /**
     * The item's id is the layout resource id converted to Long.
     */
    fun createEmptyItem(): Item {
        return EmptyDataItem(R.layout.item_empty_data.toLong())
    }

    /**
     * The result can be shorter than the input, and empty input gives an empty list; for example,
     * three records with types "mail", "unknown" and "user_subscribed" give at most two items.
     */
    fun build(rawNotifications: List<Notification>): List<NotificationItem> {
        val objects = mutableListOf<NotificationItem>()
        for (raw in rawNotifications) {
            val item = createObjects(raw.type, raw)
            if (item != null) {
                objects.add(item)
            }
        }
        return objects
    }

    /**
     * A new creator is constructed for every record, and only the "mail_system" creator also
     * receives appConfig. Any other type string returns null, which build skips.
     */
    private fun createObjects(type: String, raw: Notification): NotificationItem? {        
        return when (type) {
            "user_comment" -> UserCommentItemCreator(appContext).create(raw)
            "user_comment_chunk" -> UserCommentChunkCreator(appContext).create(raw)
            "user_comment_answer" -> UserCommentAnswerCreator(appContext).create(raw)
            "mail" -> MailItemCreator(appContext).create(raw)
            "mail_system" -> SystemMailItemCreator(appContext, appConfig).create(raw)
            "user_subscribed" -> UserSubscribedItemCreator(appContext).create(raw)
            "user_comment_answer_chunk" -> UserCommentAnswerChunkCreator(appContext).create(raw)
            else -> null
        }
    }
    
    /**
     * Both error-item methods forward to the injected builder unchanged.
     */
    override fun createErrorItem() = errorBuilder.createErrorItem()

    override fun createErrorNextPageItem() = errorBuilder.createErrorNextPageItem()
}
