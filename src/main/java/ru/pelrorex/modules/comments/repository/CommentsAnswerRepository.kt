/*
 * Sends the page's ids as one comma-joined string, then sorts the answer by each comment's
 * position in the page.
 */
package ru.pelrorex.modules.comments.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.comments.api.model.Comment
import ru.pelrorex.modules.comments.api.services.CommentsApi

/**
 * Loads the comments of one page of a comment tree, in the order of the tree's ids.
 */
class CommentsAnswerRepository @Inject constructor(private val api: CommentsApi) {

    fun getCommentsByIds(params: CommentTreeParams): Single<List<Comment>> {
        val ids = params.pageIds()
        // A returned comment whose id is not in the page gets indexOf -1 and sorts first; ids the
        // server leaves out just make the list shorter.
        return api.getCommentsByIds(ids.joinToString(","))
            .map { answer -> answer.comments.sortedBy { ids.indexOf(it.id) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
