/*
 * Builds Notification objects directly, each with a type string and an optional Mail or subscriber
 * User, and passes them to MailItemCreator and UserSubscribedItemCreator. Robolectric supplies the
 * application context that the creators take. A creator returns null when the type is not its own
 * or the payload it needs is missing. Otherwise it maps the payload's fields onto an item.
 */
package ru.pelrorex.modules.profile.utils.creators

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.pelrorex.modules.profile.api.model.Avatar
import ru.pelrorex.modules.profile.api.model.DateTime
import ru.pelrorex.modules.profile.api.model.Mail
import ru.pelrorex.modules.profile.api.model.Notification
import ru.pelrorex.modules.profile.api.model.User
import ru.pelrorex.modules.profile.presentation.items.MailItem
import ru.pelrorex.modules.profile.presentation.items.UserSubscribedItem
import ru.pelrorex.modules.profile.presentation.items.UserSubscribedMutuallyItem

/** Notifications become list items by their type: a letter, and a new subscriber. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationItemCreatorsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The last argument sets whether the user is followed back, which decides between the mutual
     * and the one-way subscriber item; the other fields are fixed.
     */
    private fun user(following: Boolean) =
        User(7, "Иван Петров", null, Avatar("https://static.example/a.png", false), null, following)

    /**
     * Every notification has id "42" and time 0, and its fourth argument is true; the mail test
     * expects the item to come out unread.
     */
    private fun notification(type: String, mail: Mail? = null, subscriber: User? = null) =
        Notification("42", type, DateTime(0), true, mail, null, null, subscriber, null, null)

    @Test
    fun mailBecomesMailItemWithSenderAndText() {
        val mail = Mail(15, DateTime(0), user(false), false, false, false, "Тема", "Текст письма")
        val item = MailItemCreator(context).create(notification("mail", mail = mail))

        assertTrue(item is MailItem)
        // The item's id is the letter's id, 15, while notificationId keeps the notification's
        // "42".
        assertEquals(15L, item!!.id)
        assertEquals("42", item.notificationId)
        // The title is the sender's name, taken from the letter's user.
        assertEquals("Иван Петров", item.title)
        assertEquals("Тема", item.subject)
        assertEquals("Текст письма", item.content)
        // The subtitle is a fixed label, the same for every letter.
        assertEquals("Почта", item.subtitle)
        assertTrue(item.unRead)
    }

    @Test
    fun mailCreatorRejectsOtherTypesAndMissingLetter() {
        val mail = Mail(15, DateTime(0), null, false, false, true, "Тема", "Текст")
        // A "mail_system" notification is rejected even with a letter attached, and a "mail"
        // notification without a letter also gives null.
        assertNull(MailItemCreator(context).create(notification("mail_system", mail = mail)))
        assertNull(MailItemCreator(context).create(notification("mail")))
    }

    @Test
    fun subscriberFollowedBackGivesMutualItem() {
        // The two calls differ only in the subscriber's follow-back flag, which picks the item
        // class and its subject text.
        val mutual = UserSubscribedItemCreator(context).create(notification("user_subscribed", subscriber = user(true)))
        val oneWay = UserSubscribedItemCreator(context).create(notification("user_subscribed", subscriber = user(false)))

        assertTrue(mutual is UserSubscribedMutuallyItem)
        assertEquals("Взаимная подписка", mutual!!.subject)
        assertTrue(oneWay is UserSubscribedItem)
        assertEquals("Подписаться в ответ", oneWay!!.subject)
        // The one-way item takes its id and title from the subscriber, 7 and the user's name.
        assertEquals(7L, oneWay.id)
        assertEquals("Иван Петров", oneWay.title)
        // Without a subscriber the creator gives null, even for its own type.
        assertNull(UserSubscribedItemCreator(context).create(notification("user_subscribed")))
    }
}
