/*
 * Shows the data for one country's team, chosen by a country id passed in the arguments, and lets
 * the user toggle calendar events on its schedule rows. onCreate reads the id, wires the injected
 * CalendarDelegate and the ListDelegate, sets the activity title and starts loading. Each load
 * fetches the team items from OlympicsMedalsRepository on the io scheduler and delivers them to
 * the list on the main thread. The ScheduleItem rows also go to the calendar delegate for
 * tracking. Calendar changes reported by the delegate redraw the whole list.
 */
package ru.pelrorex.modules.olympics.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.core.calendar.CalendarEvent;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.entities.Countries;
import ru.pelrorex.modules.core.ui.delegates.list.ListDelegate;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.analytics.OlympicsEvents;
import ru.pelrorex.modules.olympics.di.OlympicsComponent;
import ru.pelrorex.modules.olympics.repository.OlympicsMedalsRepository;
import ru.pelrorex.modules.olympics.ui.adapters.TeamAdapter;
import ru.pelrorex.modules.olympics.ui.holders.ScheduleEventViewHolder;
import ru.pelrorex.modules.olympics.ui.items.ScheduleItem;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class OlympicsTeamFragment extends BaseFragment {

    private static final String EXTRA_COUNTRY_ID = "extra_country_id";

    @Inject OlympicsMedalsRepository teamRepository;
    @Inject CalendarDelegate calendarDelegate;

    private int countryId;

    private ListDelegate<Item> delegate;

    private TeamAdapter adapter;

    /**
     * The id travels in the arguments, so it is restored when the system recreates the fragment.
     */
    public static OlympicsTeamFragment create(int countryId) {
        OlympicsTeamFragment frg = new OlympicsTeamFragment();

        Bundle args = new Bundle();
        args.putInt(EXTRA_COUNTRY_ID, countryId);
        frg.setArguments(args);

        return frg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so onCreate and its first load do not
        // run again on rotation.
        setRetainInstance(true);

        // The arguments from create are required here, so a fragment built without them fails at
        // this line.
        countryId = getArguments().getInt(EXTRA_COUNTRY_ID);

        // The calendar delegate needs the activity, this fragment and the change callback before
        // any row can toggle an event.
        calendarDelegate.onCreate(getCompatActivity());
        calendarDelegate.setFrg(this);
        calendarDelegate.setOnCalendarEventChangedCallback(this::onCalendarEventChanged);

        adapter = new TeamAdapter(calendarToggleCallback);
        // Reloads requested by the list reuse the stored countryId.
        this.delegate = new ListDelegate<>(adapter, () -> load(countryId), null);
        delegate.setNeedToFixCoordinatorLayoutOverscrollIssue(true);
        delegate.onCreate(getCompatActivity());

        // Sets the title and starts the first load.
        setTeam(countryId);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreenStart(OlympicsEvents.getTeamMedalsScreenName(countryId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);

        getToolbarActivity().allowElevation();
        getToolbarActivity().allowToolbarScroll();

        delegate.onCreateView(v);
        v.findViewById(R.id.list);

        calendarDelegate.onCreateView(v);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        delegate.onViewCreated(view, savedInstanceState);
    }

    private void onCalendarEventChanged(CalendarEvent event) {
        // The calendar event id does not map to a list position, so all rows are refreshed.
        adapter.notifyDataSetChanged();
    }

    private ScheduleEventViewHolder.CalendarToggleCallback calendarToggleCallback = new ScheduleEventViewHolder.CalendarToggleCallback() {
        @Override
        public void onCalendarIconClick(int position) {
            // The tapped row is cast to CalendarEvent, so the icon callback relies on being raised
            // only by rows that are calendar events.
            CalendarEvent calendarEvent = (CalendarEvent) adapter.getItem(position);
            calendarDelegate.toggleCalendarEvent(calendarEvent);
            // Only the tapped row is redrawn here, and changes the delegate reports later refresh
            // every row.
            adapter.notifyItemChanged(position);
        }
    };

    private void setTeam(Integer countryId) {
        this.countryId = countryId;
        setTeamTitle();
        load(countryId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result is forwarded together with its request code.
        calendarDelegate.onRequestPermissionResult(requestCode, grantResults);
    }

    private void load(int countryId) {
        // The request runs on the io scheduler and results are observed on the main thread, so the
        // list and the calendar delegate are touched only on the UI thread.
        this.teamRepository.getTeamData(countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    delegate.finishLoading(items);
                    setCalendarItems(items);
                }, error -> {
                    delegate.handleError(error);
                    Timber.e(error.getLocalizedMessage());
                });
    }

    /**
     * Keeps only the ScheduleItem rows, which are CalendarEvents, and hands them to the calendar
     * delegate for tracking. All other item types are skipped.
     */
    private void setCalendarItems(List<Item> items) {
        List<CalendarEvent> events = new ArrayList<>();
        for (Item item : items) {
            if (item instanceof ScheduleItem) {
                events.add((ScheduleItem) item);
            }
        }
        calendarDelegate.trackEvents(events);
    }

    private void setTeamTitle() {
        // The title is skipped when no activity is attached, and getTitleRes supplies the same
        // name to the base class.
        if (getActivity() != null)
        getActivity().setTitle(Countries.get(countryId).nameResId);
    }

    @Override
    protected void inject(Injector injector) {
        ((OlympicsComponent) injector.component()).inject(this);
    }

    @Override public int getTitleRes() {
        // The title comes from the country entry looked up by the stored countryId.
        return Countries.get(countryId).nameResId;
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
        delegate.onDestroy();
        calendarDelegate.onDestroy();
    }
}
