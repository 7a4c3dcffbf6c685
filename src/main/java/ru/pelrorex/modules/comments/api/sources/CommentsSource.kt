/*
 * Loads comments for an object identified by type and objectId and turns them into CommentItem
 * lists. getList pages by offset from the network, falls back to the local CommentCache table, and
 * passes each page to the CommentsMerger, which setCommentsMerger must supply beforehand.
 * getFeedComments fetches all comment ids once and splits them into pages kept in commentIdsPages.
 * It then loads one page of full comments by id. update writes changed ratings back to a cached
 * row.
 */
package ru.pelrorex.modules.comments.api.sources

import com.raizlabs.android.dbflow.sql.language.Select

import javax.inject.Inject

import ru.pelrorex.modules.comments.api.model.Comment
import ru.pelrorex.modules.comments.api.model.CommentReply
import ru.pelrorex.modules.comments.api.model.CommentsWrapper
import ru.pelrorex.modules.comments.db.CommentCacheMapper
import ru.pelrorex.modules.comments.legacy.api.services.CommentsApi
import ru.pelrorex.modules.comments.ui.builders.CommentItemBuilder
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.comments.ui.util.CommentsMerger
import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.items.RateableItem
import ru.pelrorex.modules.legacy.utils.CollectionUtils
import ru.pelrorex.modules.storage.model.feed.CommentCache
import ru.pelrorex.modules.storage.model.feed.CommentCache_Table
import ru.pelrorex.modules.utils.exceptions.NoCommentsException

