/*
 * Hosts the match center: a horizontal date picker above a ViewPager whose pages are days, with a
 * category switch and a calendar dialog for jumping to any date. Page numbers are relative to an
 * anchor. The adapter's initial calendar sits at page CENTER_PAGE, and a day n days later is
 * reached at page CENTER_PAGE + n. Every jump computes a day difference from currentDay, then
 * either moves within the current anchoring or re-anchors the adapter and sets it on the pager
 * again. The picker callback, the calendar dialog and category switching all use this scheme, and
 * the page listener keeps the picker selection in step with swipes.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import javax.inject.Inject;

import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.fragments.CategoriesFragment;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.databinding.FragmentMatchCenterBinding;
import ru.pelrorex.modules.match.di.components.MatchComponent;
import ru.pelrorex.modules.match.legacy.ui.adapters.MatchCenterPagerAdapter;
import ru.pelrorex.modules.match.legacy.ui.fragments.dialogs.CalendarDialogFragment;
import ru.pelrorex.modules.match.legacy.ui.items.DatePickerItem;
import ru.pelrorex.modules.match.legacy.ui.view.MatchDatePicker;
import ru.pelrorex.modules.storage.model.categories.Category;

public class MatchCenterFragment extends CategoriesFragment implements CalendarDialogFragment.Callback {

	private static final String DIALOG_TAG = "CalendarDialogFragment";

	// Pager page that shows the adapter's initial day
	private static final int CENTER_PAGE = 50;

	@Inject
	SportEtalonConfig sportEtalonConfig;

	private FragmentMatchCenterBinding binding;

	/**
	 * Today as captured in onCreate; every picker offset and page difference is measured from it
	 * for the fragment's lifetime.
	 */
	private Calendar currentDay;

	private MatchCenterPagerAdapter pagerAdapter;

	/**
	 * The picker reports day as an offset from today, and pages are addressed as CENTER_PAGE +
	 * day, which holds only while the adapter is anchored on today.
	 */
	private MatchDatePicker.Callback datePickerCallback = new MatchDatePicker.Callback() {
		@Override
		public void onDateClick(int day) {
			Calendar today = Calendar.getInstance();
			// After a calendar jump the anchor may be another day, so the adapter is re-anchored
			// on today and set again to rebuild its pages before moving.
			if (!DateTimeUtils.isSameDay(today, pagerAdapter.getInitialCalendar())) {
				pagerAdapter.setInitialCalendar(today);
				binding.viewPager.setAdapter(pagerAdapter);
			}
			binding.viewPager.setCurrentItem(CENTER_PAGE + day);
		}

		@Override
		public void onCalendarClick() {
			showCalendarDialog();
		}
	};

	private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// Maps the page back to its day and turns it into an offset from currentDay, so the
			// picker highlights the swiped-to day.
			int currentDiff = DateTimeUtils.differenceInDays(pagerAdapter.getCalendar(position), currentDay);
			binding.gamesDatePicker.updateSelection(currentDiff);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// After recreation a calendar dialog may still be showing; it is pointed back at this
		// instance so its callbacks reach the new fragment.
		if (savedInstanceState != null) {
			bindCalendarDialog();
		}

		currentDay = Calendar.getInstance();

		pagerAdapter = new MatchCenterPagerAdapter(getChildFragmentManager());
	}

	@Override
	public void onResume() {
		super.onResume();
		trackScreen();
	}

	private void trackScreen() {
		analytics.trackScreenStart("match_center");
	}

	@Override
	protected View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentMatchCenterBinding.inflate(inflater, container, false);

		getToolbarActivity().allowToolbarScroll();
		getToolbarActivity().restrictElevation();

		binding.gamesDatePicker.setCallback(datePickerCallback);
		// Picker items start getDiffForStart days from now, one per picker slot.
		binding.gamesDatePicker.setItems(buildPickerItems(binding.gamesDatePicker.getItemCount(), binding.gamesDatePicker.getDiffForStart()));

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Calendar selectedDay;
		int day;
		int offset = 0;

		// Example: the saved day is two days after today, so diff is 2; if the picker has a valid
		// position for it, the pager stays anchored on today and opens page 52. Otherwise the
		// saved day itself becomes the anchor at page CENTER_PAGE and picker position 0 is
		// selected.
		if (savedInstanceState != null) {
			selectedDay = extractDay(savedInstanceState);
			int diff = DateTimeUtils.differenceInDays(selectedDay, currentDay);
			day = binding.gamesDatePicker.getPosition(diff);
			if (binding.gamesDatePicker.isValid(day)) {
				selectedDay = currentDay;
				offset = diff;
			} else {
				day = 0;
			}
		} else {
			selectedDay = currentDay;
			day = binding.gamesDatePicker.getCenter();
		}

		binding.gamesDatePicker.setSelection(day, false);

		pagerAdapter.setInitialCalendar(selectedDay);
		// The pager opens offset pages from its anchor page, so it shows the selected day.
		binding.viewPager.setCurrentItem(CENTER_PAGE + offset, false);
		binding.viewPager.addOnPageChangeListener(onPageChangeListener);
	}

	@Override
	protected void onCategorySwitched() {
		// Read before switching category, since it comes from the page currently shown.
		Calendar selectedDay = getSelectedDay();

		pagerAdapter.switchCategory(selectedCategoryId);

		int diff = DateTimeUtils.differenceInDays(selectedDay, currentDay);
		int day = binding.gamesDatePicker.getPosition(diff);
		// Same choice as in onViewCreated: inside the picker range the anchor is today, outside it
		// the selected day itself, with picker position 0 and no page offset.
		if (binding.gamesDatePicker.isValid(day)) {
			selectedDay = currentDay;
		} else {
			day = 0;
			diff = 0;
		}
		binding.gamesDatePicker.setSelection(day, false);
		pagerAdapter.setInitialCalendar(selectedDay);
		// Setting the adapter again rebuilds the pages for the new category.
		binding.viewPager.setAdapter(pagerAdapter);
		// The pager moves diff pages from the anchor; when the day is out of picker range the
		// anchor is that day and diff is zero.
		binding.viewPager.setCurrentItem(CENTER_PAGE + diff, false);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored as epoch millis under "day" and read back by extractDay.
		outState.putLong("day", getSelectedDay().getTimeInMillis());
	}

	@Override
	protected Category[] only() {
		// The categories offered depend on the app configuration: three sports for one family, the
		// single configured sport for another (which also sets its own title), otherwise football
		// alone.
		if (ApplicationConfig.isFlagmanOrTribuna(appConfig)) {
			return new Category[]{
					Categories.create(getContext(), Categories.FOOTBALL),
					Categories.create(getContext(), Categories.HOCKEY),
					Categories.create(getContext(), Categories.BASKETBALL)
			};
		} else if (ApplicationConfig.isSportEtalon(appConfig)) {
			setTitle(R.string.sidebar_matches);
			return new Category[]{
					Categories.create(getContext(), Categories.byId(sportEtalonConfig.getSportId())),
			};
		} else {
			return new Category[]{
					Categories.create(getContext(), Categories.FOOTBALL),
			};
		}
	}

	@Override
	protected void inject(Injector injector) {
		((MatchComponent) injector.component()).inject(this);
	}

	@Override
	public int getTitleRes() {
		return R.string.sidebar_match_center;
	}

	@Override
	protected String getCategoryPreferenceKey() {
		return "selected_category_id_match_center";
	}

	@Override
	public void onDestroyView() {
		// Both listeners reach into binding, so they are detached before binding is cleared.
		binding.gamesDatePicker.setCallback(null);
		binding.viewPager.removeOnPageChangeListener(onPageChangeListener);
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void onDayClick(Calendar day) {
		// Picking the day already shown does nothing.
		if (DateTimeUtils.isSameDay(getSelectedDay(), day)) {
			return;
		}

		int diff = DateTimeUtils.differenceInDays(day, currentDay);
		int position = binding.gamesDatePicker.getPosition(diff);
		// Inside the picker range, the today anchor is restored if an earlier jump moved it, then
		// the slot is selected and scrolled to. Outside it, the picked day becomes the anchor at
		// page CENTER_PAGE and the picker selection stays as it was.
		if (binding.gamesDatePicker.isValid(position)) {
			if (!DateTimeUtils.isSameDay(currentDay, pagerAdapter.getInitialCalendar())) {
				pagerAdapter.setInitialCalendar(currentDay);
				binding.viewPager.setAdapter(pagerAdapter);
			}
			binding.gamesDatePicker.setSelection(position, false);
			binding.viewPager.setCurrentItem(CENTER_PAGE + diff);
		} else {
			pagerAdapter.setInitialCalendar(day);
			binding.viewPager.setAdapter(pagerAdapter);
			binding.viewPager.setCurrentItem(CENTER_PAGE);
		}
	}

	@Override
	public void onCalendarDismiss() {
		trackScreen();
	}

	protected void showCalendarDialog() {
		CalendarDialogFragment dialog = CalendarDialogFragment.newInstance(getSelectedDay());
		dialog.setCallback(this);
		// Shown with a fixed tag in the parent manager so bindCalendarDialog can find it after
		// recreation.
		dialog.show(getParentFragmentManager(), DIALOG_TAG);

		analytics.trackScreenStart("calendar");
	}

	private void bindCalendarDialog() {
		Fragment fragment = getParentFragmentManager().findFragmentByTag(DIALOG_TAG);
		if (fragment != null) {
			((CalendarDialogFragment) fragment).setCallback(this);
		}
	}

	/**
	 * Reads binding, so it works only while the view exists.
	 */
	private Calendar getSelectedDay() {
		int pos = binding.viewPager.getCurrentItem();
		return pagerAdapter.getCalendar(pos);
	}

	private DatePickerItem[] buildPickerItems(int size, int diff) {
		Calendar day = DateTimeUtils.addDays(Calendar.getInstance(), diff);
		String[] weekdays = getResources().getStringArray(R.array.date_picker_days_of_week);
		DatePickerItem[] items = new DatePickerItem[size];
		for (int i = 0; i < size; i++) {
			// DAY_OF_WEEK runs from 1 (Calendar.SUNDAY) to 7, so weekday - 1 indexes the string
			// array from 0. Example: with diff -3 and size 7, the labels cover three days ago
			// through three days ahead.
			int weekday = day.get(Calendar.DAY_OF_WEEK);
			items[i] = new DatePickerItem(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), weekdays[weekday - 1]);
			day.add(Calendar.DAY_OF_MONTH, 1);
		}

		return items;
	}

	private static Calendar extractDay(Bundle bundle) {
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(bundle.getLong("day"));
		return day;
	}
}
