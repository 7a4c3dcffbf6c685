/*
 * Builds a MailItem from a Notification of type "mail_system", returning null for other types or a
 * missing userMail. Unlike user mail, the title and avatar do not come from a sender: both are
 * picked from fixed values by ApplicationConfig.isTribuna(appConfig). The two titles are read from
 * string resources once, in init. Only the time is copied conditionally.
 */
package ru.pelrorex.modules.profile.utils.creators

import android.content.Context

import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.api.model.Mail
import ru.pelrorex.modules.profile.api.model.Notification
import ru.pelrorex.modules.profile.presentation.items.MailItem
import ru.pelrorex.modules.profile.presentation.items.NotificationItem

public class SystemMailItemCreator

    (private val context: Context, private val appConfig: ApplicationConfig) :
    NotificationItemCreator(context) {
    private val SPORTS_TITLE: String
    private val TRIBUNA_TITLE: String
    // Overrides the inherited accessor to return the context stored by this class.
    public override fun getContext(): Context {
        return context
    }

    public override fun create(raw: Notification): NotificationItem? {
        if (checkType(raw.type) || checkMailObject(raw)) return null
        return MailItem(raw.userMail!!.id).apply {
            type = raw.type
            notificationId = raw.notificationId
            subtitle = context.getString(R.string.mail)
            subject = raw.userMail.subject
            iconType = R.drawable.icon_fire
            iconTypeDisabled = R.drawable.icon_fire_disable
            // When isTribuna is true this gives the TRIBUNA title and avatar, and when false the
            // SPORTS pair, so both lines pick from the same side for one config.
            title = if (ApplicationConfig.isTribuna(appConfig)) TRIBUNA_TITLE else SPORTS_TITLE
            avatar = if (ApplicationConfig.isTribuna(appConfig)) TRIBUNA_AVATAR else SPORTS_AVATAR
            unRead = raw.unread
            content = raw.userMail.body
            setNonNullProperties(raw.userMail, this)
        }
    }

    //чекнуть тип нотификации
    private fun checkType(type: String?): Boolean {
        return "mail_system" != type
    }

    //чекнуть обьект майл
    private fun checkMailObject(raw: Notification): Boolean {
        return raw.userMail == null
    }

    //чекнуть на нули и установить значения
    private fun setNonNullProperties(userMail: Mail, mailItem: MailItem) {
        if (userMail.time != null) mailItem.time = (
            DateTimeUtils.createRelativeDateTime(context, userMail.time.timestamp)
        )
    }

    companion object {
        private const val SPORTS_AVATAR = "https://media.example/storage/avatar-1.png"
        private const val TRIBUNA_AVATAR = "https://media.example/storage/avatar-2.png"
    }

    // Resolves both titles at construction, so every item built by one instance gets the strings
    // that this context gave at that moment.
    init {
        SPORTS_TITLE = context.getString(R.string.sports)
        TRIBUNA_TITLE = context.getString(R.string.tribuna)
    }
}
