/*
 * Loads comments for a CommentTree page by page and publishes each outcome as ResultData through
 * data. setCommentTree checks the tree, replaces params with a fresh CommentTreeParams built from
 * its non-null comments and starts a reload. getComments(false) can then be called again for the
 * next page. params is the shared paging state: its offset moves forward only in the success
 * callback. Subscriptions go into one CompositeDisposable that is cleared when the ViewModel is
 * cleared.
 */
package ru.pelrorex.modules.comments.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.pelrorex.modules.comments.api.model.Comment
import ru.pelrorex.modules.comments.model.CommentTree
import ru.pelrorex.modules.comments.repository.CommentTreeParams
import ru.pelrorex.modules.comments.repository.CommentsAnswerRepository
import ru.pelrorex.modules.comments.ui.builders.CommentTreeBuilder
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.ui.feed.util.Result.DATA
import ru.pelrorex.modules.core.ui.feed.util.Result.ERROR
import ru.pelrorex.modules.core.ui.feed.util.Result.ERROR_NEXT_PAGE
import ru.pelrorex.modules.core.ui.feed.util.ResultData
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import timber.log.Timber

class CommentsTreeViewModel @Inject constructor(
    private val repository: CommentsAnswerRepository,
    private val builder: CommentTreeBuilder
) : BaseViewModel() {
    val data = MutableLiveData<ResultData>()

    private val disposable = CompositeDisposable()

    private var params = CommentTreeParams()

    fun setCommentTree(value: CommentTree?) {
        // A null tree, an empty comment list or a null miniDoc is ignored; the previous params and
        // data stay as they were.
        if (validateModel(value)) {
            params = createParams(value!!)
            getComments(true)
        }
    }

    private fun validateModel(model: CommentTree?): Boolean {
        return model != null && model.commentList.isNotEmpty() && model.miniDoc != null
    }

    private fun createParams(value: CommentTree): CommentTreeParams {
        return CommentTreeParams(value.commentList.filterNotNull())
    }

    fun getComments(reload: Boolean) {
        if (reload) {
            // A reload moves paging back to the first page before the request is made.
            params.resetOffset()
        }

        disposable.add(
            repository.getCommentsByIds(params)
                .subscribe({
                    data.value = createDataResult(it)
                    // Runs after the result is built, so hasNextPage and isFirstPage are evaluated
                    // for the page just loaded. An empty list also reaches this line, because it
                    // is turned into an error result rather than an error signal. A failed request
                    // leaves the offset alone, so calling again repeats the same page.
                    params.incrementOffset()
                }, {
                    Timber.e(it)
                    data.value = createErrorDataResult()
                })
        )
    }

    private fun createDataResult(it: List<Comment>): ResultData {
        // An empty page is shown as an error, using the same first-page or next-page choice as a
        // failed request.
        return if (it.isNullOrEmpty()) {
            createErrorDataResult()
        } else {
            val items = buildItems(it)
            ResultData(DATA, items, params.hasNextPage())
        }
    }

    private fun buildItems(it: List<Comment>): List<CommentItem> {
        return builder.buildCommentsList(it.filterNotNull())
    }

    private fun createErrorDataResult(): ResultData {
        // On the first page the error replaces the whole list; on later pages a next-page error
        // item is emitted instead, and the current hasNextPage value is kept.
        return if (params.isFirstPage()) {
            ResultData(ERROR, listOf(builder.createErrorItem()), params.hasNextPage())
        } else {
            ResultData(ERROR_NEXT_PAGE, listOf(builder.createErrorNextPageItem()), params.hasNextPage())
        }
    }

    override fun onEvent(event: UIEvent) {
    }

    override fun onCleared() {
        // Disposing the pending requests stops their callbacks from writing to data after the
        // ViewModel is cleared.
        disposable.clear()
        super.onCleared()
    }
}
