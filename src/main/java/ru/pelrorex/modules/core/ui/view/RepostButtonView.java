/*
 * A repost button that shows a count and an icon and swaps them for a progress indicator while a
 * repost is pending. setItemToRepost fills in the count and selected state and installs the click
 * listener. A click either reports an already-reposted or own item to the RepostCallback, or hands
 * the item and the shared completionCallback to it. The completion callback then restores the idle
 * layout and updates the count.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ru.pelrorex.modules.core.databinding.ViewRepostBinding;
import ru.pelrorex.modules.core.ui.items.RepostableItem;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class RepostButtonView extends LinearLayout {

	private ViewRepostBinding binding;

	private RepostCallback callback;
	private RepostableItem itemToRepost;

	/**
	 * Shared by every click, so a late result after setItemToRepost is called again writes into
	 * the current binding and reads the newer item.
	 */
	private final CompletionCallback completionCallback = new CompletionCallback() {

		@Override
		public void onSuccess(int newRepostsCount) {
			// The value -1 means the handler gave no count, so the stored count plus one is shown
			// (5 becomes 6) and the button is marked selected. A real count is shown as given, and
			// the selection is left unchanged.
			if (newRepostsCount == -1) {
				String incrementedCount = String.valueOf(itemToRepost.getRepostCount() + 1);
				binding.count.setText(incrementedCount);
				setSelected(true);
			} else {
				binding.count.setText(String.valueOf(newRepostsCount));
			}
			ViewUtils.hideShow(binding.progress, binding.count, binding.icon);
		}

		@Override
		public void onError() {
			ViewUtils.hideShow(binding.progress, binding.count, binding.icon);
		}
	};

	public RepostButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		binding = ViewRepostBinding.inflate(LayoutInflater.from(context), this, true);
		// Starts in the idle layout; the click handler switches with the mirror call showHide, and
		// both completion paths call this again to switch back.
		ViewUtils.hideShow(binding.progress, binding.count, binding.icon);
	}

	public void setItemToRepost(RepostableItem itemToRepost) {
		this.itemToRepost = itemToRepost;
		binding.count.setText(String.valueOf(itemToRepost.getRepostCount()));
		setSelected(itemToRepost.isAlreadyReposted());
		setOnClickListener(v -> {
			// The callback field is read at click time, so setCallback may come before or after
			// setItemToRepost. With no callback, clicks do nothing.
			if (callback != null) {
				// The already-reposted check runs before the own-item check and reads the item at
				// click time, not the view's selected state.
				if (itemToRepost.isAlreadyReposted()) {
					callback.notifyAlreadyReposted();
				} else if (itemToRepost.isOwnItem()) {
					callback.notifyOwnItem();
				} else {
					ViewUtils.showHide(binding.progress, binding.count, binding.icon);
					callback.handle(itemToRepost, completionCallback);
				}
			}
		});
	}

	public void setCallback(RepostCallback callback) {
		this.callback = callback;
	}

	public interface RepostCallback {
		void handle(RepostableItem item, CompletionCallback completionCallback);

		void notifyAlreadyReposted();

		void notifyOwnItem();
	}

	public interface CompletionCallback {
		// -1 if ok
		void onSuccess(int newRepostsCount);

		void onError();
	}
}
