/*
 * Declares the Retrofit endpoints of the Olympics screens as RxJava streams: a day's schedule, the
 * medal table and one team's data. Nothing is requested until a caller subscribes, and each
 * subscription makes its own call.
 */
package ru.pelrorex.modules.olympics.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import ru.pelrorex.modules.olympics.model.ScheduleData;
import ru.pelrorex.modules.olympics.model.TeamData;
import ru.pelrorex.modules.olympics.ui.items.MedalsRowItem;
import rx.Observable;
import rx.Single;

/**
 * The Olympic Games: the schedule of a day, the medal table and the medals and events of one team.
 */
public interface OlympicsApi {

    /**
     * Events of one day of the Games; medal 1 asks only for the events that award medals.
     */
    @GET("/stat/export/iphone/olympic_schedule.json")
    Observable<List<ScheduleData>> getSchedule(@Query("day") int day, @Query("medal") int medal);

    /**
     * Emits the whole table once, as a Single rather than an Observable.
     */
    @GET("/stat/export/iphone/olympic_medals.json")
    Single<List<MedalsRowItem>> getMedals();

    @GET("/stat/export/iphone/olympic_team.json")
    Observable<TeamData> getTeamData(@Query("country_id") int countryId);
}
