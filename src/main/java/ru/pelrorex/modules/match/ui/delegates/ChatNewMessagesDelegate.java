/*
 * Controls the floating new-messages label over the chat list. When a message arrives while the
 * last row is not fully visible, the label slides up into view, or pulses if it is already shown.
 * Tapping it scrolls to the newest row and slides the label away. The disappearing flag keeps
 * hideIfNeeded from restarting an exit that is already running. The animation end listeners check
 * for a null label because onDestroyView may run before they finish.
 */
package ru.pelrorex.modules.match.ui.delegates;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.adapters.match.MatchChatAdapter;
import ru.pelrorex.modules.utils.ui.AnimationEndListener;
import ru.pelrorex.modules.utils.ui.ViewUtils;
import ru.pelrorex.modules.utils.ui.animation.AnimUtils;

public class ChatNewMessagesDelegate {
	private RecyclerView recyclerView;
	private LinearLayoutManager layoutManager;

	private MatchChatAdapter adapter;

	private TextView newMessages;

	private boolean disappearing;

	public ChatNewMessagesDelegate(MatchChatAdapter adapter) {
		this.adapter = adapter;
	}

	public void onCreateView(View view, RecyclerView recyclerView, LinearLayoutManager layoutManager) {
		this.recyclerView = recyclerView;
		this.layoutManager = layoutManager;

		newMessages = view.findViewById(R.id.new_messages);
		newMessages.setOnClickListener(v -> onNewMessagesClicked());
	}

	public void onDestroyView() {
		newMessages.clearAnimation();
		newMessages = null;
		layoutManager = null;
		recyclerView = null;
	}

	public void notifyNewMessageReceived() {
		// Nothing to announce when the last row is already fully visible.
		if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) return;
		if (ViewUtils.isInvisible(newMessages)) {
			appear();
		} else {
			pulse();
		}
	}

	public void hideIfNeeded() {
		if (!disappearing) {
			disappear();
		}
	}

	private void onNewMessagesClicked() {
		recyclerView.stopScroll();

		int last = layoutManager.findLastVisibleItemPosition();
		int scrollTo = adapter.getItemCount() - 1;
		int distance = scrollTo - last;
		// Far targets jump instantly and near ones animate. With 100 rows and row 70 as the last
		// visible row, the distance of 29 exceeds 20, so the list jumps straight to row 99.
		if (distance > 20) {
			layoutManager.scrollToPosition(scrollTo);
		} else {
			layoutManager.smoothScrollToPosition(recyclerView, null, scrollTo);
		}

		disappear();
	}

	private void pulse() {
		AnimUtils.pulse(newMessages, 1.25f, 600);
	}

	private void appear() {
		final int margin = getBottomMargin();
		// The label starts below its resting place by its height plus its bottom margin, so it
		// slides in from fully off screen at the bottom.
		newMessages.setTranslationY(margin + newMessages.getHeight());
		newMessages.setVisibility(View.VISIBLE);

		newMessages.animate()
				.translationY(0)
				.setInterpolator(new DecelerateInterpolator(2.0f))
				.setDuration(500)
				.setListener(new AnimationEndListener() {
					@Override
					public void onAnimationEnd(Animator animation) {
						if (newMessages != null) {
							newMessages.setTranslationY(0);
						}
					}
				})
				.start();
	}

	private void disappear() {
		disappearing = true;

		final int margin = getBottomMargin();
		newMessages.animate()
				.translationY(newMessages.getHeight() + margin)
				.setInterpolator(new DecelerateInterpolator(2.0f))
				.setDuration(500)
				.setListener(new AnimationEndListener() {
					@Override
					public void onAnimationEnd(Animator animation) {
						if (newMessages != null) {
							newMessages.setVisibility(View.INVISIBLE);
						}
						// Cleared even when the view is gone, so a later hideIfNeeded can run
						// again.
						disappearing = false;
					}
				})
				.start();
	}

	private int getBottomMargin() {
		// The label's layout params must be margin layout params, otherwise this cast fails.
		return ((ViewGroup.MarginLayoutParams) newMessages.getLayoutParams()).bottomMargin;
	}
}
