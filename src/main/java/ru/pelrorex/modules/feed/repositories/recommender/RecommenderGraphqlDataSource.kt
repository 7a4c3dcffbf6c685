/*
 * Runs the recommenders GraphQL query for a list of document inputs and turns the returned
 * documents into Feed objects. The response is split into single documents, and each one is mapped
 * through RecommenderMapper. The results are then collected back into one list, which is delivered
 * on the main thread.
 */
package ru.pelrorex.modules.feed.repositories.recommender

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.apollo.RecommendersQuery
import ru.pelrorex.apollo.type.DocInput
import ru.pelrorex.modules.feed.api.model.Feed

class RecommenderGraphqlDataSource @Inject constructor(
        private val apolloClient: ApolloClient
) {

    /**
     * Null response data, or a document the mapper returns null for, fails the whole Single
     * through the !! assertions instead of skipping that item.
     */
    fun getRecommenders(items: List<DocInput>): Single<List<Feed>> =
            Rx2Apollo.from(apolloClient.query(RecommendersQuery(items)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response -> response.data }
                    .flatMapIterable { data -> data!!.documents }
                    .map { document -> document.fragments.getDocument }
                    .map { RecommenderMapper.map(it)!! }
                    .toList()
}
