/*
 * A TaskBase that turns a category and a day into the request parameters of LegacyTournamentApi
 * and runs the call through ApiHelper.execute. TournamentItemBuilder then maps each TournamentData
 * to a TournamentItem. buildEvent carries the same day into the Event for listeners.
 */
package ru.pelrorex.modules.match.legacy.tasks.center;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.model.TournamentData;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentItemBuilder;
import ru.pelrorex.modules.match.legacy.ui.items.center.TournamentItem;

/**
 * The tournaments of a sport that have matches on a day, as the match centre lists them.
 */
public class TournamentsTask extends TaskBase<List<TournamentItem>> {

    private final LegacyTournamentApi api;
    private final TournamentItemBuilder builder;

    private long categoryId;
    private Date date;

    @Inject
    public TournamentsTask(LegacyTournamentApi api, TournamentItemBuilder builder) {
        this.api = api;
        this.builder = builder;
    }

    public TournamentsTask withParams(long categoryId, Date date) {
        this.categoryId = categoryId;
        this.date = date;
        return this;
    }

    @Override
    protected BaseEvent<List<TournamentItem>> buildEvent() {
        return new Event(date);
    }

    @Override
    public List<TournamentItem> run(TaskContext context) throws Exception {
        // The day goes to the API as eight zero-padded digits: year, month, then day. Locale.US
        // keeps the digits ASCII on any device locale. A new formatter is made per run, since
        // SimpleDateFormat is not thread-safe, and the day is taken in the device's default time
        // zone.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
        TournamentData[] tournaments = ApiHelper.execute(api.getTournaments(categoryId, day));
        List<TournamentItem> items = new ArrayList<>();
        // A null answer yields an empty list rather than an error.
        if (tournaments != null) {
            for (TournamentData tournament : tournaments) {
                items.add(builder.build(tournament));
            }
        }
        return items;
    }

    public static class Event extends BaseEvent<List<TournamentItem>> {

        public final Date date;

        public Event(Date date) {
            this.date = date;
        }
    }
}
