/*
 * Tour page where the user picks four push categories that are then written to push settings. The
 * four switch states live in checkedItems: main news, comment replies, basic match events and
 * advanced match events. The array survives recreation through saved state, is pushed to the
 * switches by initItems and is updated by the shared listener. Each onStop maps it to
 * PushPreferences flags and per-event keys, then asks PushManager to update and PushFlagsTracker
 * to record the result. Next advances the tour, while skip turns every switch off and advances
 * half a second later.
 */
package ru.pelrorex.modules.tour.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.pelrorex.modules.core.analytics.PushFlagsTracker;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.push.PushEventType;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.ui.view.SwitchTextView;
import ru.pelrorex.modules.tour.R;
import ru.pelrorex.modules.tour.databinding.FragmentTourPushBinding;
import ru.pelrorex.modules.tour.di.TourComponent;

public class TourPushFragment extends TourFragment {

	@Inject PushPreferences pushPreferences;
	@Inject PushManager pushManager;
	@Inject PushFlagsTracker pushFlagsTracker;

	private FragmentTourPushBinding binding;

	private String screenName;
	/**
	 * Index 0 is main news, 1 comment replies, 2 basic match events and 3 advanced match events;
	 * by default all but advanced are on.
	 */
	private boolean[] checkedItems = {true, true, true, false};
	/**
	 * One listener for all four switches routes by view id to the setter for the matching index;
	 * ids outside the four are ignored.
	 */
	private SwitchTextView.OnCheckedChangeListener onCheckedChangeListener = (view, isChecked) -> {
		int viewId = view.getId();
		if (viewId == R.id.main_news) {
			mainNewsChecked(isChecked);
		} else if (viewId == R.id.comment_replies) {
			commentRepliesChecked(isChecked);
		} else if (viewId == R.id.base_notifications) {
			baseNotificationsChecked(isChecked);
		} else if (viewId == R.id.advanced_notifications) {
			advancedNotificationsChecked(isChecked);
		}
	};

	public static TourPushFragment newInstance(String screenName) {
		Bundle args = new Bundle();
		args.putString("arg_screen_name", screenName);
		TourPushFragment fragment = new TourPushFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void inject(Injector injector) {
		((TourComponent) injector.component()).inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			screenName = getArguments().getString("arg_screen_name");
		}
	}

	@Override
	public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentTourPushBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	protected void viewCreated(View view, Bundle savedInstanceState) {
		setTitle(R.string.tour_setup_push_messages);
		setSubtitle(R.string.tour_choose_what_you_want_to_receive);

		// Restores the switch states kept by onSaveInstanceState; a missing array keeps the
		// defaults.
		if (savedInstanceState != null) {
			boolean[] values = savedInstanceState.getBooleanArray("checked_items");
			if (values != null) {
				checkedItems = values;
			}
		}
		binding.nextButton.setOnClickListener(v -> onNextButtonClicked());
		binding.skipText.setOnClickListener(v -> onSkipTextClicked());
		// initItems runs later on the current thread's looper rather than inside this call.
		new Handler().post(this::initItems);
	}

	@Override
	public void onResume() {
		super.onResume();
		analytics.trackScreenStart(screenName);
	}

	private void onNextButtonClicked() {
		// Null when the host activity is not a NextButtonHandler, in which case the click does
		// nothing.
		if (nextButtonHandler != null) {
			nextButtonHandler.handleNextButtonClick();
		}
	}

	private void onSkipTextClicked() {
		// Once initItems has attached the listener, turning a switch off goes through it and
		// writes false into checkedItems before onStop saves.
		binding.mainNews.setChecked(false);
		binding.commentReplies.setChecked(false);
		binding.baseNotifications.setChecked(false);
		binding.advancedNotifications.setChecked(false);

		// Advances after 500 ms, leaving the switches visibly off for that time.
		new Handler().postDelayed(this::onNextButtonClicked, 500);
	}

