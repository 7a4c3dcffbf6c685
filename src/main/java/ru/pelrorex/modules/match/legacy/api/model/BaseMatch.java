/*
 * Holds the fields shared by all API matches and makes any subclass usable as a device calendar
 * event. Gson fills the annotated fields. The Parcel constructor and writeToParcel move the same
 * nine fields in the same order, so a subclass must call both and then add its own fields after
 * them. The calendar methods read the same fields: the id becomes the event id, the time becomes
 * the start, and both sides come from the subclass's getCommand1 and getCommand2. The calendar
 * flag is not part of the JSON or the parcel.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

import ru.pelrorex.modules.core.calendar.CalendarEvent;
import ru.pelrorex.modules.match.legacy.util.MatchHelper;

/**
 * The fields every match of the API has, whatever its sides look like. A match can be put into the
 * device calendar: the event starts at the match time and lasts two hours. The time is in seconds
 * as it comes from the API; builders turn it into milliseconds with setTime.
 */
public abstract class BaseMatch<C extends MatchCommand> implements Parcelable, CalendarEvent {

    @SerializedName("id")
    protected long id;
    /**
     * The calendar end below adds two hours in milliseconds, so this value must already be in
     * milliseconds when the match is put in a calendar.
     */
    @SerializedName("time")
    protected long time;
    @SerializedName("state_id")
    protected int stateId;
    @SerializedName("state")
    protected String state;
    @SerializedName("status_id")
    protected int statusId;
    @SerializedName("status_name")
    protected String statusName;
    @SerializedName("result")
    protected String result;
    @SerializedName("final_type")
    protected String finalType;
    @SerializedName("live")
    protected boolean live;

    /**
     * The flag is transient and is not parcelled, so it is false after parsing and after
     * unparcelling until setInCalendar runs.
     */
    private transient boolean inCalendar;

    public BaseMatch() {
    }

    /**
     * Reads must follow writeToParcel exactly, one for one. Adding a field means adding it at the
     * same place in both methods.
     */
    protected BaseMatch(Parcel in) {
        id = in.readLong();
        time = in.readLong();
        stateId = in.readInt();
        state = in.readString();
        statusId = in.readInt();
        statusName = in.readString();
        result = in.readString();
        finalType = in.readString();
        // The boolean travels as an int, where 0 is false and anything else is true.
        live = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(time);
        dest.writeInt(stateId);
        dest.writeString(state);
        dest.writeInt(statusId);
        dest.writeString(statusName);
        dest.writeString(result);
        dest.writeString(finalType);
        dest.writeInt(live ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * May return null; getCalendarTitle guards against it.
     */
    public abstract C getCommand1();

    public abstract C getCommand2();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getFinalType() {
        return finalType;
    }

    public void setFinalType(String finalType) {
        this.finalType = finalType;
    }

    public boolean isLive() {
        return live;
    }

    /** For Kotlin callers, which read the flag as a property. */
    public boolean getLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }


    @Override
    public long getCalendarEventId() {
        return id;
    }

    @Override
    public long getCalendarEventTimeStart() {
        return time;
    }

    @Override
    public long getCalendarEventTimeEnd() {
        // Adds 7,200,000 ms; a match at 1,000,000 ms ends at 8,200,000 ms.
        return time + TimeUnit.HOURS.toMillis(2);
    }

    @Override
    public String getCalendarTitle(Resources resources) {
        C home = getCommand1();
        C guest = getCommand2();
        // A missing side becomes an empty name rather than a null passed to getTeamNames.
        return MatchHelper.getTeamNames(resources, home == null ? "" : home.getName(), guest == null ? "" : guest.getName());
    }

    @Override
    public String getCalendarDescription(Resources resources) {
        // The description is the status name alone and may be null.
        return statusName;
    }

    @Override
    public boolean isInCalendar() {
        return inCalendar;
    }

    @Override
    public void setInCalendar(boolean inCalendar) {
        this.inCalendar = inCalendar;
    }
}
