/*
 * Builds a fixed set of sample notification cards from three Notification models (system mail,
 * user comment, subscription), passes them through NotificationItemBuilder and wraps each
 * resulting item in a NotificationCard view. All timestamps are computed once, at construction, as
 * the current epoch seconds minus a random offset, so the samples show recent but varying times.
 * setCallback must be called before build, because build reads the callback only at that moment.
 */
package ru.pelrorex.modules.profile.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.random.Random
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.util.ErrorItemsBuilder
import ru.pelrorex.modules.profile.api.model.Avatar
import ru.pelrorex.modules.profile.api.model.CommentNotification
import ru.pelrorex.modules.profile.api.model.DateTime
import ru.pelrorex.modules.profile.api.model.Document
import ru.pelrorex.modules.profile.api.model.Mail
import ru.pelrorex.modules.profile.api.model.Notification
import ru.pelrorex.modules.profile.api.model.User
import ru.pelrorex.modules.profile.presentation.views.NotificationCard

class NotificationStubBuilder(private val context: Context, private val appConfig: ApplicationConfig) : StubsBuilder {

    private var callback: NotificationCard.NotificationCardCallback? = null
    /**
     * Epoch seconds. Each offset below is drawn from [from, until) with until exclusive, so an
     * offset of 500 places the item 500 seconds before construction.
     */
    private val timeSecs = System.currentTimeMillis() / 1000
    private val timeMail = timeSecs - Random.nextLong(100, 10000)
    private val timeComment = timeSecs - Random.nextLong(100, 1000)
    private val timeSubscription = timeSecs - Random.nextLong(100, 10000)
    /**
     * The match is case-insensitive and the first branch wins if both substrings occur. If neither
     * occurs, appName stays empty and the comment text has a blank where the name goes.
     */
    private var appName = "";

    init {
        if (appConfig.appId.contains("tribuna", true)) {
            appName = "portal-one.example";
        } else if (appConfig.appId.contains("sports", true)) {
            appName = "portal-two.example";
        }
    }

    fun setCallback(callback: NotificationCard.NotificationCardCallback) {
        this.callback = callback
    }

    /**
     * One card is made per item the NotificationItemBuilder keeps, so a stub whose type is dropped
     * produces no card. Cards fill the width, wrap their height and receive the callback current
     * at this call.
     */
    override fun build(): MutableList<View> {
        val builder = buildNotificationModel()
        val list = NotificationItemBuilder(context, appConfig, ErrorItemsBuilder()).build(builder)

        val cards = mutableListOf<View>()
        for (item in list) {
            val card = NotificationCard(context)
            card.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            card.setCallback(callback)
            card.setNotificationItem(item)
            card.withMargins = true
            cards.add(card)
        }
        return cards
    }

    /**
     * The list order (mail, comment, subscription) becomes the card order.
     */
    private fun buildNotificationModel(): List<Notification> {
        val items = mutableListOf<Notification>()
        val model = createModel("mail_system", true,
                null,
                Mail(0, DateTime(timeMail), null, false, false, false,
                        "Битва самых богатых клубов хоккея", null), null,
                null, null
        )
        items.add(model)

        // String.format puts appName into the comment body at the %s position.
        val model2 = createModel("user_comment", true, DateTime(timeComment), null,
                CommentNotification(0, User(0, "Иван Петров", null,
                        Avatar("https://static.example/stub/avatar-1.png", false),
                        null, false), null, String.format("Чтобы стать суперзвездой %s нужно завести свой блог на Трибуне, мощно высказаться и... и всё!", appName), null), null,
                Document(0, "status", null, null, 0, null, null))
        items.add(model2)

        val model3 = createModel("user_subscribed", true,
                DateTime(timeSubscription),
                null, null,
                User(0, "Сергей Орлов", null,
                    Avatar("https://static.example/stub/avatar-2.png", false),
                    null, false),
                null)
        items.add(model3)
        return items
    }

    /**
     * Only the fields a stub needs are taken as parameters, and the remaining Notification
     * constructor slots are passed as null.
     */
    private fun createModel(type: String, unread: Boolean, time: DateTime?, userMail: Mail?,
                    comment: CommentNotification?, user: User?, doc: Document?): Notification {
        return Notification(null, type, time, unread, userMail, comment, null, user, doc, null)
    }
}