import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class CommentsSource @Inject constructor(
        private val api: CommentsApi,
        private val mapper: CommentCacheMapper,
        private val commentItemBuilder: CommentItemBuilder
) : IDataSource<CommentItem, CommentsParams> {

    /**
     * Both getList branches dereference this with !!, so it must be set before a list is emitted.
     */
    private var commentsMerger: CommentsMerger? = null
    /**
     * Id pages from the last id fetch; later getFeedComments calls reuse them whatever their type
     * or objectId until reload is true.
     */
    private val commentIdsPages = mutableListOf<List<Long>>()

    override fun getList(params: CommentsParams, reload: Boolean): Observable<MutableList<CommentItem>> {
        val type = params.type
        val cacheKey = getCacheKey(params)
        // Only the "status" type makes a request; any other type yields an empty CommentsWrapper.
        val observable = if (type == "status")
            api.getStatusComments(
                    params.objectId,
                    params.count,
                    params.offset,
                    params.order.orderName
            )
        else
            Observable.just(CommentsWrapper())

        val result =
                observable
                        .map { it.comments }
                        .map {
                            // An empty first page is signalled with NoCommentsException, while an
                            // empty later page passes through.
                            if (it.isNullOrEmpty() && params.offset == 0)
                                throw NoCommentsException()
                            else it
                        }
                        .doOnNext { saveListToDB(cacheKey, it!!, reload) }
                        .map { commentItemBuilder.buildCommentsList(it) }


        // On reload the network result is used alone, and schedulers are applied before the merge.
        return if (reload) {
            result.compose(RxUtils.applySchedulers())
                    .doOnNext {
                        commentsMerger!!.mergeComments(
                                it.toMutableList(),
                                params.offset,
                                params.order.position
                        )
                    }
        } else {
            // The cached page is read only if the network emits an empty list, because first keeps
            // the first non-empty list. If both are empty, first errors with
            // NoSuchElementException. A network error ends the stream without reading the cache.
            Observable.concat(
                    result,
                    Observable.fromCallable { readListFromDB(cacheKey, params.count, params.offset) }
                            .map { commentItemBuilder.buildCommentsList(it) }
            )
                    .first { CollectionUtils.notEmpty(it) }
                    .doOnNext {
                        commentsMerger!!.mergeComments(
                                it.toMutableList(),
                                params.offset,
                                params.order.position
                        )
                    }
                    .compose(RxUtils.applySchedulers())
        }
    }

    fun getCommentReply(params: CommentsParams): Observable<CommentReply> {
        return api.getCommentInfo(params.commentId)
    }

    override fun update(updatedItem: CommentItem, params: CommentsParams) {
        // Runs on the calling thread, since no scheduler is applied. The row is looked up by
        // params.type as key and params.commentId. If no row matches, nothing is saved, and errors
        // are only logged.
        Observable.fromCallable { readCacheFromDB(params.type, params.commentId) }
                .filter { commentCache -> commentCache != null }
                .map { commentCache ->
                    commentCache!!.setRate(updatedItem.rate.rateAfter)
                    commentCache.setRatePlus(updatedItem.rate.ratePlus)
                    commentCache.setRateMinus(updatedItem.rate.rateFuuu)
                    commentCache.save()
                    updatedItem
                }
                .subscribe(
                        { },
                        { Timber.e(it) }
                )
    }

    fun update(item: RateableItem, params: CommentsParams) {
        // Throws ClassCastException if the item is not a CommentItem.
        update(item as CommentItem, params)
    }

    override fun getItem(params: CommentsParams, reload: Boolean): Observable<CommentItem>? {
        return null
    }

    override fun getAllCachedDataParams(fromParams: CommentsParams): Observable<MutableList<CommentsParams>> {
        return Observable.just(CollectionUtils.emptyList())
    }

    /**
     * For example, type "status" and objectId 42 give "status_42".
     */
    private fun getCacheKey(params: CommentsParams): String = params.type + "_" + params.objectId

    private fun saveListToDB(cacheType: String, comments: List<Comment>, reload: Boolean) {}

    private fun readListFromDB(type: String, count: Int, offset: Int): MutableList<Comment> {
        val query = Select()
                .from(CommentCache::class.java)
                .where(CommentCache_Table.key.eq(type))
        query.offset(offset)
        query.limit(count)
        val comments = query.queryList()
        // Returns an empty list when no rows match.
        return if (CollectionUtils.notEmpty(comments)) mapper.map(comments) else CollectionUtils.emptyList()
    }

    private fun readCacheFromDB(type: String, id: Long): CommentCache? {
        return Select()
                .from(CommentCache::class.java)
                .where(CommentCache_Table.key.eq(type))
                .and(CommentCache_Table.id.eq(id))
                .querySingle()
    }

    fun getFeedComments(params: CommentsParams, reload: Boolean): Single<MutableList<CommentItem>> {

        // Ids are fetched again on reload or when no pages exist yet; otherwise params.offset
        // picks a stored page.
        return if (reload || commentIdsPages.isEmpty()) {
            api.getCommentIds(params.type, params.objectId, params.order.orderName)
                    .subscribeOn(Schedulers.io())
                    .map {
                        if (it.commentsIds.isEmpty() && params.offset == 0)
                            throw NoCommentsException()
                        else it
                    }
                    .flatMap {
                        commentIdsPages.clear()
                        // With 65 ids and count 30 this gives pages of 30, 30 and 5, so totalPages
                        // becomes 3.
                        commentIdsPages.addAll(it.commentsIds.chunked(params.count))

                        // Resetting the offset makes the load after a fresh id fetch use page 0.
                        params.resetOffset()
                        params.totalPages = commentIdsPages.size
                        getCommentsByIds(params)
                    }
        } else {
            getCommentsByIds(params)
        }
    }

    private fun getCommentsByIds(params: CommentsParams): Single<MutableList<CommentItem>> {
        // Requests only the ids of page params.offset, so offset must lie below totalPages or the
        // page lookup throws.
        return api.getCommentsByIds(getIds(params))
                .subscribeOn(Schedulers.io())
                .map { commentItemBuilder.buildCommentsList(it.comments) }
                .map { sortComments(it, params) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun sortComments(comments: List<CommentItem>, params: CommentsParams): MutableList<CommentItem> {
        // Restores the order of the id page. For page [7, 3, 9] the map is 7→0, 3→1, 9→2, so a
        // response [3, 9, 7] becomes [7, 3, 9]. An id missing from the page maps to null and sorts
        // first.
        val idIndexList = commentIdsPages[params.offset].withIndex()
        val idIndexMap = idIndexList.associate { (position, value) -> value to position }
        return comments.sortedBy { idIndexMap[it.id] }.toMutableList()
    }

    private fun getIds(params: CommentsParams): String =
            commentIdsPages[params.offset].joinToString(",", "", "", -1, "") { commentId: Long ->
                commentId.toString()
            }

    fun setCommentsMerger(commentsMerger: CommentsMerger) {
        this.commentsMerger = commentsMerger
    }
}
