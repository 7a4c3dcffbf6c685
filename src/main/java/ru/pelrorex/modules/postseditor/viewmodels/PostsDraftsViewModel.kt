/*
 * Loads the user's drafts page by page from PostsEditorRepository and publishes each outcome as a
 * ResultData through data. A cursor made of lastId and hasMore is reset on reload and advanced by
 * each response, so load(false) continues after the last postId seen. Responses are delivered on
 * the main thread, and subscriptions are collected in disposables.
 */
package ru.pelrorex.modules.postseditor.viewmodels

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.ui.feed.items.ErrorNextPageItem
import ru.pelrorex.modules.core.ui.feed.util.Result
import ru.pelrorex.modules.core.ui.feed.util.ResultData
import ru.pelrorex.modules.core.ui.items.ZeroDataItem
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.postseditor.R
import ru.pelrorex.modules.postseditor.data.repository.PostsEditorRepository
import timber.log.Timber

class PostsDraftsViewModel @Inject constructor(
    private val postsEditorRepository: PostsEditorRepository
) : BaseViewModel() {

    val data = MutableLiveData<ResultData>()

    private var lastId = 0L
    /**
     * Set to true on reload and then overwritten by each response's hasMore.
     */
    private var hasMore = false

    override fun onEvent(event: UIEvent) {}

    fun load(reload: Boolean) {
        getDrafts(reload)
    }

    fun retry() {
        // Retry continues from the current cursor only when the last published result was a
        // next-page error. Any other state, including no result yet, restarts from the first page.
        if (data.value?.result == Result.ERROR_NEXT_PAGE) {
            getDrafts(false)
        } else {
            getDrafts(true)
        }
    }

    private fun getDrafts(reload: Boolean) {
        if (reload) {
            lastId = 0L
            hasMore = true
        }
        postsEditorRepository.getUserDrafts(lastId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                hasMore = result.hasMore
                // An empty page resets lastId to 0, so a later failure is reported as a
                // full-screen error rather than a next-page error.
                lastId = result.drafts.lastOrNull()?.postId ?: 0L
                data.value = createDataResult(result)
            }, { e ->
                Timber.e(e)
                data.value = createErrorDataResult()
            })
            .addTo(disposables)
    }

    private fun createDataResult(result: PostsEditorRepository.GetPostsDraftsResult): ResultData {
        return if (result.drafts.isEmpty()) {
            ResultData(Result.EMPTY, listOf(ZeroDataItem(message = R.string.posts_drafts_zero_data_message)), false)
        } else {
            ResultData(Result.DATA, result.drafts, hasMore)
        }
    }

    private fun createErrorDataResult(): ResultData {
        // lastId 0 means no page with drafts has been loaded, so a retry view replaces the list.
        // Otherwise an error row is published with hasMore kept, so paging can resume.
        return if (lastId == 0L) {
            ResultData(
                Result.ERROR,
                listOf(ZeroDataItem(R.drawable.ic_error, R.string.action_retry, R.string.error_view_title)),
                false
            )
        } else {
            ResultData(
                Result.ERROR_NEXT_PAGE,
                listOf(ErrorNextPageItem(R.layout.item_error_next_page.toLong())),
                hasMore
            )
        }
    }
}
