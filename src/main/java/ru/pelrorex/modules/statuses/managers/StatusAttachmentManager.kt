/*
 * Creates status attachments from uploaded images or web URLs through the status API, and also
 * serves hashtag suggestions and image restrictions. Each create call first tries a one-row local
 * cache keyed by the file URI or URL, and contacts the server only on a cache miss. Server replies
 * go through `unwrapper`, which turns an error flag into AddAttachmentException and extracts the
 * share info. A successful result is written back to the cache, and either source is converted by
 * StatusAttachmentBuilder.
 */
package ru.pelrorex.modules.statuses.managers

import android.net.Uri
import android.text.format.DateUtils
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.Select
import javax.inject.Inject
import okhttp3.MultipartBody
import ru.pelrorex.modules.core.api.model.TagSearchResult
import ru.pelrorex.modules.core.legacy.api.services.CoreApi
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.legacy.utils.CollectionUtils
import ru.pelrorex.modules.statuses.api.model.AttachedImageRestrictions
import ru.pelrorex.modules.statuses.api.model.CreatedStatusShareInfo
import ru.pelrorex.modules.statuses.api.model.StatusShareInfo
import ru.pelrorex.modules.statuses.api.services.StatusApi
import ru.pelrorex.modules.statuses.api.util.exceptions.AddAttachmentException
import ru.pelrorex.modules.statuses.db.StatusCreatedAttachmentMapper
import ru.pelrorex.modules.statuses.entities.StatusAttachment
import ru.pelrorex.modules.statuses.ui.builder.StatusAttachmentBuilder
import ru.pelrorex.modules.storage.model.statuses.CreatedStatusAttachmentCache
import ru.pelrorex.modules.storage.model.statuses.CreatedStatusAttachmentCache_Table
import rx.Observable
import rx.functions.Func1

class StatusAttachmentManager @Inject constructor(
        private val coreApi: CoreApi,
        private val statusApi: StatusApi,
        private val mapper: StatusCreatedAttachmentMapper,
        private val attachmentBuilder: StatusAttachmentBuilder
) {
    /**
     * Requests at most 20 tags. Any error is swallowed and replaced by an empty list, so
     * subscribers never get onError from this call.
     */
    fun getHashTagSuggestions(hashTagQuery: String): Observable<List<TagSearchResult>> {
        return coreApi.searchTags(hashTagQuery, 20).compose(RxUtils.applySchedulers())
                .onErrorResumeNext(Observable.just(CollectionUtils.emptyList<TagSearchResult>()))
    }

    val attachedImageRestrictions: Observable<AttachedImageRestrictions>
        get() = statusApi.attachedImageRestrictions

    /**
     * concat subscribes to the upload only after the cache observable completes. A cached hit
     * satisfies `first`, which unsubscribes before the upload starts. If the server reply has null
     * share info, nothing passes the filter and `first` fails with NoSuchElementException. The DB
     * read is outside applySchedulers, so it runs on the subscribing thread.
     */
    fun createImageAttachment(imagePart: MultipartBody.Part?, fileUri: Uri): Observable<StatusAttachment> {
        val cacheKey = getCacheKey(fileUri.toString())
        return Observable.concat(
                Observable.fromCallable<StatusShareInfo?> { readFromDb(cacheKey) },
                statusApi.addImageAttachment(imagePart)
                        .compose(RxUtils.applySchedulers())
                        .compose<StatusShareInfo>(unwrapper)
                        .doOnNext { info -> if (info != null) saveToDb(cacheKey, info) })
                .first { it != null }
                .map { attachmentBuilder.build(it) }
    }

    /**
     * Same cache-then-network flow as the image case, keyed by the URL string itself.
     */
    fun createWebUrlAttachment(url: String): Observable<StatusAttachment> {
        val cacheKey = getCacheKey(url)
        return Observable.concat(
                Observable.fromCallable<StatusShareInfo?> { readFromDb(cacheKey) },
                statusApi.addWebUrlAttachment(url)
                        .compose(RxUtils.applySchedulers())
                        .compose<StatusShareInfo>(unwrapper)
                        .doOnNext { info -> if (info != null) saveToDb(cacheKey, info) })
                .first { it != null }
                .map { attachmentBuilder.build(it) }
    }

    /**
     * Cache-only lookup: a missing or expired entry becomes an IllegalStateException error rather
     * than a network call.
     */
    fun readImageAttachmentFromDb(fileUri: Uri): Observable<StatusAttachment> {
        val cacheKey = getCacheKey(fileUri.toString())
        return Observable.fromCallable { readFromDb(cacheKey) }
                .flatMap { info ->
                    if (info == null) {
                        Observable.error<StatusShareInfo>(IllegalStateException("No saved attachment in DB"))
                    } else Observable.just(info)
                }
                .map { attachmentBuilder.build(it) }
    }

    // Cached attachments expire after 30 minutes
    private fun readFromDb(cacheKey: String): StatusShareInfo? {
        val cached = Select()
                .from(CreatedStatusAttachmentCache::class.java)
                .where(CreatedStatusAttachmentCache_Table.key.eq(cacheKey))
                .querySingle()

        if (cached == null) {
            return null
        }

        // An entry exactly 30 minutes old also counts as expired because of `<=`. Expired rows are
        // deleted during this read, so the next lookup misses straight away.
        if (cached.insertionTimestamp <= System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS * 30) {
            cached.delete()
        } else {
            return mapper.map(cached)
        }

        return null
    }

    // Only the latest created attachment is kept in the cache
    private fun saveToDb(cacheKey: String, shareInfo: StatusShareInfo) {
        // Because every row is cleared before the new one is saved, alternating between two files
        // or URLs always misses the cache.
        Delete().from(CreatedStatusAttachmentCache::class.java).execute()
        mapper.map(cacheKey, shareInfo).save()
    }

    private fun getCacheKey(url: String): String {
        // Image URIs and web URLs share one key space under the same prefix.
        return String.format("created_attachment_%s", url)
    }

    /**
     * The exception carries the server's message and, thrown inside `map`, reaches the subscriber
     * as onError.
     */
    private fun checkWrapper(wrapper: CreatedStatusShareInfo): CreatedStatusShareInfo {
        if (wrapper.isError) {
            throw AddAttachmentException(wrapper.message)
        }

        return wrapper
    }

    /**
     * Validation runs before extraction, so an error reply never reaches the `shareInfo` read; a
     * non-error reply with null share info is passed on and handled by the callers' null checks.
     */
    private val unwrapper: Observable.Transformer<CreatedStatusShareInfo, StatusShareInfo> =
            Observable.Transformer { observable ->
                observable.map(Func1<CreatedStatusShareInfo, CreatedStatusShareInfo> { this.checkWrapper(it) }).map(Func1<CreatedStatusShareInfo, StatusShareInfo> { it.shareInfo })
            }
}
