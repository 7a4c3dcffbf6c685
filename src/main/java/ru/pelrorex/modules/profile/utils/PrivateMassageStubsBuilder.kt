/*
 * Builds three sample private-message cards from hard-coded models with drawable avatars. The
 * models go through PrivateMessagesItemsFactory, and each resulting item is wrapped in a
 * PrivateMessageCard. As with the other stub builders, the callback must be set before build to
 * reach the cards.
 */
package ru.pelrorex.modules.profile.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.api.model.PrivateMessageStubModel
import ru.pelrorex.modules.profile.presentation.items.PrivateMessageItem
import ru.pelrorex.modules.profile.presentation.views.PrivateMessageCard

class PrivateMassageStubsBuilder(private val context: Context) : StubsBuilder {

    companion object {
        /**
         * Drawable resource ids used as stub avatars, one for each model below.
         */
        private var AVA1 = R.drawable.dud
        private var AVA2 = R.drawable.dorsky
        private var AVA3 = R.drawable.golovin
    }

    private var callback: PrivateMessageCard.PrivateMessagesCardCallback? = null

    fun setCallback(callback: PrivateMessageCard.PrivateMessagesCardCallback) {
        this.callback = callback
    }

    /**
     * The factory returns List<Item>, so each item is cast to PrivateMessageItem; an item of any
     * other class would throw ClassCastException at this point. The avatar is applied to the card
     * separately, after the item itself.
     */
    override fun build(): MutableList<View> {
        val builder = buildPrivateMessageModel()

        val list = PrivateMessagesItemsFactory(context).build(builder)

        val cards = mutableListOf<View>()
        for (item in list) {
            val card = PrivateMessageCard(context)
            card.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            card.setCallback(callback)
            card.setNotificationItem(item as PrivateMessageItem)
            card.withMargins = true
            card.setAvatar(item.avatar)
            cards.add(card)
        }
        return cards
    }

    /**
     * Card order follows list order rather than the time strings, which are preformatted display
     * text: the cards show 16:12, 18:10 and then 17:32.
     */
    private fun buildPrivateMessageModel(): List<PrivateMessageStubModel> {
        val items = mutableListOf<PrivateMessageStubModel>()
        val model = createModel("private_message", "Сегодня, 16:12", true,
                AVA1,
                "Иван Петров",
                "Зарегистрируйся, если хочешь плюсануть"
        )
        items.add(model)

        val model2 = createModel("private_message", "Сегодня, 18:10", true,
                AVA2,
                "Павел Смирнов",
                "Привет, как тебе новое интервью?")
        items.add(model2)

        val model3 = createModel("private_message", "Сегодня, 17:32", true,
                AVA3,
                "Дмитрий Козлов",
                "Посчитал xG по матчу Армавир - Чертаново")
        items.add(model3)

        return items
    }

    /**
     * Every stub gets a null id and 0 in the sixth constructor slot; only the listed parameters
     * vary.
     */
    private fun createModel(type: String, time: String, unread: Boolean, avatar: Int, title: String, text: String): PrivateMessageStubModel {
        return PrivateMessageStubModel(null, type, time, unread, avatar, 0, title, text)
    }
}
