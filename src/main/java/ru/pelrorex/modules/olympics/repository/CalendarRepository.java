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
     * Requests schedule type 0 (final items) and type 1 (preliminary items) and emits a wrapper
     * each time either side emits, once both sides have emitted at least once. Only the first
     * entry of each response is used. An empty final list becomes an empty list, but an empty
     * preliminary list becomes null, so ScheduleItemsWrapper must accept a null second argument.
     */
    public Observable<ScheduleItemsWrapper> getScheduleData(int tourId) {
        return Observable.combineLatest(
                api.getSchedule(tourId, 0)
                        .map(CollectionUtils::emptyIfNull)
                        .map(schedulesData -> schedulesData.size() > 0 ? builder.createScheduleItems(schedulesData.get(0)) : new ArrayList()),
                api.getSchedule(tourId, 1)
                        .map(CollectionUtils::emptyIfNull)
                        .map(schedulesData -> schedulesData.size() > 0 ? builder.createScheduleItems(schedulesData.get(0)) : null),
                (finalItems, preliminaryItems) -> new ScheduleItemsWrapper(finalItems, preliminaryItems)
        ).compose(RxUtils.applySchedulers());
    }

}
