/*
 * Holds a schedule as Gson parses it. events stays null when the response has none, and
 * ScheduleItemBuilder then builds no rows.
 */
package ru.pelrorex.modules.olympics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The events of a schedule, in the order of their start.
 */
public class ScheduleData {

    @SerializedName("events")
    private List<ScheduleEventData> events;

    public List<ScheduleEventData> getEvents() {
        return events;
    }
}
