/*
 * Adds users to the comments blacklist, removes them, and patches already loaded comment rows to
 * match. Each repository call is started at once, and its Boolean result is relayed through a
 * MaybeSubject. A true result emits true and shows a success toast. A false result or a repository
 * error completes empty and shows a failure toast. After a change,
 * updateUserCommentsBlacklistState replaces the matching rows with copies carrying the new flag
 * and reports each changed index.
 */
package ru.pelrorex.modules.comments.ui.delegates

import android.annotation.SuppressLint
import android.content.Context

import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject

import javax.inject.Inject

import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.repository.BlacklistRepository
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.utils.ToastUtils

import timber.log.Timber

class CommentsBlacklistDelegate @Inject constructor(
    private val appContext: Context,
    private val blacklistRepository: BlacklistRepository,
    private val authManager: AuthManager,
) {

    @SuppressLint("CheckResult")
    fun addToBlacklist(userId: Long): Maybe<Boolean> {
        // When motivateToAuthorize returns true, the repository is never called and the caller
        // gets an empty Maybe at once.
        if (authManager.motivateToAuthorize()) return Maybe.empty()
        val sub = MaybeSubject.create<Boolean>()
        // The subscription is made here, so the request runs even if nobody subscribes to the
        // returned subject. MaybeSubject keeps its terminal event, so a later subscriber still
        // receives it. Errors are logged and turned into false, so the subject never signals an
        // error.
        blacklistRepository.addToBlacklist(userId)
                .onErrorReturn { e ->
                    Timber.e(e)
                    false
                }
                .subscribe { isAdded ->
                    if (isAdded) {
                        sub.onSuccess(true)
                        ToastUtils.show(appContext, appContext.getString(R.string.blacklist_add_user_success_message))
                    } else {
                        sub.onComplete()
                        ToastUtils.show(appContext, appContext.getString(R.string.blacklist_add_user_failure_message))
                    }
                }
        return sub
    }

    @SuppressLint("CheckResult")
    fun removeFromBlacklist(userId: Long): Maybe<Boolean> {
        // Same guard as addToBlacklist: with no authorization, nothing is sent and an empty Maybe
        // is returned.
        if (authManager.motivateToAuthorize()) return Maybe.empty()
        val sub = MaybeSubject.create<Boolean>()
        // Errors are mapped to false and logged, so a failed request takes the failure-toast path.
        blacklistRepository.removeFromBlacklist(userId)
            .onErrorReturn { e ->
                Timber.e(e)
                false
            }
            .subscribe { isRemoved ->
                if(isRemoved) {
                    sub.onSuccess(true)
                    ToastUtils.show(appContext, appContext.getString(R.string.blacklist_remove_user_success_message))
                }
                else {
                    sub.onComplete()
                    ToastUtils.show(appContext, appContext.getString(R.string.blacklist_remove_user_failure_message))
                }
                sub.onSuccess(isRemoved)
            }
        return sub
    }

    fun updateUserCommentsBlacklistState(items: MutableList<in CommentItem>, userId: Long, inBlacklist: Boolean, doOnUpdate: (Int) -> Unit) {
        items.forEachIndexed { index, item ->
            if (item !is CommentItem) return@forEachIndexed
            // Only rows of the given user are considered, and rows already in the requested state
            // are left alone, so doOnUpdate fires only for real changes. Example: user 7 has rows
            // at indexes 0 and 3 and row 3 already matches, so only index 0 is replaced and
            // reported.
            if (item.comment.userId != userId) return@forEachIndexed
            if (item.isInBlacklist != inBlacklist) {
                // если стейт в комментарии и текущий item в адаптере - разные
                // и что-то поменяли в блеклисте, то надо поменять состояние комментария,
                // чтобы адаптер понял, что эту вьюшку нужно обновить
                val newComment = item.copy()
                newComment.isInBlacklist = inBlacklist
                newComment.comment.isInBlacklist = inBlacklist
                // isForcedVisible is reset to false on every change, whichever way the blacklist
                // flag moved.
                newComment.isForcedVisible = false
                items[index] = newComment
                // doOnUpdate runs once per changed row, right after that row's replacement.
                doOnUpdate(index)
            }
        }
    }
}
