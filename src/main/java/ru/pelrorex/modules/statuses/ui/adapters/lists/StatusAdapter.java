/*
 * Drives a RecyclerView over a mixed list of status content items and comment items, on top of
 * EndlessItemAdapter, which supplies the footer rows and the items list. Tap and rate callbacks
 * given through the chained setters are copied into each StatusHolder when it is created. They
 * must therefore be set before the list first lays out, because later changes reach only holders
 * created afterwards. Comment rows are created and bound by CommentAdapterDelegate. updateList
 * swaps in a new list and dispatches only the computed differences.
 */
package ru.pelrorex.modules.statuses.ui.adapters.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ru.pelrorex.modules.comments.ui.adapters.CommentAdapterDelegate;
import ru.pelrorex.modules.comments.ui.holders.CommentHolder;
import ru.pelrorex.modules.comments.ui.items.CommentItem;
import ru.pelrorex.modules.comments.ui.util.CommentsDiffUtilCallback;
import ru.pelrorex.modules.core.ui.adapters.list.base.EndlessItemAdapter;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.view.RateView;
import ru.pelrorex.modules.core.ui.view.RepostButtonView;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.entities.StatusAttachment;
import ru.pelrorex.modules.statuses.ui.holder.StatusHolder;
import ru.pelrorex.modules.statuses.ui.items.StatusContentItem;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.statuses.ui.views.StatusHeaderOptionsView;
import ru.pelrorex.modules.utils.callbacks.TCallback;

import timber.log.Timber;

public class StatusAdapter extends EndlessItemAdapter<Item> {
	private TCallback<Long> onUserTap;
	private TCallback<String> onUrlTap;
	private TCallback<String> onImageTap;
	private TCallback<Long> onRepostedStatusTap;
	private TCallback<StatusAttachment> onAttachmentTap;
	private RateView.RateCallback statusRateCallback;
	private RepostButtonView.RepostCallback repostCallback;
	private StatusHeaderOptionsView.SubscribeCallback subscribeCallback;

	/**
	 * Optional; while it is null, every status row is bound with subscription state -1.
	 */
	private StatusFriendsManager friendsManager;

	/**
	 * Must be set before any comment row is created or bound, because both steps call it without a
	 * check.
	 */
	private CommentAdapterDelegate commentAdapterDelegate;

	@Override
	@SuppressWarnings("unchecked")
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (isFooterViewType(viewType)) return onCreateFooterViewHolder(parent, viewType);

		// The view type doubles as the layout resource to inflate, so each item's view type must
		// be a layout id. The view is not attached to the parent here.
		final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

		if (viewType == StatusContentItem.VIEW_TYPE) {
			StatusHolder holder = new StatusHolder(view);
			holder.setOnUrlTap(onUrlTap);
			holder.setOnUserTap(onUserTap);
			holder.setOnImageTap(onImageTap);
			holder.setRepostCallback(repostCallback);
			holder.setOnAttachmentTap(onAttachmentTap);
			holder.setRateCallback(statusRateCallback);
			holder.setOnRepostedStatusTap(onRepostedStatusTap);
			holder.setOnSubscribeTapCallback(subscribeCallback);
			return holder;
		} else if (viewType == CommentAdapterDelegate.VIEW_TYPE) {
			return commentAdapterDelegate.onCreateViewHolder(parent);
		} else {
			// Any view type other than footer, status content or comment is rejected.
			throw new IllegalStateException(String.format(Locale.US, "can not create view holder for view type %d", viewType));
		}

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
		// A null holder is only logged, and that position is left unbound.
		if (baseHolder == null) {
			Timber.d("can not bind item: holder is null in position %d", position);
			return;
		}

		if (isFooterViewType(baseHolder.getItemViewType())) return;

		final Item item = items.get(position);
		if (item.getViewType() == StatusContentItem.VIEW_TYPE) {
			// Status content rows are handled as StatusItem, the type used for the subscription
			// update and for binding.
			StatusItem statusItem = (StatusContentItem) item;
			// The subscription state is looked up again on every bind, so a rebind shows the
			// friends manager's latest state for the author's user id.
			statusItem.setSubscriptionState(friendsManager != null
					? friendsManager.getSubscriptionState(statusItem.getUserId())
					: -1);
			((StatusHolder) baseHolder).bindData(statusItem);
		} else if (item.getViewType() == CommentAdapterDelegate.VIEW_TYPE) {
			// An empty payload list asks the delegate for a full bind.
			commentAdapterDelegate.onBindViewHolder((CommentItem) item, (CommentHolder) baseHolder, Collections.emptyList());
		}
	}

	public StatusAdapter setStatusRateCallback(RateView.RateCallback statusRateCallback) {
		this.statusRateCallback = statusRateCallback;
		return this;
	}

	public StatusAdapter setSubscribeCallback(StatusHeaderOptionsView.SubscribeCallback subscribeCallback) {
		this.subscribeCallback = subscribeCallback;
		return this;
	}

	public StatusAdapter setFriendsManager(StatusFriendsManager friendsManager) {
		this.friendsManager = friendsManager;
		return this;
	}

	public StatusAdapter setOnUserTap(TCallback<Long> onUserTap) {
		this.onUserTap = onUserTap;
		return this;
	}

	public StatusAdapter setOnUrlTap(TCallback<String> onUrlTap) {
		this.onUrlTap = onUrlTap;
		return this;
	}

	public StatusAdapter setOnImageTap(TCallback<String> onImageTap) {
		this.onImageTap = onImageTap;
		return this;
	}

	public StatusAdapter setOnRepostedStatusTap(TCallback<Long> onRepostedStatusTap) {
		this.onRepostedStatusTap = onRepostedStatusTap;
		return this;
	}

	public StatusAdapter setOnAttachmentTap(TCallback<StatusAttachment> onAttachmentTap) {
		this.onAttachmentTap = onAttachmentTap;
		return this;
	}

	public StatusAdapter setRepostCallback(RepostButtonView.RepostCallback repostCallback) {
		this.repostCallback = repostCallback;
		return this;
	}

	public StatusAdapter setCommentAdapterDelegate(CommentAdapterDelegate commentAdapterDelegate) {
		this.commentAdapterDelegate = commentAdapterDelegate;
		return this;
	}

	public void updateList(List<Item> newItems) {
		// CommentsDiffUtilCallback receives the new list first and the current one second. The
		// field is reassigned before dispatching, so rows rebound during the dispatch read from
		// the new list. The caller's list is kept by reference, not copied.
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CommentsDiffUtilCallback(newItems, this.items));
		this.items = newItems;
		diffResult.dispatchUpdatesTo(this);
	}
}
