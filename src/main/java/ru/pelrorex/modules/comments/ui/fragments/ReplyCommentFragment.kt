/*
 * Shows the comment being replied to (author, text, relative time, rating dots, circular avatar),
 * together with the post title and thumbnail, and sends the typed reply through
 * SendCommentDelegate. The fragment passes its lifecycle callbacks on to the delegate, from
 * onCreate through onDestroy. Send requests go into one disposable set, which is cleared with the
 * view. Subscriptions to delegate events go into another, which lives until onDestroy. ReplyData
 * from newInstance supplies every id the send call needs.
 */
package ru.pelrorex.modules.comments.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.api.params.ReplyData
import ru.pelrorex.modules.comments.databinding.FragmentReplyCommentBinding
import ru.pelrorex.modules.comments.di.components.CommentsComponent
import ru.pelrorex.modules.comments.ui.activities.NewCommentActivity
import ru.pelrorex.modules.comments.ui.delegates.SendCommentDelegate
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.view.assist.InputWatcher
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.core.util.UrlOpenResolver
import ru.pelrorex.modules.core.util.extensions.argument
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.utils.exceptions.CommentRejectedByAntihateException
import ru.pelrorex.modules.utils.exceptions.PostCommentException
import ru.pelrorex.modules.utils.text.StringUtils

import timber.log.Timber

/**
 * Используется для отображения диалога ответа на комментарий. Также отображает родительский комментарий
 */
