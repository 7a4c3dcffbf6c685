/*
 * Drives a RecyclerView over a feed of status rows and add-status rows, on top of
 * EndlessItemAdapter, which supplies the footer rows and the items list. The chained setters store
 * callbacks that onCreateViewHolder copies into each new holder, so they must be set before the
 * list first lays out; holders already created keep the callbacks they were given. Every created
 * holder also gets the adapter's item click listener. Each status bind refreshes the author's
 * subscription state from the friends manager.
 */
package ru.pelrorex.modules.statuses.ui.adapters.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.adapters.list.base.EndlessItemAdapter;
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.view.RateInfoPanel;
import ru.pelrorex.modules.core.ui.view.RateView;
import ru.pelrorex.modules.core.ui.view.RepostButtonView;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.databinding.AddStatusViewBinding;
import ru.pelrorex.modules.statuses.entities.StatusAttachment;
import ru.pelrorex.modules.statuses.ui.holder.AddNewStatusViewHolder;
import ru.pelrorex.modules.statuses.ui.holder.StatusHolder;
import ru.pelrorex.modules.statuses.ui.items.AddStatusItem;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.statuses.ui.views.StatusHeaderOptionsView;
import ru.pelrorex.modules.utils.callbacks.TCallback;

public class StatusesListAdapter extends EndlessItemAdapter<StatusItem> {

	private TCallback<Long> onUserTap;
	private TCallback<String> onUrlTap;
	private TCallback<String> onImageTap;
	private TCallback<RateInfoPanel.RateInfoItem> onCommentsTap;
	private TCallback<Long> onReadMoreTap;
	private TCallback<Long> onRepostedStatusTap;
	private TCallback<StatusAttachment> onAttachmentTap;
	private RateView.RateCallback statusRateCallback;
	private RepostButtonView.RepostCallback repostCallback;
	private StatusHeaderOptionsView.SubscribeCallback subscribeCallback;
	private AddNewStatusViewHolder.AddStatusCallback addStatusCallback;

	/**
	 * Optional; with no manager, every status row is bound with subscription state -1.
	 */
	private StatusFriendsManager friendsManager;

	@Override
	@SuppressWarnings("unchecked")
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (isFooterViewType(viewType)) return onCreateFooterViewHolder(parent, viewType);

		// The view type is also the layout resource inflated for the row, and the view is not
		// attached to the parent here.
		final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		BaseItemHolder holder = null;

		if (viewType == StatusItem.VIEW_TYPE) {
			// Status rows get every tap, rate, repost and subscribe callback, including the
			// comments and read-more taps that only this adapter offers.
			holder = new StatusHolder(view);
			StatusHolder statusHolder = (StatusHolder) holder;
			statusHolder.setOnUrlTap(onUrlTap);
			statusHolder.setOnUserTap(onUserTap);
			statusHolder.setOnImageTap(onImageTap);
			statusHolder.setOnCommentsTap(onCommentsTap);
			statusHolder.setOnReadMoreTap(onReadMoreTap);
			statusHolder.setRepostCallback(repostCallback);
			statusHolder.setOnAttachmentTap(onAttachmentTap);
			statusHolder.setRateCallback(statusRateCallback);
			statusHolder.setOnRepostedStatusTap(onRepostedStatusTap);
			statusHolder.setOnSubscribeTapCallback(subscribeCallback);
		} else if (viewType == AddStatusItem.Companion.getVIEW_TYPE()) {
			// The add-status callback is fixed at construction, so a later setAddStatusCallback
			// does not reach this holder.
			holder = new AddNewStatusViewHolder(AddStatusViewBinding.bind(view), addStatusCallback);
		}

		// Status holders and add-status holders both get the item click listener here.
		setOnItemClickListenerInViewHolder(holder);
		return holder;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Footer rows carry no item and are skipped before any list access.
		if (isFooterViewType(holder.getItemViewType())) return;

		final Item item = items.get(position);
		if (item.getViewType() == StatusItem.VIEW_TYPE) {
			// The same element is fetched again, now typed as StatusItem, so its subscription
			// state can be updated before binding.
			StatusItem statusItem = items.get(position);
			// The state is stored on the item itself, so it stays in the list until the next bind
			// overwrites it.
			statusItem.setSubscriptionState(friendsManager != null
					? friendsManager.getSubscriptionState(statusItem.getUserId())
					: -1);
			((StatusHolder) holder).bindData((StatusItem) item);
		} else if (item.getViewType() == AddStatusItem.Companion.getVIEW_TYPE()) {
			((AddNewStatusViewHolder) holder).bindData((AddStatusItem) item);
		}
	}

	/**
	 * Takes effect only for add-status holders created after this call.
	 */
	public StatusesListAdapter setAddStatusCallback(AddNewStatusViewHolder.AddStatusCallback callback) {
		addStatusCallback = callback;
		return this;
	}

	public StatusesListAdapter setStatusRateCallback(RateView.RateCallback statusRateCallback) {
		this.statusRateCallback = statusRateCallback;
		return this;
	}

	public StatusesListAdapter setRepostCallback(RepostButtonView.RepostCallback repostCallback) {
		this.repostCallback = repostCallback;
		return this;
	}

	public StatusesListAdapter setSubscribeCallback(StatusHeaderOptionsView.SubscribeCallback subscribeCallback) {
		this.subscribeCallback = subscribeCallback;
		return this;
	}

	public StatusesListAdapter setOnUserTap(TCallback<Long> onUserTap) {
		this.onUserTap = onUserTap;
		return this;
	}

	public StatusesListAdapter setOnUrlTap(TCallback<String> onUrlTap) {
		this.onUrlTap = onUrlTap;
		return this;
	}

	public StatusesListAdapter setOnImageTap(TCallback<String> onImageTap) {
		this.onImageTap = onImageTap;
		return this;
	}

	public StatusesListAdapter setOnReadMoreTap(TCallback<Long> onReadMoreTap) {
		this.onReadMoreTap = onReadMoreTap;
		return this;
	}

	public StatusesListAdapter setOnCommentsTap(TCallback<RateInfoPanel.RateInfoItem> onCommentsTap) {
		this.onCommentsTap = onCommentsTap;
		return this;
	}

	public StatusesListAdapter setOnRepostedStatusTap(TCallback<Long> onRepostedStatusTap) {
		this.onRepostedStatusTap = onRepostedStatusTap;
		return this;
	}

	public StatusesListAdapter setOnAttachmentTap(TCallback<StatusAttachment> onAttachmentTap) {
		this.onAttachmentTap = onAttachmentTap;
		return this;
	}

	public StatusesListAdapter setFriendsManager(StatusFriendsManager friendsManager) {
		this.friendsManager = friendsManager;
		return this;
	}
}
