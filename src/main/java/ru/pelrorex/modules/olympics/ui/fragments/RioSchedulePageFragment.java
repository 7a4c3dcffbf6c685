/*
 * Shows one day's Olympic schedule as a page with two tabs, one listing all events and one listing
 * medal events. onCreate reads the Calendar argument, builds a ScheduleDelegate with two callbacks
 * (tab display and reload), and loads the data for that day from CalendarRepository. The loaded
 * ScheduleItemsWrapper is kept in a field, and the delegate is told whether any medal items exist.
 * When the delegate invokes the tab callback, replaceFragment reuses or creates a subpage fragment
 * by tag and fills it from that wrapper.
 */
package ru.pelrorex.modules.olympics.ui.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import java.util.Calendar;

import javax.inject.Inject;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.analytics.OlympicsEvents;
import ru.pelrorex.modules.olympics.api.OlympicsApi;
import ru.pelrorex.modules.olympics.di.OlympicsComponent;
import ru.pelrorex.modules.olympics.repository.CalendarRepository;
import ru.pelrorex.modules.olympics.ui.delegate.ScheduleDelegate;
import ru.pelrorex.modules.olympics.ui.items.builders.ScheduleItemsWrapper;
import ru.pelrorex.modules.olympics.util.CalendarManagerBase;

import rx.Subscription;

public class RioSchedulePageFragment extends BaseFragment {
	@Inject OlympicsApi api;
	@Inject CalendarRepository calendarRepository;

	private ScheduleDelegate delegate;
	private ScheduleItemsWrapper itemsWrapper;

	private OlympicsScheduleSubpageFragment frg;
	private Calendar calendar;
	private Subscription calendarDataSubscription;

	/**
	 * Stores the Calendar in the arguments under "extra_calendar", so onCreate can read it back,
	 * also after the fragment is recreated from its arguments.
	 */
	public static RioSchedulePageFragment create(Calendar calendar) {
		RioSchedulePageFragment frg = new RioSchedulePageFragment();
		Bundle args = new Bundle();
		args.putSerializable("extra_calendar", calendar);
		frg.setArguments(args);
		return frg;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calendar = (Calendar) getArguments().get("extra_calendar");
		// The delegate gets replaceFragment as its tab callback and loadSchedule as its reload
		// action; it must exist before loadSchedule runs, because the subscriber calls
		// finishLoading or handleError on it.
		delegate = new ScheduleDelegate(this::replaceFragment, this::loadSchedule);
		delegate.onCreate(getCompatActivity());
		new CalendarManagerBase(getResources(), getApp().getContentResolver(), appConfig);
		loadSchedule();
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_schedule_page, container, false);
		delegate.onCreateView(root);
		// Tabs are laid out for the current orientation each time the view is created, and
		// onConfigurationChanged repeats this for the new orientation.
		redrawTabs(delegate.getTabs(), getResources().getConfiguration().orientation);
		return root;
	}

	private void loadSchedule() {
		// Only the day of the month is sent to the repository, so a calendar set to the 14th
		// requests day 14; month and year are not passed.
		int day = calendar.get(Calendar.DATE);
		// Each call replaces the stored subscription, so onDestroy unsubscribes only the latest
		// one.
		calendarDataSubscription = calendarRepository.getScheduleData(day)
				.subscribe(itemsWrapper -> {
					this.itemsWrapper = itemsWrapper;
					delegate.finishLoading(itemsWrapper.hasMedalItems());
				}, e -> delegate.handleError(e));
	}

	private void replaceFragment(FrameLayout container, int position) {
		// Position 0 is the all-events tab and any other position is the medal tab; the tag lets
		// an existing child fragment be found and reused.
		String tag = position == 0 ? "schedule_left_page" : "schedule_right_page";
		frg = (OlympicsScheduleSubpageFragment) getChildFragmentManager().findFragmentByTag(tag);
		if (frg == null) {
			frg = new OlympicsScheduleSubpageFragment();
		}
		// Needs itemsWrapper to be loaded, since it stays null until the first successful
		// response.
		frg.setItems(position == 0 ? itemsWrapper.getAllItems() : itemsWrapper.getMedalItems(), itemsWrapper);
		frg.setScreenName(position == 0 ? OlympicsEvents.SCREEN_SCHEDULE_ALL : OlympicsEvents.SCREEN_SCHEDULE_MEDALS);
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out);
		transaction.replace(container.getId(), frg, tag);
		// Allowing state loss lets the swap run even after the fragment's state has been saved, at
		// the cost of it possibly not being restored.
		transaction.commitAllowingStateLoss();
	}

	@Override public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		redrawTabs(delegate.getTabs(), newConfig.orientation);
	}

	@Override public void inject(Injector injector) {
		((OlympicsComponent) injector.component()).inject(this);
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		delegate.onViewDestroyed();
	}

	@Override public void onDestroy() {
		super.onDestroy();
		// The subscription outlives view recreation and is released here, matching its start in
		// onCreate rather than onCreateView.
		RxUtils.safeUnsubscribe(calendarDataSubscription);
	}

	public interface ScheduleTabCallback {
		void showTab(FrameLayout container, int position);
	}
}
