/*
 * Reports each teaser view once per teaser object id. The report goes both to analytics as a
 * "teaser_view" event and to the recommender as a view interaction. Non-teaser items are ignored,
 * as are teasers with no type or with a non-positive id.
 */
package ru.pelrorex.modules.feed.analytics.helper

import android.content.Context
import javax.inject.Inject
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.api.helper.InteractionHelper
import ru.pelrorex.modules.core.api.helper.RecommenderHelper
import ru.pelrorex.modules.core.api.model.recommender.ContentType
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.TeaserItem
import ru.pelrorex.modules.feed.analytics.Events

class TeaserViewTracker @Inject constructor(
    private val context: Context,
    private val analytics: Analytics,
    private val recommenderHelper: RecommenderHelper
) {

    /**
     * Ids already reported by this instance; nothing here clears it, so a teaser counts once for
     * the tracker's lifetime on any screen.
     */
    private val trackedIds: MutableSet<Long> = mutableSetOf()

    fun track(item: Item, screen: String?) {
        if (item !is TeaserItem) return
        if (item.teaserObjectType == null || item.teaserObjectId <= 0) return
        if (trackedIds.contains(item.teaserObjectId)) return

        trackToAnalytics(item.teaserObjectId, item.teaserObjectType!!, screen)
        trackToRecommender(item.teaserObjectId, item.docType)
        // The id is recorded only after both sends; if either throws, the same teaser is tracked
        // again on its next call.
        trackedIds.add(item.teaserObjectId)
    }

    private fun trackToAnalytics(id: Long, teaserObjectType: String, screen: String?) {
        val eventValue = Events.formTeaserViewValue(teaserObjectType, id)
        analytics.track("teaser_view", eventValue, screen)
    }

    private fun trackToRecommender(id: Long, docType: DocType) {
        val interaction = InteractionHelper.getInteractionForRecView(
            context,
            id.toString(),
            ContentType.getByDocType(docType)
        )
        recommenderHelper.sendData(interaction)
    }
}
