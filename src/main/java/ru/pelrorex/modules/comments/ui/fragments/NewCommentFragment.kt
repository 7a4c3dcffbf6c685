/*
 * Shows the screen for writing a new comment or editing an existing one, backed by an injected
 * SendCommentDelegate. The arguments set in newInstance pick the mode: a positive commentId edits
 * that comment, and any other value posts the text as a new top-level comment. Lifecycle callbacks
 * are forwarded to the delegate. The send menu item is enabled only while the input passes
 * canSend, and a result goes back to a hosting NewCommentActivity or a failure is shown as a
 * snackbar. Subscriptions are split between two containers: send and edit calls are cleared with
 * the view, and the delegate's event streams are cleared in onDestroy.
 */
package ru.pelrorex.modules.comments.ui.fragments

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.databinding.FragmentNewCommentBinding
import ru.pelrorex.modules.comments.di.components.CommentsComponent
import ru.pelrorex.modules.comments.ui.activities.NewCommentActivity
import ru.pelrorex.modules.comments.ui.delegates.SendCommentDelegate
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.view.assist.InputWatcher
import ru.pelrorex.modules.core.util.UrlOpenResolver
import ru.pelrorex.modules.core.util.extensions.argument
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.utils.exceptions.CommentRejectedByAntihateException
import ru.pelrorex.modules.utils.exceptions.PostCommentException
import ru.pelrorex.modules.utils.ui.ViewUtils

import timber.log.Timber

class NewCommentFragment : BaseFragment(R.layout.fragment_new_comment) {

    companion object {
        /**
         * Passing a commentId of zero or less opens the screen for a new comment. A positive id
         * edits that comment, with oldText placed in the input when the view is first created.
         */
        @JvmStatic
        fun newInstance(
            objectId: Long,
            docType: DocType?,
            fromScreen: String?,
            commentId: Long,
            oldText: String?,
        ): NewCommentFragment {
            val fragment = NewCommentFragment()
            fragment.objectId = objectId
            fragment.docType = docType
            fragment.fromScreen = fromScreen
            fragment.commentId = commentId
            fragment.oldText = oldText
            return fragment
        }
    }

    @Inject
    lateinit var delegate: SendCommentDelegate

    @Inject
    lateinit var urlResolver: UrlOpenResolver

    private val binding by viewBinding(FragmentNewCommentBinding::bind)

    /**
     * These are assigned in newInstance and read later. commentId alone decides between
     * sendComment and updateComment through isNewComment.
     */
    private var objectId: Long by argument()
    private var docType: DocType? by argument()
    private var fromScreen: String? by argument()
    private var commentId: Long by argument()
    private var oldText: String? by argument()

    /**
     * Send and update results are added to disposables, which is cleared in onDestroyView. The
     * delegate streams subscribed in onCreate are added to delegateDisposables, which is cleared
     * in onDestroy. onCreate is not called again when only the view is recreated, so clearing
     * those streams with the view would leave them unsubscribed.
     */
    private val disposables = CompositeDisposable()
    private val delegateDisposables = CompositeDisposable()

    /**
     * Every text change invalidates the options menu so that onCreateOptionsMenu runs again and
     * recomputes whether send is enabled.
     */
    private val inputWatcher: TextWatcher = object : InputWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            activity!!.invalidateOptionsMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The delegate receives the activity before its streams are observed. Both subscriptions
        // are made here so that they outlive any recreation of the view.
        delegate.onCreate(compatActivity)
        delegate.observeRulesClicks()
            .subscribe { url -> openUrl(url) }
            .addTo(delegateDisposables)

        // Edits reported after the anti-hate popup are tracked against commentId, which is zero or
        // less when writing a new comment.
        delegate.observeEditsAfterAntihatePopup()
            .subscribe { delegate.trackEditAfterAntihate(commentId) }
            .addTo(delegateDisposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        delegate.onCreateView(view, savedInstanceState)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        input.addTextChangedListener(inputWatcher)

        // oldText is applied only when there is no saved state, so a recreated view does not reset
        // its input to oldText.
        if (savedInstanceState == null && oldText != null) {
            input.setText(oldText)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        delegate.onViewStateRestored()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_new_comment, menu)
        // This runs again on each invalidateOptionsMenu call from inputWatcher, so the enabled
        // state follows the current input.
        menu.findItem(R.id.action_send).isEnabled = canSend()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // canSend is checked again on selection, not just when the menu was built. The return
        // value is whatever super gives.
        if (item.itemId == R.id.action_send && canSend()) {
            if (isNewComment()) {
                sendComment()
            } else {
                updateComment()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun isNewComment(): Boolean {
        // Zero and negative ids both count as new. For example, a caller passing 0 reaches
        // sendComment.
        return commentId <= 0
    }

    private fun sendComment() {
        val body = binding.input.text.toString().trim()
        // source id 2, parent id 0 (top-level comment)
        delegate.sendComment(body, objectId, docType!!, 2L, 0L)
            .subscribe({ commentItem ->
                if (activity is NewCommentActivity) {
                    (activity as NewCommentActivity).onCommentSuccessfullySent(commentItem, false)
                }
            }, { e ->
                handleSendError(e, false)
                Timber.e(e.localizedMessage)
            })
            .addTo(disposables)
    }

    private fun updateComment() {
        delegate.updateComment(commentId, binding.input.text.toString().trim(), fromScreen, objectId)
            .subscribe({ commentItem ->
                if (activity is NewCommentActivity) {
                    // The trimmed input text overwrites the returned item's body before it goes to
                    // the activity, so the item carries the text the user submitted.
                    commentItem.commentBody = binding.input.text.toString().trim()
                    (activity as NewCommentActivity).onCommentSuccessfullySent(commentItem, true)
                }
            }, { e ->
                handleSendError(e, true)
                Timber.e(e.localizedMessage)
            })
            .addTo(disposables)
    }

    private fun handleSendError(e: Throwable, isUpdate: Boolean) {
        // Anti-hate rejections end here without a snackbar. A PostCommentException shows its own
        // message, and any other error gets a generic text chosen by isUpdate.
        if (e is CommentRejectedByAntihateException) {
            return
        }

        val errorMessage = when (e) {
            is PostCommentException -> e.message!!
            else -> if (isUpdate) {
                getString(R.string.update_fail)
            } else {
                getString(R.string.comment_error_with_loading)
            }
        }

        delegate.showSnack(errorMessage, binding.input)
    }

    private fun canSend(): Boolean {
        return ViewUtils.notEmpty(binding.input)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        delegate.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Subscriptions are cleared with the view because the send and edit callbacks read
        // binding.input, which is invalid after this point.
        disposables.clear()
        delegate.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        delegateDisposables.clear()
        delegate.onDestroy()
        super.onDestroy()
    }

    private fun openUrl(url: String) {
        // The progress dialog stays up until the resolver invokes its completion callback.
        showProgressDialog(0, R.string.loading, true)

        urlResolver.openUrl(requireActivity(), url) {
            dismissRunningProgressDialog()
        }
    }

    override fun isContentScreen() = true

    override fun inject(injector: Injector) {
        injector.component<CommentsComponent>().inject(this)
    }
}
