/*
 * Hosts the screen for writing, editing or replying to a comment and returns the outcome to the
 * caller as an activity result. The static start methods pack extras into an Intent. onCreate
 * either reads those extras and shows a NewCommentFragment or ReplyCommentFragment, or, for a
 * push-reply Intent, first fetches the parent comment through CommentsSource and builds the reply
 * fragment from it. When the fragment reports success through onCommentSuccessfullySent, analytics
 * are sent for new comments and the comment is returned with RESULT_OK.
 */
package ru.pelrorex.modules.comments.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import java.util.Map;

import javax.inject.Inject;

import org.jsoup.parser.Parser;

import ru.pelrorex.modules.comments.R;
import ru.pelrorex.modules.comments.analytics.Events;
import ru.pelrorex.modules.comments.analytics.Screens;
import ru.pelrorex.modules.comments.api.model.ParentComment;
import ru.pelrorex.modules.comments.api.params.DocClass;
import ru.pelrorex.modules.comments.api.params.ReplyData;
import ru.pelrorex.modules.comments.api.sources.CommentsParams;
import ru.pelrorex.modules.comments.api.sources.CommentsSource;
import ru.pelrorex.modules.comments.di.components.CommentsComponent;
import ru.pelrorex.modules.comments.ui.fragments.NewCommentFragment;
import ru.pelrorex.modules.comments.ui.fragments.ReplyCommentFragment;
import ru.pelrorex.modules.comments.ui.items.CommentItem;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper;
import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.util.DateTimeUtils;

import rx.Subscription;

public class NewCommentActivity extends ToolbarActivity {

	/**
	 * Kept so that a repeated load or onDestroy can cancel the pending parent-comment request.
	 */
	private Subscription loadCommentSubscription;
	@Inject
	CommentsSource commentsSource;
	@Inject
	RecommenderHelper recommenderHelper;

	/**
	 * Id of the object being commented on; in the push path it stays 0 until the parent comment
	 * has loaded.
	 */
	private long objectId;
	private DocType docType;
	private String fromScreen;
	/**
	 * Holds -1 when the Intent has no comment_id; the value is passed to NewCommentFragment
	 * unchanged.
	 */
	private long commentId;
	private ProgressDialog progressDialog;
	private String oldText;
	private ReplyData replyData;
	/**
	 * Position of the comment in the list, used only in the analytics screen name; 0 when the
	 * extra is absent.
	 */
	private int position;
	private long parentId;

