/*
 * Shows one schedule page: a list of ScheduleItems handed in through the arguments, with a
 * calendar icon on each row that toggles a calendar event through the injected
 * OlympicsCalendarDelegate. setItems stores the items in the arguments before the fragment is
 * created, onCreate reads them back and onViewCreated shows them. The calendar delegate's subject
 * reports changed items, and the matching rows are redrawn. The list delegate has no reload or tap
 * handler, so the page shows only what it was given.
 */
package ru.pelrorex.modules.olympics.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.delegates.list.ListDelegate;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.di.OlympicsComponent;
import ru.pelrorex.modules.olympics.ui.adapters.ScheduleAdapter;
import ru.pelrorex.modules.olympics.ui.delegate.OlympicsCalendarDelegate;
import ru.pelrorex.modules.olympics.ui.items.ScheduleItem;
import ru.pelrorex.modules.olympics.ui.items.builders.ScheduleItemsWrapper;
import ru.pelrorex.modules.utils.ui.Views;

import rx.Subscription;

public class OlympicsScheduleSubpageFragment extends BaseFragment {

    private static final String EXTRA_ITEMS = "extra_items";

    @Inject protected OlympicsCalendarDelegate<ScheduleItem> calendarDelegate;

    private ListDelegate<ScheduleItem> delegate;
    private Subscription calendarChangeSubscription;

    private ArrayList<ScheduleItem> items;
    private ScheduleAdapter adapter;
    private String screenName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The calendar delegate is set up before the adapter, because the adapter's icon callback
        // forwards to it.
        calendarDelegate.onCreate(this, calendarCallback);
        adapter = new ScheduleAdapter(this::onCalendarIconChecked);
        // The reload and tap handlers are null because the list is fixed by its arguments and has
        // no loading of its own.
        delegate = new ListDelegate<>(adapter, null, null);
        delegate.onCreate(getCompatActivity());

        if (getArguments() != null) {
            // Items come only from the arguments, so they survive recreation of the fragment.
            // Without arguments, items stays null and an empty list is shown.
            items = getArguments().getParcelableArrayList(EXTRA_ITEMS);
        }

        subscribeToCalendarEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking runs only when setScreenName has supplied a name.
        if (screenName != null) {
            analytics.trackScreenStart(screenName);
        }
    }

    private void subscribeToCalendarEvent() {
        // The subscription lasts for the whole fragment lifetime and is released in onDestroy, not
        // in onDestroyView.
        calendarChangeSubscription = calendarDelegate.getSubject()
                .subscribe(this::onCalendarEventChanged);
    }

    /**
     * Stores items in the arguments, reusing the existing bundle when there is one. It must run
     * before onCreate for the items to be read, and the list has to be an ArrayList because of the
     * cast.
     */
    public void setItems(List<ScheduleItem> items, ScheduleItemsWrapper wrapper) {
        if (getArguments() != null) {
            getArguments().putParcelableArrayList(EXTRA_ITEMS, (ArrayList<ScheduleItem>) items);
        } else {
            Bundle arguments = new Bundle();
            arguments.putParcelableArrayList(EXTRA_ITEMS, (ArrayList<ScheduleItem>) items);
            setArguments(arguments);
        }
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    private void onCalendarIconChecked(int position) {
        calendarDelegate.toggleCalendarEvent(adapter.getItem(position));
    }

    /**
     * Rows are matched by reference, not by equality, so only the exact instance the delegate
     * reports is redrawn, at every position where it appears.
     */
    private void onCalendarEventChanged(ScheduleItem item) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItem(i) == item) {
                adapter.changeItem(item, i);
            }
        }
    }

    private final OlympicsCalendarDelegate.Callback<ScheduleItem> calendarCallback = new OlympicsCalendarDelegate.Callback<ScheduleItem>() {
        @Override
        public void onCalendarEventChanged(ScheduleItem item, boolean added) {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for request code 11 reach the calendar delegate, and all other requests are
        // ignored here.
        if (requestCode == 11) {
            calendarDelegate.onPermissionResult(grantResults);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_schedule_list, container, false);
        View list = Views.find(v, R.id.list);

        delegate.onCreateView(v);

        // The calendar delegate gets the list view, not the root layout.
        calendarDelegate.onCreateView(list);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        delegate.onViewCreated(view, savedInstanceState);

        // finishLoading always gets a non-null list, and a missing or empty list also shows the
        // zero-data message.
        delegate.finishLoading(items == null ? Collections.emptyList() : items);
        if (items == null || items.isEmpty()) {
            delegate.showZeroData("На выбранную дату нет событий", "", null);
        }

        // Items go to the calendar delegate after the list is shown, and they are null when no
        // arguments were given.
        calendarDelegate.setItems(items);
    }

    @Override
    public void inject(Injector injector) {
        ((OlympicsComponent) injector.component()).inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        delegate.onDestroyView();
        calendarDelegate.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        calendarDelegate.onDestroy();
        RxUtils.safeUnsubscribe(calendarChangeSubscription);
    }
}
