/*
 * Builds recommender Interaction records for user actions on a piece of content. Each factory
 * passes the content id, the type name and a fixed action name, and stamps the current time,
 * formatted through DateTimeUtils with one shared pattern. Only the rating factory adds a payload,
 * an ActionRating built from the caller's direction.
 */
package ru.pelrorex.modules.core.api.helper

import android.content.Context
import ru.pelrorex.modules.core.api.model.recommender.Action
import ru.pelrorex.modules.core.api.model.recommender.ActionRating
import ru.pelrorex.modules.core.api.model.recommender.ContentType
import ru.pelrorex.modules.core.api.model.recommender.Interaction
import ru.pelrorex.modules.core.util.DateTimeUtils
import java.util.Calendar

class InteractionHelper {
    companion object {
        /**
         * Pattern shared by every factory, so all interactions carry timestamps in one layout:
         * date and time separated by a literal T, followed by a zone offset.
         */
        private const val DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

        /**
         * The timestamp is read from Calendar at call time, not when the interaction is later
         * sent. rateDirection is passed into ActionRating without any range check here.
         */
        fun getInteractionForRating(context: Context, contentId: String, contentType: ContentType, rateDirection: Int): Interaction =
                Interaction(
                        contentId,
                        contentType.typeName,
                        Action.RATE.actionName,
                        DateTimeUtils.format(context, Calendar.getInstance().timeInMillis, DATETIME_FORMAT),
                        ActionRating(rateDirection)
                )

        /**
         * Unlike the rating factory, this one passes no ActionRating.
         */
        fun getInteractionForView(context: Context, contentId: String, contentType: ContentType) =
                Interaction(
                        contentId,
                        contentType.typeName,
                        Action.VIEW.actionName,
                        DateTimeUtils.format(context, Calendar.getInstance().timeInMillis, DATETIME_FORMAT)
                )

        fun getInteractionForShare(context: Context, contentId: String, contentType: ContentType) =
                Interaction(
                        contentId,
                        contentType.typeName,
                        Action.SHARE.actionName,
                        DateTimeUtils.format(context, Calendar.getInstance().timeInMillis, DATETIME_FORMAT)
                )

        fun getInteractionForComment(context: Context, contentId: String, contentType: ContentType) =
                Interaction(
                        contentId,
                        contentType.typeName,
                        Action.COMMENT.actionName,
                        DateTimeUtils.format(context, Calendar.getInstance().timeInMillis, DATETIME_FORMAT)
                )

        /**
         * REC_CLICK and REC_VIEW are separate actions from VIEW, so a click on a recommendation
         * and a plain view are recorded under different action names.
         */
        fun getInteractionForRecClick(context: Context, contentId: String, contentType: ContentType) =
                Interaction(
                        contentId,
                        contentType.typeName,
                        Action.REC_CLICK.actionName,
                        DateTimeUtils.format(context, Calendar.getInstance().timeInMillis, DATETIME_FORMAT)
                )

        fun getInteractionForRecView(context: Context, contentId: String, contentType: ContentType) =
                Interaction(
                        contentId,
                        contentType.typeName,
                        Action.REC_VIEW.actionName,
                        DateTimeUtils.format(context, Calendar.getInstance().timeInMillis, DATETIME_FORMAT)
                )
    }
}
