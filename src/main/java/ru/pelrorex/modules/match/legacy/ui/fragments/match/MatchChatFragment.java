/*
 * Runs the chat tab through the task executor and the event manager. Each load or send starts a
 * fresh task and keeps the token the executor returns, and only the event with that token is
 * handled, on the main thread. Loading starts as soon as the view is created. A successful send
 * clears the input and loads the page again; a failed one shows a snackbar. The adapter lives as
 * long as the fragment, while the recycler and the send view are dropped with the view, so the
 * handlers check them for null.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.analytics.Screens;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchChatTask;
import ru.pelrorex.modules.match.legacy.tasks.match.SendChatMessageTask;
import ru.pelrorex.modules.match.legacy.ui.adapters.match.MatchChatAdapter;
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId;
import ru.pelrorex.modules.match.ui.views.SendMessageView;

/**
 * The older chat tab, on tasks instead of the chat repository: loads the last 40 messages and
 * sends new ones, reloading the page after each accepted message.
 */
@Deprecated
public class MatchChatFragment extends BaseMatchFragment implements SendMessageView.Callback {

	/**
	 * Each load asks for messages from offset 0, one page of 40 only.
	 */
	private static final int PAGE_SIZE = 40;

	@Inject Provider<MatchChatTask> mChatTasks;
	@Inject Provider<SendChatMessageTask> mSendMessageTasks;

	private MatchChatAdapter adapter;
	private RecyclerView recyclerView;
	private SendMessageView sendMessageView;
	/**
	 * The latest tokens. An event carrying any other token, such as one from a load replaced by a
	 * newer one, is ignored.
	 */
	private int chatTaskToken;
	private int sendTaskToken;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created in onCreate, so the loaded messages survive a view rebuild and the new recycler
		// gets the same adapter.
		adapter = new MatchChatAdapter(requireContext());
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_match_chat, container, false);
		recyclerView = view.findViewById(R.id.recycler_view);
		LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
		// Stacking from the end keeps a short chat at the bottom, next to the input.
		layoutManager.setStackFromEnd(true);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		sendMessageView = view.findViewById(R.id.chat_message_view);
		sendMessageView.setCallback(this);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rechecked on every resume, so signing in elsewhere and coming back updates the input at
		// once.
		sendMessageView.setUserAuthorized(authManager.isUserAuthorized());
	}

	@Override
	public void onDestroyView() {
		recyclerView = null;
		sendMessageView = null;
		super.onDestroyView();
	}

	@Override
	protected boolean shouldExecuteRequestOnViewCreated() {
		return true;
	}

	@Override
	public void executeRequest(boolean hasState) {
		// Offset 0 and size 40; without a host, getMatchId gives 0.
		chatTaskToken = executor.execute(mChatTasks.get().withParams(getMatchId(), 0, PAGE_SIZE));
	}

	@Override
	public void onSendButtonClicked(String message) {
		sendTaskToken = executor.execute(mSendMessageTasks.get().withParams(getMatchId(), message));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MatchChatTask.Event event) {
		// handleEvent comes from the base class; when it returns true, the list is left unchanged.
		if (event.getToken() != chatTaskToken || handleEvent(event)) return;
		adapter.setItems(event.getValue());
		// Passes whether any messages came back.
		updateZeroView(!event.getValue().isEmpty());
		if (recyclerView != null && adapter.getItemCount() > 0) {
			// Jumps to the newest message, which is the last item.
			recyclerView.scrollToPosition(adapter.getItemCount() - 1);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(SendChatMessageTask.Event event) {
		if (event.getToken() != sendTaskToken || !isAdded()) return;
		// Success needs no error and a value of exactly TRUE; a null or false value counts as
		// failure.
		if (!event.isError() && Boolean.TRUE.equals(event.getValue())) {
			if (sendMessageView != null) sendMessageView.clearMessage();
			// Reloads the page so the sent message appears.
			executeRequest(false);
		} else if (sendMessageView != null) {
			Snackbar.make(sendMessageView, R.string.toast_comment_send_error, Snackbar.LENGTH_SHORT).show();
		}
	}

	@Override
	public int getTabId() {
		return MatchTabsId.CHAT;
	}

	@Override
	protected boolean isContentScreen() {
		return true;
	}

	@Override
	public String getScreenName() {
		return Screens.withId("match/%d/chat", getMatchId());
	}

	@Override
	protected void inject(Injector injector) {
		((LegacyMatchComponent) injector.component()).inject(this);
	}
}