	private void initItems() {
		// Switch states are set before the listeners are attached, so this initial setup does not
		// call back into the array setters.
		binding.mainNews.setChecked(checkedItems[0]);
		binding.commentReplies.setChecked(checkedItems[1]);
		binding.baseNotifications.setChecked(checkedItems[2]);
		binding.advancedNotifications.setChecked(checkedItems[3]);
		binding.mainNews.setOnCheckedChangeListener(onCheckedChangeListener);
		binding.commentReplies.setOnCheckedChangeListener(onCheckedChangeListener);
		binding.baseNotifications.setOnCheckedChangeListener(onCheckedChangeListener);
		binding.advancedNotifications.setOnCheckedChangeListener(onCheckedChangeListener);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBooleanArray("checked_items", checkedItems);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStop() {
		// Saves on every stop, including when the user just leaves the app, using whatever
		// checkedItems holds at that moment.
		savePushSetting();
		super.onStop();
	}

	private void savePushSetting() {
		boolean mainNews = checkedItems[0];
		boolean commentReplies = checkedItems[1];
		boolean baseNotifications = checkedItems[2];
		boolean advancedNotifications = checkedItems[3];
		// The master flag is on if any category is on; for example, only advanced checked still
		// enables pushes, while all four off disables them.
		boolean pushesEnabled = mainNews || commentReplies || baseNotifications || advancedNotifications;
		pushPreferences.setPushesEnabled(pushesEnabled);
		// Main news drives three preference flags at once.
		pushPreferences.setBreakingNewsEnabled(mainNews);
		pushPreferences.setFavoriteTagsEnabled(mainNews);
		pushPreferences.setFavoriteSportsEnabled(mainNews);
		pushPreferences.setCommentReplyEnabled(commentReplies);
		pushPreferences.setNeedToUpdateSubscriptions(true);
		// Basic events follow base or advanced, and advanced-only events follow advanced. For
		// example, base on with advanced off enables match start, end and goal for football and
		// hockey and disables the other events below.
		savePushSetting(PushEventType.MATCH_START, baseNotifications || advancedNotifications);
		savePushSetting(PushEventType.MATCH_END, baseNotifications || advancedNotifications);
		savePushSetting(PushEventType.GOAL, baseNotifications || advancedNotifications);
		savePushSetting(PushEventType.BEFORE_MATCH_START, advancedNotifications);
		savePushSetting(PushEventType.BREAK, advancedNotifications);
		savePushSetting(PushEventType.YELLOW_CARD, advancedNotifications);
		savePushSetting(PushEventType.RED_CARD, advancedNotifications);
		savePushSetting(PushEventType.VIDEO, advancedNotifications);
		savePushSetting(PushEventType.TEAM_PLAYER, advancedNotifications);
		savePushSetting(PushEventType.HOCKEY_MATCH_START, baseNotifications || advancedNotifications);
		savePushSetting(PushEventType.HOCKEY_MATCH_END, baseNotifications || advancedNotifications);
		savePushSetting(PushEventType.HOCKEY_GOAL, baseNotifications || advancedNotifications);
		savePushSetting(PushEventType.HOCKEY_BREAK, advancedNotifications);
		savePushSetting(PushEventType.HOCKEY_PERIOD_START, advancedNotifications);
		savePushSetting(PushEventType.HOCKEY_BEFORE_MATCH_START, advancedNotifications);

		// Runs after every preference is written, so the update and the tracking see the new
		// values.
		pushManager.updatePushSettings(true);
		pushFlagsTracker.trackEnabledFlags();
	}

	private void savePushSetting(PushEventType eventType, boolean enabled) {
		// Each event type supplies its own preference key.
		pushPreferences.set(eventType.getPreferenceKey(), enabled);
	}

	public void mainNewsChecked(boolean isChecked) {
		checkedItems[0] = isChecked;
	}

	public void commentRepliesChecked(boolean isChecked) {
		checkedItems[1] = isChecked;
	}

	public void baseNotificationsChecked(boolean isChecked) {
		checkedItems[2] = isChecked;
	}

	public void advancedNotificationsChecked(boolean isChecked) {
		checkedItems[3] = isChecked;
	}

	@Override
	protected boolean onBackClick() {
		// Never consumes back presses, leaving them to the activity.
		return false;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The fragment outlives its view, so the binding is dropped to release the destroyed view
		// hierarchy.
		this.binding = null;
	}
}
