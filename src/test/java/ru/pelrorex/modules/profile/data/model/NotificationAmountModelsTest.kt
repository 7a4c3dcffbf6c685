/*
 * Subscribes a test observer to each model's subject before any change, so every emitted value is
 * recorded in order. incrementAmount adds one to the last value set, which gives 4 → 5 and, after
 * a reset, 0 → 1.
 */
package ru.pelrorex.modules.profile.data.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** The counts behind the badge and the "mark all read" button. */
class NotificationAmountModelsTest {

    @Test
    fun unseenCountGrowsFromTheLastServerValue() {
        val model = UnseenNotificationAmountModel()
        val seen = model.getUnseenSubject().test()

        model.changeUnseenAmount(4)
        model.incrementAmount()
        model.changeUnseenAmount(0)
        model.incrementAmount()

        // The reset to 0 is emitted like any other value.
        seen.assertValues(4, 5, 0, 1)
    }

    @Test
    fun unreadIsAnyAmountButZero() {
        val model = UnreadNotificationAmountModel()
        val unread = model.getUnreadSubject().test()

        model.changeUnreadAmount(3)
        model.changeUnreadAmount(0)

        unread.assertValues(true, false)
        // Exactly two values means the subject emitted nothing before the first change, and each
        // amount maps to one boolean: 3 to true, 0 to false.
        assertEquals(2, unread.values().size)
    }
}
