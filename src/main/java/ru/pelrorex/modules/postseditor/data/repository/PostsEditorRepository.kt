/*
 * Wraps two GraphQL calls as Rx Singles that run on the io scheduler: one fetches the current
 * user's post drafts and one deletes a post. Both turn a response with no data into an exception
 * that carries the first server error message, so failures reach subscribers through onError. Each
 * page of drafts is mapped into items and returned with its hasMore flag.
 */
package ru.pelrorex.modules.postseditor.data.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.pelrorex.apollo.DeletePostMutation
import ru.pelrorex.apollo.GetUserPostDraftsQuery
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.postseditor.data.model.PostDraftItem
import ru.pelrorex.modules.postseditor.data.repository.mapper.PostDraftMapper

class PostsEditorRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val authManager: AuthManager,
    private val postDraftMapper: PostDraftMapper
) {

    fun getUserDrafts(lastId: Long): Single<GetPostsDraftsResult> {
        // A lastId of zero or below leaves the cursor out so the first page is fetched; 42 is sent
        // as the string "42".
        val inputLastId = if (lastId <= 0) Input.absent() else Input.optional(lastId.toString())
        val query = GetUserPostDraftsQuery(authManager.id.toString(), inputLastId, Input.optional(30))
        return Rx2Apollo.from(apolloClient.query(query))
            .subscribeOn(Schedulers.io())
            .map { it.data?.userDrafts ?: throw GetPostsDraftsException(it.errors?.firstOrNull()?.message) }
            .firstOrError()
            .flatMap { data ->
                Single.zip(
                    Single.just(data.hasMore),
                    Observable.fromIterable(data.posts)
                        .map { postDraftMapper.map(it) }
                        .toList(),
                    BiFunction { hasMore: Boolean, drafts: List<PostDraftItem> -> GetPostsDraftsResult(hasMore, drafts) }
                )
            }
    }

    fun deletePost(postId: Long): Single<Boolean> {
        val query = DeletePostMutation(postId.toString())
        return Rx2Apollo.from(apolloClient.mutate(query))
            .subscribeOn(Schedulers.io())
            .map { it.data?.deleteBlogPost?.status ?: throw DeletePostException(it.errors?.firstOrNull()?.message) }
            .singleOrError()
    }

    companion object

    class GetPostsDraftsResult(val hasMore: Boolean, val drafts: List<PostDraftItem>)

    private class GetPostsDraftsException(message: String?) : Exception(message)
    private class DeletePostException(message: String?) : Exception(message)
}
