/*
 * Holds one competition as Gson parses it, with its results nested as Result rows. Both classes
 * are Serializable because ScheduleEventItem writes the event into a Parcel with
 * writeSerializable. Missing numbers stay 0 and missing strings stay null. ScheduleEventItem turns
 * a null final type name into an empty string and a null results list into an empty one.
 */
package ru.pelrorex.modules.olympics.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One competition of the schedule: its sport, its stage (final type), its start and its results.
 */
public class ScheduleEventData implements Serializable {

    /**
     * Also serves as the item id and the calendar event id of ScheduleEventItem.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("sport_name")
    private String sportName;

    /** Start of the event in seconds. */
    @SerializedName("time")
    private long time;

    @SerializedName("final_type_id")
    private int finalTypeId;

    @SerializedName("final_type_name")
    private String finalTypeName;

    /**
     * Kept in the order sent. ScheduleEventItem splits this list after its third entry.
     */
    @SerializedName("results")
    private List<Result> results;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSportName() {
        return sportName;
    }

    public long getTime() {
        return time;
    }

    public int getFinalTypeId() {
        return finalTypeId;
    }

    public String getFinalTypeName() {
        return finalTypeName;
    }

    public List<Result> getResults() {
        return results;
    }

    /**
     * One line of the results: the place, the sportsman or team, the country and the result.
     */
    public static class Result implements Serializable {

        @SerializedName("place")
        private int place;

        @SerializedName("country_id")
        private int countryId;

        @SerializedName("name")
        private String name;

        @SerializedName("value")
        private String value;

        /** 1 a world record, 2 an Olympic record, 3 a national record, 0 none. */
        @SerializedName("record")
        private int record;

        public int getPlace() {
            return place;
        }

        public int getCountryId() {
            return countryId;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public int getRecord() {
            return record;
        }

        /**
         * The three medal places.
         */
        public boolean isTop() {
            // Place 0, the default when none is sent, is not top. For example, 3 gives true and 4
            // gives false.
            return place >= 1 && place <= 3;
        }
    }
}
