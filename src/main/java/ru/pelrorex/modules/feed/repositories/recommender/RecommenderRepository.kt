/*
 * Combines two lazily created data sources: a REST source that picks recommended document ids and
 * a GraphQL source that loads their content. loadRecommenderIds gives the ids that
 * loadRecommenderContent then loads, and RecommenderItemsBuilder turns that content into list
 * items. loadSupertop chains both steps itself to get a single document.
 */
package ru.pelrorex.modules.feed.repositories.recommender

import dagger.Lazy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.pelrorex.apollo.type.DocInput
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.feed.ui.builders.RecommenderItemsBuilder

/**
 * Each data source is wrapped in Lazy, so it is only created on its first get() call.
 */
class RecommenderRepository @Inject constructor(
        private val restDataSource: Lazy<RecommenderRestDataSource>,
        private val graphqlDataSource: Lazy<RecommenderGraphqlDataSource>,
        private val builder: RecommenderItemsBuilder
) {

    fun loadRecommenderIds(count: Int): Single<List<DocInput>> =
            restDataSource.get().fetchRecommenderIds(count)

    /**
     * Each Feed becomes an article item through the builder, and the list keeps the order of the
     * GraphQL result.
     */
    fun loadRecommenderContent(ids: List<DocInput>): Single<List<Item>> =
            graphqlDataSource.get().getRecommenders(ids)
                    .flattenAsObservable { docs -> docs }
                    .map(builder::buildArticle)
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Requests one id with two tags excluded, at least 10 plus ratings and a 48-hour window, then
     * loads its content; an empty content list makes first() throw NoSuchElementException and
     * fails the Single.
     */
    fun loadSupertop(): Single<Feed> =
            restDataSource.get()
                    .fetchRecommenderIds(count = 1,
                            excludeTags = listOf(GIRLS_TAG, BETTING_TAG),
                            minPlusRating = 10,
                            maxHours = 48) // два дня назад
                    .flatMap { docs -> graphqlDataSource.get().getRecommenders(docs) }
                    .map { docs -> docs.first() }

    companion object {
        private const val GIRLS_TAG = 161005466L
        private const val BETTING_TAG = 4133461L
    }
}
