/*
 * Gives every match tab the same lifecycle. The host is picked up in onAttach and dropped in
 * onDetach, and the getters for match, id, coefficients and targeting read through it, returning a
 * default when it is absent. On view creation a tab either loads at once or waits for the match
 * subject; reload and onRefresh both end in the subclass's executeRequest. Subclasses supply
 * executeRequest, getTabId and getScreenName, and may turn on shouldExecuteRequestOnViewCreated.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.match;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.ui.activities.web.UrlVideoActivity;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.ui.delegates.ChatDelegate;
import ru.pelrorex.modules.match.legacy.ui.fragments.base.ZeroDataFragment;
import ru.pelrorex.modules.match.ui.items.match.BookmakerItem;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.subjects.BehaviorSubject;

/**
 * Base of the tabs of the match screen. The match itself is owned by the host activity (see
 * {@link Callback}); a tab reads it through {@link #getMatch()} and listens to
 * {@link #getMatchOnlineSubject()}, which emits true each time the activity has a fresh match.
 */
public abstract class BaseMatchFragment extends ZeroDataFragment {

	@Inject protected SessionManager sessionManager;
	@Inject protected CategoriesManager categoriesManager;

	/**
	 * Null before onAttach, after onDetach, or when the host isn't a Callback; most getters below
	 * fall back to a default in that case.
	 */
	protected Callback callback;
	protected long categoryId;

	/**
	 * Used until the activity is attached: an empty subject, so subscribing early is safe.
	 */
	private final BehaviorSubject<Boolean> emptySubject = BehaviorSubject.create();

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// A host that is not a Callback leaves callback null, and the tab then sees no match, id 0
		// and no coefficients.
		if (context instanceof Callback) {
			callback = (Callback) context;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so the tab no longer reaches the activity once detached.
		callback = null;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Tabs that need their own data ask for it at once; the others wait for the match subject, which
		// starts their request when the match first comes: a tab made after that asks at once too.
		if (shouldExecuteRequestOnViewCreated() || getMatch() != null) {
			showProgress();
			// Passes whether the fragment is being restored, so executeRequest can tell a restore
			// from a first load.
			executeRequest(savedInstanceState != null);
		}
	}

	@Override
	protected void reload() {
		// reload may be called when the fragment is no longer added to an activity; in that case
		// it does nothing.
		if (isAdded()) {
			executeRequest(false);
		}
	}

	@Override
	public void onRefresh() {
		// A refresh reloads without the progress view that onViewCreated shows.
		executeRequest(false);
	}

	/** Loads the tab's data; true when the fragment is being restored from a saved state. */
	protected abstract void executeRequest(boolean hasState);

	/** The id of this tab in the match tab bar (see MatchTabsId). */
	public abstract int getTabId();

	/** The analytics name of this tab's screen. */
	public abstract String getScreenName();

	/** Called by the activity when this tab becomes the selected page: the tab's screen is tracked. */
	public void onFragmentSelected() {
		// Tracks on every call, so switching back to a tab counts again.
		analytics.trackScreenStart(getScreenName());
	}

	/** Called by the activity when it starts updating the match. */
	public void updateStarted() {
	}

	protected boolean shouldExecuteRequestOnViewCreated() {
		// False by default: the tab waits for the match before its first request.
		return false;
	}

	/** The match of the activity, or null before it is loaded. */
	public MatchOnline getMatch() {
		return callback != null ? callback.getMatch() : null;
	}

	public long getMatchId() {
		// 0 when no host is attached, the same default that getCategoryId and getMatchTime use.
		return callback != null ? callback.getMatchId() : 0;
	}

	public long getCategoryId() {
		MatchOnline match = getMatch();
		return match != null ? match.getCategoryId() : 0;
	}

	/** Start of the match in milliseconds, or 0 before it is loaded. */
	public long getMatchTime() {
		MatchOnline match = getMatch();
		return match != null ? match.getTime() : 0;
	}

	public BehaviorSubject<Boolean> getMatchOnlineSubject() {
		// Subscribers added before attach go to emptySubject, which never emits here. They are not
		// moved to the host's subject later.
		return callback != null ? callback.getMatchOnlineSubject() : emptySubject;
	}

	public HashMap<String, Object> getSpecialTargetingMap() {
		// Never returns null. Without a host or a host map, a new empty map is made on each call,
		// so writes to it are not kept.
		HashMap<String, Object> map = callback != null ? callback.getSpecialTargetingMap() : null;
		return map != null ? map : new HashMap<>();
	}

	public ChatDelegate getChatDelegate() {
		return callback.getChatDelegate();
	}

	/** The bookmakers' coefficients of the match, empty until they are loaded. */
	public List<BookmakerItem> getCoefs() {
		// Collections.emptyList is immutable, so adding to what comes back without a host throws.
		return callback != null ? callback.getCoefs() : Collections.emptyList();
	}

	/** Reloads the match from the network. */
	protected void loadMatch() {
		if (callback != null) {
			// Always passes false, so this path never reads the match from the cache.
			callback.loadMatch(false);
		}
	}

	/** Opens a match video in the video screen, titled with the match's teams. */
	protected void showVideo(SessionManager sessionManager, String url) {
		// Does nothing without an activity or when StringUtils.emptyOrNull accepts the url.
		if (getActivity() == null || StringUtils.emptyOrNull(url)) return;
		MatchOnline match = getMatch();
		// The title is home and guest names joined by " - ": teams A and B give "A - B". It is
		// empty while the match hasn't loaded.
		String title = match == null ? "" : match.getHomeTeam().getName() + " - " + match.getGuestTeam().getName();
		UrlVideoActivity.start(getActivity(), url, title);
	}

	protected void shareMatchFinished() {
		if (callback != null) {
			callback.shareMatchFinished();
		}
	}

	/**
	 * The host of the match tabs: owns the match and its update subject.
	 */
	public interface Callback {
		MatchOnline getMatch();

		long getMatchId();

		BehaviorSubject<Boolean> getMatchOnlineSubject();

		HashMap<String, Object> getSpecialTargetingMap();

		ChatDelegate getChatDelegate();

		List<BookmakerItem> getCoefs();

		/** Reloads the match; true to read the cache first. */
		void loadMatch(boolean useCache);

		void shareGoal(String scorerName);

		void shareMatchFinished();
	}
}
