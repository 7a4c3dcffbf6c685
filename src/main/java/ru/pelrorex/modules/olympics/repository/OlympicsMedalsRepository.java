/*
 * Turns Olympics API data into display list items. getMedals numbers the standings rows from 1 and
 * puts a header first. getTeamData puts a team medal summary ahead of the items built from each
 * calendar entry.
 */
package ru.pelrorex.modules.olympics.repository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.olympics.api.OlympicsApi;
import ru.pelrorex.modules.olympics.model.TeamData;
import ru.pelrorex.modules.olympics.ui.items.MedalsHeaderItem;
import ru.pelrorex.modules.olympics.ui.items.MedalsRowItem;
import ru.pelrorex.modules.olympics.ui.items.TeamMedalsItem;
import ru.pelrorex.modules.olympics.ui.items.builders.ScheduleItemBuilder;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OlympicsMedalsRepository {

    private final OlympicsApi api;
    private final ScheduleItemBuilder scheduleItemBuilder;

    @Inject
    public OlympicsMedalsRepository(OlympicsApi api, ScheduleItemBuilder scheduleItemBuilder) {
        this.api = api;
        this.scheduleItemBuilder = scheduleItemBuilder;
    }

    /**
     * Mapping comes after observeOn, so mapItems runs on the main thread.
     */
    public Single<List<Item>> getMedals() {
        return api.getMedals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::mapItems);
    }

    /**
     * Changes the given rows in place. With three rows, positions become 1, 2 and 3, and the
     * result holds four items with the header first.
     */
    private List<Item> mapItems(List<MedalsRowItem> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setPosition(i + 1);
        }
        Item headerItem = new MedalsHeaderItem();

        List<Item> items = new ArrayList<>(data.size() + 1);
        items.addAll(data);
        items.add(0, headerItem);

        return items;
    }

    public Observable<List<Item>> getTeamData(int countryId) {
        // cache() replays the response without a second request, but build still runs for each
        // subscriber because map comes after it.
        return api.getTeamData(countryId)
                .cache()
                .map(this::build);
    }

    /**
     * The cast is unchecked, so anything other than a TeamData throws ClassCastException. The
     * medal counts feed a single summary item.
     */
    public <T> List<Item> build(T data) {
        TeamData teamData = (TeamData) data;
        TeamData.MedalsData medalsData = teamData.getMedals();
        TeamMedalsItem medalsItem = new TeamMedalsItem(
                medalsData.gold,
                medalsData.silver,
                medalsData.bronze,
                medalsData.total
        );
        List<Item> scheduleItems = new ArrayList<>();
        for (int i = 0; i < teamData.getCalendar().size(); i++) {
            scheduleItems.addAll(scheduleItemBuilder.createTeamEventsItems(teamData.getCalendar().get(i)));
        }

        List<Item> items = new ArrayList<>(scheduleItems.size() + 1);
        items.add(medalsItem);
        items.addAll(scheduleItems);

        return items;
    }
}
