/*
 * Describes the strings, icon and receiver class for a reply action; the private constructor
 * allows instances only from inside the class, such as the companion's comment-reply object.
 */
package ru.pelrorex.modules.core.push.directreply

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlin.reflect.KClass

import ru.pelrorex.modules.core.R

abstract class PushDirectReplyInformation private constructor(@StringRes val label: Int, @StringRes val replyLabel: Int, @StringRes val successReplyLabel: Int, @DrawableRes val replyIcon: Int) {

    /**
     * Null means PushDirectReplyAction creates no action.
     */
    var receiver: KClass<out PushDirectReplyHandler>? = null

    companion object {
        val commentReplyInformation: PushDirectReplyInformation = object: PushDirectReplyInformation(R.string.action_reply, R.string.hint_your_reply, R.string.push_reply_success, R.drawable.ic_action_send) {}
    }
}
