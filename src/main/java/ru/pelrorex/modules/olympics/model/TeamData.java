/*
 * Holds one team's response as Gson parses it: its medal counts, and its calendar as a list of
 * schedules that ScheduleItemBuilder.createTeamEventsItems can turn into rows.
 */
package ru.pelrorex.modules.olympics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One country's team: its medals and its schedule.
 */
public class TeamData {

    @SerializedName("medals")
    private MedalsData medals;

    @SerializedName("calendar")
    private List<ScheduleData> calendar;

    public MedalsData getMedals() {
        return medals;
    }

    public List<ScheduleData> getCalendar() {
        return calendar;
    }

    /**
     * Public fields with no getters. A count that is not sent stays 0.
     */
    public static class MedalsData {
        @SerializedName("gold")
        public int gold;

        @SerializedName("silver")
        public int silver;

        @SerializedName("bronze")
        public int bronze;

        @SerializedName("total")
        public int total;
    }
}