class ReplyCommentFragment : BaseFragment(R.layout.fragment_reply_comment), 
	View.OnClickListener {
	
	@Inject lateinit var delegate: SendCommentDelegate
	@Inject lateinit var urlResolver: UrlOpenResolver
	
	private val binding by viewBinding(FragmentReplyCommentBinding::bind)
	
	private var replyData: ReplyData? by argument()
	private var fromScreen: String? by argument()
	private val disposables = CompositeDisposable()
	/**
	 * Cleared only in onDestroy, because these subscriptions are made in onCreate. The send
	 * requests in disposables are cleared earlier, in onDestroyView, so a reply that finishes late
	 * does not reach a destroyed binding.
	 */
	private val delegateDisposables = CompositeDisposable()
	
	/**
	 * Turns the send button on only for non-blank text. For example, "   " leaves it disabled,
	 * with the inactive background.
	 */
	private val inputWatcher = object : InputWatcher() {
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = binding {
			val hasText = s.toString().isNotBlank()
			sendButton.isEnabled = hasText
			sendButton.background =
				ContextCompat.getDrawable(requireContext(), if (hasText) R.drawable.send_button_background_active else R.drawable.send_button_background_inactive)
		}
	}
	
	override fun isContentScreen() = true
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
		// Called before the two subscriptions below, and given the host activity.
		delegate.onCreate(compatActivity)
		delegate.observeRulesClicks().subscribe { openUrl(it) }.addTo(delegateDisposables)
		// Every edit reported after the antihate popup is passed on to tracking with the argument
		// 0.
		delegate.observeEditsAfterAntihatePopup().subscribe { delegate.trackEditAfterAntihate(0) }.addTo(delegateDisposables)
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// The base class inflates the layout id given to its constructor. The !! throws if it
		// returns null. The delegate then gets the same view and the saved state.
		val view = super.onCreateView(inflater, container, savedInstanceState)!!
		delegate.onCreateView(view, savedInstanceState)
		return view
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = binding {
		super.onViewCreated(view, savedInstanceState)
		input.addTextChangedListener(inputWatcher)
		sendButton.setOnClickListener(this@ReplyCommentFragment)
		// The parent comment block is filled only when replyData was supplied. Otherwise those
		// views keep their layout defaults.
		replyData?.let { initParentComment(it) }
	}
	
	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		delegate.onViewStateRestored()
	}
	
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_new_comment, menu)
		// The toolbar send action is hidden, because sending goes through the in-layout
		// sendButton.
		menu.findItem(R.id.action_send).isVisible = false
		super.onCreateOptionsMenu(menu, inflater)
	}
	
	private fun initParentComment(replyData: ReplyData) = binding {
		input.addTextChangedListener(inputWatcher)
		// The ?. calls on time, title and postImage let the layout leave those views out.
		time?.text = replyData.time
		replyData.parentComment?.let {
			userName.text = it.userName
			commentBody.text = it.content
			commentTime.text = DateTimeUtils.createRelativeDateTime(context, it.postedTime)
			initUserRating(it.userRating)
			setUserAvatarImageView(it.userAvatar)
		}
		
		title?.text = replyData.title
		
		// A blank or null thumbnail hides the image entirely (GONE), so it takes no space.
		if (StringUtils.notEmpty(replyData.thumb)) {
			setPostPicture(replyData.thumb)
		} else {
			postImage?.visibility = View.GONE
		}
	}
	
	private fun setPostPicture(thumb: String?) {
		Glide.with(context)
			.load(thumb)
			.asBitmap()
			.placeholder(R.drawable.img_placeholder)
			.into(binding.postImage)
	}
	
	// Loads the avatar and shows it cropped to a circle
	private fun setUserAvatarImageView(userAvatarUrl: String?): BitmapImageViewTarget = binding {
		Glide.with(context)
			.load(userAvatarUrl)
			.asBitmap()
			.centerCrop()
			.placeholder(R.drawable.ic_avatar_default)
			.into(object : BitmapImageViewTarget(userAvatar) {
				override fun setResource(resource: Bitmap) {
					// The bitmap is already center-cropped by Glide. Setting isCircular clips it
					// to a circle.
					val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, resource)
					circularBitmapDrawable.isCircular = true
					userAvatar.setImageDrawable(circularBitmapDrawable)
				}
			})
	}
	
	/**
	 * Selects the first userRatingBalls children of userBalls. With 5 dots and a rating of 3, dots
	 * 0–2 are selected and 3–4 are not. A rating of 0 or less selects none, and one above the
	 * count selects all.
	 */
	private fun initUserRating(userRatingBalls: Int) = binding {
		val count = userBalls.childCount

		if(count > 0) {
			for(i in 0..count-1) {
				userBalls.getChildAt(i).setSelected(i < userRatingBalls)
			}
		}
	}
	
	override fun onClick(view: View) {
		if (view.id == R.id.send_button) {
			sendComment()
		}
	}
	
	private fun sendComment() = binding {
		// Leading and trailing whitespace are dropped before sending.
		val commentText = input.text.toString().trim()
		
		val data = replyData
		val parentComment = data?.parentComment
		// Both the reply data and its parent comment are needed to address the reply. Without
		// either, only a generic error snackbar is shown.
		if (data != null && parentComment != null) {
			delegate.sendComment(commentText, data.objectId, data.docType, 2L, parentComment.id)
				.subscribe({
					(activity as? NewCommentActivity)?.onCommentSuccessfullySent(it, false)
				}, {
					Timber.e(it.localizedMessage)
					handleSendError(it)
				})
				.addTo(disposables)
		} else {
			delegate.showSnack(input.context.getString(R.string.error_send_comment), input)
		}
	}
	
	private fun handleSendError(e: Throwable) {
		// An antihate rejection ends here with no snackbar.
		if(e is CommentRejectedByAntihateException) {
			return
		}
		// For PostCommentException its message is shown as is, and the !! throws if that message
		// is null. Every other error gets the generic text.
		val errorText = if (e is PostCommentException) e.message!! else getString(R.string.error_send_comment)
		delegate.showSnack(errorText, binding.input)
	}
	
	override fun inject(injector: Injector) = injector.component<CommentsComponent>().inject(this)
	
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		delegate.onSaveInstanceState(outState)
	}
	
	override fun onDestroyView() {
		// Cleared before the delegate and the base class tear the view down, so pending send
		// callbacks stop first.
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
		urlResolver.openUrl(requireActivity(), url) { dismissRunningProgressDialog() }
	}
	
	companion object {
		
		@JvmStatic
		fun newInstance(replyData: ReplyData, fromScreen: String?): ReplyCommentFragment {
			// Both values go through the argument() delegates before the fragment is handed out.
			val fragment = ReplyCommentFragment()
			fragment.replyData = replyData
			fragment.fromScreen = fromScreen
			return fragment
		}
	}
}