	/**
	 * Starts a new top-level comment with both object_id and id set; onCreate prefers object_id
	 * and falls back to id only when object_id is 0. The caller receives the result under request
	 * code 2015.
	 */
	public static void start(Activity activity, long id, long objectId, DocType type, String from, String thumb, String title, String dateTime) {
		Intent intent = new Intent(activity, NewCommentActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("object_id", objectId);
		intent.putExtra("id", id);
		intent.putExtra("from_screen", from);
		intent.putExtra("thumb", thumb);
		intent.putExtra("feed_title", title);
		intent.putExtra("posted_time", dateTime);
		activity.startActivityForResult(intent, 2015);
	}

	/**
	 * Starts an edit. The id argument is stored as comment_id, which onCreate reads as the comment
	 * to edit. commentId is stored as id, which onCreate uses as the object id because no
	 * object_id is set. oldText is forwarded to NewCommentFragment.
	 */
	public static void startForUpdate(Activity activity, long id, String oldText, DocType type, String from, long commentId) {
		Intent intent = new Intent(activity, NewCommentActivity.class);
		intent.putExtra("id", commentId);
		intent.putExtra("type", type);
		intent.putExtra("comment_id", id);
		intent.putExtra("from_screen", from);
		intent.putExtra("old_text", oldText);
		activity.startActivityForResult(intent, 2015);
	}

	/**
	 * Because reply_data is present, setFragment chooses ReplyCommentFragment; orderPosition only
	 * feeds analytics later.
	 */
	public static void startForReply(Activity activity, ReplyData replyData, String fromScreen, int orderPosition) {
		Intent intent = new Intent(activity, NewCommentActivity.class);
		intent.putExtra("from_screen", fromScreen);
		intent.putExtra("type", replyData.getDocType());
		intent.putExtra("object_id", replyData.getObjectId());
		intent.putExtra("reply_data", replyData);
		intent.putExtra("order_position", orderPosition);
		activity.startActivityForResult(intent, 2015);
	}

	/**
	 * Returns the Intent instead of starting it, so callers that have only a Context can use it.
	 * Because from_push is set, onCreate ignores every other extra and loads the comment with
	 * parentId.
	 */
	public static Intent createIntentForReply(Context context, long commentId, int typeId) {
		Intent intent = new Intent(context, NewCommentActivity.class);
		intent.putExtra("parent_id", commentId);
		intent.putExtra("from_push", true);
		intent.putExtra("type", DocType.Companion.byId(typeId));

		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_comment);

		// Push branch: only parent_id and type are known, so the reply data must be fetched before
		// any fragment can be shown.
		if (getIntent().getBooleanExtra("from_push", false)) {
			parentId = getIntent().getLongExtra("parent_id", 0);
			docType = (DocType) getIntent().getSerializableExtra("type");
			loadComment();
		} else {
			objectId = getIntent().getLongExtra("object_id", 0);
			// Intents from startForUpdate carry no object_id, so the getLongExtra default of 0
			// sends them on to the id extra.
			if (objectId == 0) {
				objectId = getIntent().getLongExtra("id", 0);
			}
			docType = (DocType) getIntent().getSerializableExtra("type");
			fromScreen = getIntent().getStringExtra("from_screen");
			oldText = getIntent().getStringExtra("old_text");
			commentId = getIntent().getLongExtra("comment_id", -1);
			replyData = getIntent().getParcelableExtra("reply_data");
			position = getIntent().getIntExtra("order_position", 0);
			// A null replyData, which every start path except startForReply gives, yields
			// NewCommentFragment.
			setFragment(replyData);
		}
	}

