/*
 * Shows a match's line-up tab: for football a pitch header with the arrangement, then a list of
 * line-up items, with MVP voting, a player pop-up and an optional ad banner. executeRequest loads
 * the match if it is unknown; otherwise it starts the arrangement task for football or the line-up
 * task for other sports. Results come back as bus events on the main thread and are matched
 * against the token saved when each task was executed. The arrangement result then starts the
 * line-up and MVP-availability requests. MVP picks from the delegate, tasks and bus events are
 * written into the arrangement players' best/worse flags, and the cached pitch header is redrawn.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.match;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.ads.DfpBannerItem;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper;
import ru.pelrorex.modules.core.ads.unitead.AdaptiveBannerType;
import ru.pelrorex.modules.core.ads.unitead.UniteAdSizeHelper;
import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.ui.view.listeners.OverscrollOnScrollListener;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents;
import ru.pelrorex.modules.match.legacy.analytics.Screens;
import ru.pelrorex.modules.match.legacy.api.model.ArrangementPlayer;
import ru.pelrorex.modules.match.legacy.api.model.MatchArrangement;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MvpPlayer;
import ru.pelrorex.modules.match.legacy.api.model.TournamentMatch;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.events.UpdateMvpPlayersEvent;
import ru.pelrorex.modules.match.legacy.events.UserVotedForPlayerEvent;
import ru.pelrorex.modules.match.legacy.tasks.MatchOnlineTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchArrangementTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchLineUpTask;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpPlayersTask;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpVotingAvailabilityTask;
import ru.pelrorex.modules.match.legacy.tasks.player.PlayerPopUpTask;
import ru.pelrorex.modules.match.legacy.ui.activities.MvpActivity;
import ru.pelrorex.modules.match.legacy.ui.activities.PickMvpActivity;
import ru.pelrorex.modules.match.legacy.ui.adapters.match.MatchLineUpAdapter;
import ru.pelrorex.modules.match.legacy.ui.delegates.MvpVotingDelegate;
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId;
import ru.pelrorex.modules.match.legacy.ui.drawable.PlayerPopUpBackground;
import ru.pelrorex.modules.match.legacy.ui.items.FootballGroundItem;
import ru.pelrorex.modules.match.legacy.ui.view.match.FootballGroundLayout;
import ru.pelrorex.modules.match.legacy.ui.view.match.PlayerPopUpView;
import ru.pelrorex.modules.match.legacy.ui.view.match.PlayerPopUpWindow;
import ru.pelrorex.modules.match.legacy.ui.view.match.SetUpPlayerView;
import ru.pelrorex.modules.match.legacy.util.MatchHelper;
import ru.pelrorex.modules.match.ui.activities.PlayerActivity;
import ru.pelrorex.modules.utils.ui.ViewCompat;
import ru.pelrorex.modules.utils.ui.Views;

import rx.Subscription;

public class MatchSetUpFragment extends BaseMatchFragment {

	/**
	 * Holds the voting UI state; the fragment forwards view lifecycle calls to it, sets its
	 * callback in onCreate and clears it in onDestroy.
	 */
	@Inject MvpVotingDelegate mMvpVotingDelegate;

	@Inject ImageLoader mImageLoader;
	/**
	 * A null mMatch means the match is not known yet, and executeRequest then calls loadMatch
	 * instead of requesting line-ups.
	 */
	protected long mMatchId;
	protected MatchOnline mMatch;

	/**
	 * Providers give a fresh task for every request, since each execute call gets its own params
	 * and token.
	 */
	@Inject Provider<MatchArrangementTask> mArrangementTasks;
	@Inject Provider<MvpPlayersTask> mMvpPlayersTasks;
	@Inject Provider<MatchLineUpTask> mLineUpTasks;
	@Inject Provider<MvpVotingAvailabilityTask> mMvpTasks;
	@Inject Provider<PlayerPopUpTask> mPlayerPopUpTasks;

	protected MatchArrangement mArrangement;

	private MatchLineUpAdapter mAdapter;
	private FootballGroundLayout mGroundLayout;
	private PlayerPopUpWindow mPopUpWindow;

	/**
	 * Each token is the value executor.execute returned for the newest request of that kind;
	 * handlers drop events carrying another token, so a late response to an older request is never
	 * applied.
	 */
	private int mArrangementTaskToken;
	protected int mMvpPlayersTaskToken;
	private int mLineUpTaskToken;
	private int mMvpTaskToken;
	protected int mPlayerPopUpTaskToken;

	/**
	 * Passed to every scatter call so that each player view on the pitch loads its photo and
	 * reacts to taps through this fragment.
	 */
	protected SetUpPlayerView.Callbacks mPlayerCallbacks = new SetUpPlayerView.Callbacks() {
		@Override
		public void loadImage(String url, ImageView target) {
			mImageLoader.loadSmallPlayerLogo(url, target);
		}

		@Override
		public void onPlayerClick(View v, final ArrangementPlayer player) {
			// A tap can arrive after the fragment has left its activity; the pop-up needs that
			// activity as its context.
			if (!isAdded()) return;

			final FragmentActivity activity = getActivity();
			final PlayerPopUpWindow popUp = new PlayerPopUpWindow(activity);
			FrameLayout popUpLayout = newPopUpView(activity);
			// The activity is checked again because the pop-up can be tapped after the fragment
			// detaches.
			popUpLayout.setOnClickListener(v1 -> {
				if (getActivity() != null)
					PlayerActivity.start(getActivity(), player.getTagId());
			});
			popUp.setContentView(popUpLayout);
			popUp.setFocusable(true);
			popUp.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Clearing the field on dismiss makes onEvent(PlayerPopUpTask.Event) ignore a result
			// that arrives after the pop-up is closed.
			popUp.setOnDismissListener(() -> mPopUpWindow = null);

			mPopUpWindow = popUp;

			// The pop-up shows at once with an empty view, and the player details are filled in
			// when the task's event comes back.
			popUp.showAsDropDown(v);

			PlayerPopUpTask task = mPlayerPopUpTasks.get();
			task.withParams(player.getTagId());
			mPlayerPopUpTaskToken = executor.execute(task);
		}
	};

	private MatchLineUpAdapter.Callback mAdapterCallback = new MatchLineUpAdapter.Callback() {
		@Override
		public void bindHeader(View v, int position) {
			// The header view is cached the first time it is bound; onDestroyView and onError
			// clear it so the next bound view replaces it.
			if (mGroundLayout == null) {
				mGroundLayout = (FootballGroundLayout) v;
			}
			mGroundLayout.scatter(mArrangement, mPlayerCallbacks);
		}

		@Override
		public void loadTeamLogo(boolean isHome, ImageView target) {
			// Logos are skipped once detached and while the match is still unknown.
			if (isDetached()) return;

			MatchOnline match = getMatch();
			if (match == null) return;

			TournamentMatch.Team team = isHome ? match.getHomeTeam() : match.getGuestTeam();
			mImageLoader.loadTeamLogo(team.getLogoUrl(), target);
		}

		@Override
		public void onPlayerClick(long playerTagId) {
			if (getActivity() != null)
				PlayerActivity.start(getActivity(), playerTagId);
		}
	};

	private MvpVotingDelegate.Callback mMvpDelegateCallback = new MvpVotingDelegate.Callback() {
		@Override
		public void loadMvpPlayers() {
			// Uses the current mMatchId, which the subject callback can change; the token is
			// checked in onEvent(MvpPlayersTask.Event).
			MvpPlayersTask task = mMvpPlayersTasks.get();
			task.withParams(mMatchId, false);
			mMvpPlayersTaskToken = executor.execute(task);
		}

		@Override
		public void startPickMvpActivity(boolean mode) {
			MatchOnline match = getMatch();
			if (match == null) return;
			Context context = getContext();
			// Both activity starts build the same team-name string from the home and guest names,
			// and skip the start while the match is unknown.
			String teamNames = MatchHelper.getTeamNames(context.getResources(), match.getHomeTeam().getName(), match.getGuestTeam().getName());
			PickMvpActivity.start(context, teamNames, mMatchId, mode, categoryId);
		}

		@Override
		public void startMvpActivity(long playerTagId, boolean mode) {
			MatchOnline match = getMatch();
			if (match == null) return;
			Context context = getContext();
			String teamNames = MatchHelper.getTeamNames(context.getResources(), match.getHomeTeam().getName(), match.getGuestTeam().getName());
			MvpActivity.start(context, teamNames, mMatchId, playerTagId, mode, categoryId);
		}
	};

	private Subscription subjectSubscription = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These are first read here and then refreshed by the match subject below.
		categoryId = getCategoryId();
		mMatchId = getMatchId();
		mMatch = getMatch();

		// The adapter is made in onCreate, not onCreateView, so it keeps its items when the view
		// is recreated.
		mAdapter = new MatchLineUpAdapter(getContext(), mAdapterCallback);

		// Only a true value from the subject counts as new match data. Null and false are ignored.
		// Ids and ad targeting are reread before updateMatch, the match only once it is known:
		// updateMatch reads a missing one itself and starts the requests for it.
		subjectSubscription = getMatchOnlineSubject()
				.subscribe(matchLoaded -> {
					if (matchLoaded == null || !matchLoaded) return;
					if (mMatch != null) mMatch = getMatch();
					mMatchId = getMatchId();
					specialTargetingMap = getSpecialTargetingMap();
					updateMatch();
				});

		// The delegate gets the match id as it is at creation; later id changes from the subject
		// are not passed to it here.
		mMvpVotingDelegate.setMatchInfo(mMatchId, getMatchTime());
		mMvpVotingDelegate.setCallback(mMvpDelegateCallback);
	}

	@Override
	public void onResume() {
		super.onResume();
		// bannerView stays null until a line-up with an ad has arrived, hence the checks in both
		// resume and pause.
		if (bannerView != null)
			bannerView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (bannerView != null)
			bannerView.pause();
	}

	@Override
	public void onDestroy() {
		// The callback is cleared first so the delegate cannot start a task or activity from a
		// destroyed fragment.
		mMvpVotingDelegate.setCallback(null);
		// The subscription is made in onCreate, so it is released here and survives view
		// recreation.
		RxUtils.safeUnsubscribe(subjectSubscription);
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Football gets its own layout, which the arrangement header is shown in.
		View view = inflater.inflate(
				Categories.isFootball(categoryId) ? R.layout.fragment_match_setup_football : R.layout.fragment_match_setup,
				container,
				false);

		RecyclerView rv = Views.find(view, R.id.recycler_view);
		SwipeRefreshLayout refreshLayout = Views.find(view, R.id.swipe_refresh_layout);
		LinearLayoutManager lm = new LinearLayoutManager(view.getContext());

		rv.setHasFixedSize(false);
		// The listener links list overscroll to the swipe-refresh layout.
		rv.addOnScrollListener(new OverscrollOnScrollListener(lm, refreshLayout));
		rv.setLayoutManager(lm);
		rv.setAdapter(mAdapter);

		// The delegate finds its views in the inflated layout and restores its saved state from
		// the bundle.
		mMvpVotingDelegate.onViewCreated(view, savedInstanceState);

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMvpVotingDelegate.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroyView() {
		// The banner belongs to the view, so it is destroyed with it, and the cached pitch header
		// is dropped too.
		if (bannerView != null) {
			bannerView.destroy();
		}
		mGroundLayout = null;
		mMvpVotingDelegate.onDestroyView();
		super.onDestroyView();
	}

	@Override
	public void executeRequest(boolean cache) {
		// Example: mMatch null leads straight to loadMatch; mMatch set but getMatch() now null
		// also leads to loadMatch; otherwise mMatch is refreshed and the sport's request starts.
		if (mMatch == null || (mMatch = getMatch()) == null) {
			loadMatch();
		} else {
			// Football loads the arrangement first, and its event handler then requests the
			// line-up; other sports request only the line-up.
			if(categoryId == Categories.FOOTBALL.id) {
				MatchArrangementTask task = mArrangementTasks.get();
				task.withParams(mMatchId, cache);
				mArrangementTaskToken = executor.execute(task);
			} else {
				MatchLineUpTask task = mLineUpTasks.get();
				task.withParams(mMatchId);
				mLineUpTaskToken = executor.execute(task);
			}
		}
	}

	protected void updateMatch(){
		// Called from the subject after mMatchId is reread, so the check passes there; only a
		// match that was unknown triggers a fresh, uncached request.
		if(mMatchId != getMatchId()) return;
		if (mMatch == null) {
			mMatch = getMatch();
			executeRequest(false);
		}
	}

	@Override
	protected void onError() {
		// An error empties both the header and the item list, and the cached header is dropped so
		// the next bind sets it again.
		mAdapter.setHeaderItems();
		mAdapter.setItems(Collections.emptyList());
		mGroundLayout = null;
		super.onError();
	}


	private boolean hasArrangement;

	@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(MatchArrangementTask.Event event) {
		if (mArrangementTaskToken != event.getToken()) return;
		// If handleEvent reports the event as handled, neither the arrangement nor the follow-up
		// requests are processed.
		if (handleEvent(event)) return;
		MatchArrangement arrangement = event.getValue();
		mArrangement = arrangement;
		// A hidden arrangement is still stored but gets no MVP flags and no pitch.
		if (arrangement.isShow()) {
			updateMvpPlayers(arrangement, mMvpVotingDelegate.getBestPlayer(), mMvpVotingDelegate.getWorsePlayer());
			if (mGroundLayout != null) {
				mGroundLayout.scatter(arrangement, mPlayerCallbacks);
			} else {
				// With no header view yet, adding the header item makes the adapter bind it, and
				// bindHeader then scatters mArrangement.
				mAdapter.setHeaderItems(new FootballGroundItem());
				hasArrangement = true;
			}
		}

		// The line-up is requested whether or not the arrangement is shown, so football shows
		// both.
		MatchLineUpTask lineUpTask = mLineUpTasks.get();
		lineUpTask.withParams(mMatchId);
		mLineUpTaskToken = executor.execute(lineUpTask);

		// Availability is asked for only until the delegate reports it is set up.
		if (!mMvpVotingDelegate.isInited()) {
			MvpVotingAvailabilityTask mvpTask = mMvpTasks.get();
			mvpTask.withParams(mMatchId);
			mMvpTaskToken = executor.execute(mvpTask);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN) @SuppressLint("MissingPermission") public void onEvent(MatchLineUpTask.Event event) {
		if (mLineUpTaskToken != event.getToken()) return;
		if (handleEvent(event)) return;
		List<Item> items = event.getValue();
		boolean hasLineUp = items.size() > 0;
		// Content counts as present if there are line-up items or a header. Example: an empty
		// line-up under a shown pitch keeps the content visible.
		updateZeroView(hasLineUp || mAdapter.getHeaderItemCount() > 0);
		if (hasLineUp) {
			if (showAd.get()) {
				// banner goes first when the arrangement header is shown, otherwise last
				int position = 0;
				// Example: with no arrangement header and 5 line-up items, the banner goes in at
				// index 5, after them all.
				if (!hasArrangement)
					position = items.size();
				DfpBannerItem dfpBannerItem = new DfpBannerItem(appConfig.getBannerAd(), UniteAdSizeHelper.getSizesForAdaptiveBanner(getContext(), AdaptiveBannerType.ANCHORED));
				// createBanner also stores the new view in bannerView, so onPause, onResume and
				// onDestroyView act on the newest banner.
				bannerView = createBanner(dfpBannerItem);
				AdManagerAdRequest adRequest = SpecialTargetingHelper.getAdRequestBuilder(specialTargetingMap).build();
				bannerView.loadAd(adRequest);
				dfpBannerItem.setAdView(bannerView);
				items.add(position, dfpBannerItem);
			}
			mAdapter.setItems(items);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(MatchOnlineTask.Event event){
	}

	@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(MvpVotingAvailabilityTask.Event event) {
		if (mMvpTaskToken != event.getToken()) return;
		// Errors leave the voting state as it was.
		if (!isAdded() || event.isError()) return;
		mMvpVotingDelegate.setEnabled(event.getValue());
	}

	@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(MvpPlayersTask.Event event) {
		if (mMvpPlayersTaskToken != event.getToken()) return;
		if (!isAdded() || event.isError()) return;
		MvpPlayersTask.Result result = event.getValue();
		// A null result changes neither the delegate nor the flags.
		if (result != null) {
			mMvpVotingDelegate.setPlayers(result.bestPlayer, result.worsePlayer);
			updateMvpPlayers(result.bestPlayer, result.worsePlayer);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(UserVotedForPlayerEvent event) {
		// Bus events reach every open match screen, so those for other matches are dropped.
		if (mMatchId != event.matchId) return;
		if (!isAdded()) return;

		mMvpVotingDelegate.onUserVoted();

		if (event.bestMode) {
			// Both modes track the same screen name, built from the event's match id.
			analytics.track(LegacyEvents.BEST_PLAYER_CHOOSEN, event.matchId, Screens.withId("match/%d/lineup", event.matchId));
		} else {
			analytics.track(LegacyEvents.WORST_PLAYER_CHOOSEN, event.matchId, Screens.withId("match/%d/lineup", event.matchId));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(UpdateMvpPlayersEvent event) {
		if (mMatchId != event.matchId) return;
		if (!isAdded()) return;
		mMvpVotingDelegate.setPlayers(event.bestPlayer, event.worsePlayer);
		updateMvpPlayers(event.bestPlayer, event.worsePlayer);
	}

	@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(PlayerPopUpTask.Event event) {
		// A closed pop-up ignores results, and so does a result from an earlier tap, through the
		// token check.
		if (mPopUpWindow == null) return;
		if (mPlayerPopUpTaskToken != event.getToken()) return;
		if (event.isError()) {
			// On error the pop-up closes rather than staying empty.
			mPopUpWindow.dismiss();
			mPopUpWindow = null;
			return;
		}

		mPopUpWindow.getPlayerPopUpView().setPlayer(event.getValue());
	}

	@Override protected void inject(Injector injector) {
		((LegacyMatchComponent) injector.component()).inject(this);
	}

	@Override public int getTabId() {
		return MatchTabsId.ARRANGEMENT;
	}

	@Override public String getScreenName() {
		return Screens.withId("match/%d/lineup", getMatchId());
	}

	@Override
	protected boolean isContentScreen() {
		return true;
	}

	private AdManagerAdView bannerView;

	private AdManagerAdView createBanner(DfpBannerItem dfpBannerItem) {
		bannerView = new AdManagerAdView(getCompatActivity());
		bannerView.setAdUnitId(dfpBannerItem.getAdUnitId());
		bannerView.setAdSizes(dfpBannerItem.getSizes());
		// Each load result flips the item's ready flag and refreshes the whole adapter so the
		// banner row can show or hide.
		bannerView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				dfpBannerItem.setAdReady(true);
				mAdapter.notifyDataSetChanged();
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				dfpBannerItem.setAdReady(false);
				mAdapter.notifyDataSetChanged();
			}
		});
		return bannerView;
	}

	/**
	 * Set each time the subject reports loaded data, and read when building the banner's ad
	 * request.
	 */
	private HashMap<String, Object> specialTargetingMap;

	private boolean updateMvpPlayers(MatchArrangement arrangement, MvpPlayer bestPlayer, MvpPlayer worsePlayer) {
		// A player counts only if the delegate shows that side; otherwise its id becomes 0.
		// Example: best id 17 visible and worse hidden give 17 and 0, so player 17 is marked best
		// and every other player's best flag is cleared.
		long bestPlayerId = (bestPlayer != null && mMvpVotingDelegate.isBestPlayerVisible()) ? bestPlayer.getId() : 0;
		long worsePlayerId = (worsePlayer != null && mMvpVotingDelegate.isWorsePlayerVisible()) ? worsePlayer.getId() : 0;

		// When neither side is counted, no flags change and false tells the caller not to redraw.
		if (bestPlayerId == 0 && worsePlayerId == 0) {
			return false;
		}

		MatchArrangement.Team home = arrangement.getHomeTeam();
		MatchArrangement.Team guest = arrangement.getGuestTeam();
		// Starters and reserves of both teams are all updated, so a flag moved from one player to
		// another is cleared on the old one.
		updateMvpFields(home.getPlayers(), bestPlayerId, worsePlayerId);
		updateMvpFields(home.getReservePlayers(), bestPlayerId, worsePlayerId);
		updateMvpFields(guest.getPlayers(), bestPlayerId, worsePlayerId);
		updateMvpFields(guest.getReservePlayers(), bestPlayerId, worsePlayerId);

		return true;
	}

	private void updateMvpPlayers(MvpPlayer bestPlayer, MvpPlayer worsePlayer) {
		// Pick updates before any shown arrangement has arrived are not applied to players here.
		if (mArrangement == null || !mArrangement.isShow()) return;
		if (!updateMvpPlayers(mArrangement, bestPlayer, worsePlayer)) return;

		// The pitch is redrawn only if its header view exists; otherwise the flags wait for the
		// next bindHeader.
		if (mGroundLayout != null) {
			mGroundLayout.scatter(mArrangement, mPlayerCallbacks);
		}
	}

	private PlayerPopUpView newPopUpView(Context context) {
		Resources res = context.getResources();

		PlayerPopUpView view = new PlayerPopUpView(context);
		// The minimum width comes from a dimension resource and the background is drawn by
		// PlayerPopUpBackground.
		view.setMinimumWidth(res.getDimensionPixelOffset(R.dimen.player_pop_up_width));
		ViewCompat.setBackground(view, new PlayerPopUpBackground(res));

		return view;
	}

	private static void updateMvpFields(List<ArrangementPlayer> players, long best, long worse) {
		// An empty or null list is skipped.
		if (CollectionUtils.emptyOrNull(players)) return;
		int size = players.size();

		for (int i = 0; i < size; i++) {
			ArrangementPlayer player = players.get(i);
			long id = player.getId();
			// Both flags are set on every player each pass, so flags left from an earlier pick are
			// overwritten.
			player.setBest(id == best);
			player.setWorse(id == worse);
		}
	}

}
