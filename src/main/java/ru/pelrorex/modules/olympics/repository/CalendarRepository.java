package ru.pelrorex.modules.olympics.repository;

import android.content.Context;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.olympics.api.OlympicsApi;
import ru.pelrorex.modules.olympics.ui.items.builders.ScheduleItemBuilder;
import ru.pelrorex.modules.olympics.ui.items.builders.ScheduleItemsWrapper;
import ru.pelrorex.modules.utils.CollectionUtils;

import rx.Observable;

public class CalendarRepository {
    private OlympicsApi api;
    private ScheduleItemBuilder builder;

    @Inject
    public CalendarRepository(OlympicsApi api, Context context, ScheduleItemBuilder builder) {
        this.api = api;
        this.builder = builder;
    }

    /**
     * Requests the schedule of the day with medal 0 (all items) and medal 1 (medal items) and
     * emits a wrapper each time either side emits, once both sides have emitted at least once.
     * Only the first entry of each response is used. An empty all-items list becomes an empty
     * list, but an empty medal list becomes null, so ScheduleItemsWrapper must accept a null
     * second argument.
     */
    public Observable<ScheduleItemsWrapper> getScheduleData(int day) {
        return Observable.combineLatest(
                api.getSchedule(day, 0)
                        .map(CollectionUtils::emptyIfNull)
                        .map(schedulesData -> schedulesData.size() > 0 ? builder.createScheduleItems(schedulesData.get(0)) : new ArrayList()),
                api.getSchedule(day, 1)
                        .map(CollectionUtils::emptyIfNull)
                        .map(schedulesData -> schedulesData.size() > 0 ? builder.createScheduleItems(schedulesData.get(0)) : null),
                (allItems, medalItems) -> new ScheduleItemsWrapper(allItems, medalItems)
        ).compose(RxUtils.applySchedulers());
    }

}