	private void setFragment(ReplyData replyData) {
		// After recreation the fragment manager has already restored the tagged fragment, so
		// returning early keeps a second copy from replacing the restored one.
		BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("NEW_COMMENT_FRAGMENT");

		if (fragment != null) {
			return;
		}

		// docType is passed only when DocClass.get maps it to a non-null value; otherwise
		// NewCommentFragment gets null for the type.
		fragment = replyData != null ? ReplyCommentFragment.newInstance(replyData, fromScreen) :
				NewCommentFragment.newInstance(objectId, DocClass.get(docType) != null ? docType : null, fromScreen, commentId, oldText);

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.container, fragment, "NEW_COMMENT_FRAGMENT");
		transaction.commit();
	}

	private void loadComment() {
		// Cancels any earlier request so that at most one load is in flight.
		RxUtils.safeUnsubscribe(loadCommentSubscription);
		// parentId serves both as the constructor id and, through withCommentId, as the comment
		// id.
		final CommentsParams params = new CommentsParams("undefined", parentId);
		params.withCommentId(parentId);

		// Progress shows on subscribe and hides on the first reply; the error handler hides it
		// separately because doOnNext never runs on failure.
		loadCommentSubscription = commentsSource.getCommentReply(params)
				.compose(RxUtils.applySchedulers())
				.doOnSubscribe(() -> showProgress(R.string.loading_comment))
				.doOnNext(reply -> hideProgress())
				.subscribe(reply -> {
					// Set before the fragment exists, so later analytics in sendAddCommentValue
					// use the real object id instead of 0.
					objectId = reply.getObjectId();
					// Titles may contain HTML entities; for example "&amp;" becomes "&".
					String title = Parser.unescapeEntities(reply.getObjectTitle(), true);
					// The parent comment is rebuilt from the reply's id, author, content,
					// getUserBalls value and posted time, and the object timestamp becomes a
					// relative date string.
					ReplyData data = new ReplyData(
							new ParentComment(reply.getId(), reply.getUserId(), reply.getUserName(), reply.getContent(), null, reply.getUserBalls(), reply.getPostedTime()),
							reply.getObjectId(), docType, reply.getUserName(), reply.getContent(), reply.getObjectImage(), title, DateTimeUtils.createRelativeDateTime(this, reply.getObjectTimestamp()));
					// Goes through the same duplicate-fragment check as the non-push path.
					setFragment(data);
				}, throwable -> {
					hideProgress();
					showLoadCommentError();
					// Without the parent comment there is nothing to reply to, so the screen
					// closes after the toast; no result is set, so the caller sees the default
					// RESULT_CANCELED.
					finish();
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// In the push path this first runs before the load finishes, so that screen start is
		// tracked with objectId 0.
		analytics.trackScreenStart(Screens.getNewCommentScreen(docType, objectId));
	}

	private void showProgress(int message) {
		// Hides any dialog still showing before its reference is replaced; the new dialog is
		// indeterminate and cannot be cancelled by the user.
		hideProgress();
		progressDialog = ProgressDialog.show(NewCommentActivity.this,
				getString(R.string.please_wait),
				getString(message),
				true, false);
	}

	private void hideProgress() {
		// progressDialog is null until showProgress first runs, for example throughout the
		// non-push path, where no load happens.
		if (progressDialog != null) {
			progressDialog.hide();
		}
	}

	public void onCommentSuccessfullySent(CommentItem commentItem, boolean isUpdate) {
		// Edits skip both analytics events; only newly created comments are counted.
		if (!isUpdate) {
			sendAddCommentValue(commentItem);
			sendAddCommentJsonEvent(commentItem);
		}

		Intent intent = new Intent();
		// The caller gets the comment and whether it was an edit, so it can tell an update from an
		// addition.
		intent.putExtra("added_comment_item", commentItem);
		intent.putExtra("is_comment_updated", isUpdate);

		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	private void sendAddCommentValue(CommentItem commentItem) {
		String screen;
		// Example: fromScreen "feed/add_comment" gives a comments-page screen with a null
		// position, while "feed" passes the stored position.
		if (fromScreen != null && fromScreen.contains("add_comment")) {
			screen = Screens.getCommentsPage(docType, objectId, null);
		} else {
			screen = Screens.getCommentsPage(docType, objectId, position);
		}
		analytics.track(Events.getCommentEvent(docType),
				Events.getCommentEventValue(objectId, commentItem.getId()),
				screen);
	}

	private void sendAddCommentJsonEvent(CommentItem commentItem) {
		// Push-started screens never set fromScreen, so they send no JSON event.
		if (fromScreen == null) {
			return;
		}
		// Example: "feed/add_comment" becomes "feed"; a string without that suffix passes through
		// unchanged.
		String screen = fromScreen.replace("/add_comment", "");
		Map<String, Object> attributesMap = Events.getAttributesMapForAddComment(commentItem.getId(), replyData, screen);

		analytics.track("comment_json", attributesMap, screen);
	}

	private void showLoadCommentError() {
		Toast.makeText(this, R.string.comment_error_with_loading, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onBackPressed() {
		// Marks the result as cancelled explicitly before the default back handling finishes the
		// activity.
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}

	@Override
	protected void inject(Injector injector) {
		// The Injector's component is cast to CommentsComponent, so it must implement that
		// interface or a ClassCastException is thrown.
		CommentsComponent component = (CommentsComponent) injector.component();
		component.inject(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		// Hiding the dialog and cancelling the request here keeps the load callbacks from touching
		// the dialog or fragment manager of a destroyed activity.
		hideProgress();
		RxUtils.safeUnsubscribe(loadCommentSubscription);
		super.onDestroy();
	}
}
