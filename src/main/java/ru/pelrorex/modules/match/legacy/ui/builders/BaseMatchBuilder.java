/*
 * Shared setup for the match builders: init copies the id, category, time, status-derived flags
 * and calendar membership from a BaseMatch response into a TournamentMatch. Subclasses call init
 * first and then add their own fields.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.match.legacy.api.model.BaseMatch;
import ru.pelrorex.modules.match.legacy.api.model.MatchStatus;
import ru.pelrorex.modules.match.legacy.api.model.TournamentMatch;
import ru.pelrorex.modules.match.legacy.util.MatchExtensions;
import ru.pelrorex.modules.match.legacy.util.MatchStatusExtensions;

abstract class BaseMatchBuilder<T extends TournamentMatch> {

    private CalendarManager calendarManager;

    public BaseMatchBuilder(CalendarManager calendarManager) {
        this.calendarManager = calendarManager;
    }

    /**
     * The dto's time is scaled in place, so init must run only once per dto object; a second call
     * would multiply the time by 1000 again.
     */
    protected void init(T match, BaseMatch dto, long categoryId) {
        match.setId(dto.getId());
        match.setCategoryId(categoryId);
        // seconds to milliseconds, written back into the dto
        dto.setTime(dto.getTime() * 1000L);
        match.setTime(dto.getTime());
        // verifyEvent receives the dto after the conversion above, so it sees the time in
        // milliseconds.
        match.setInCalendar(calendarManager.verifyEvent(dto));
        MatchStatus status = MatchStatus.forValue(dto.getStatusId());
        match.setStatus(status);
        match.setFinalType(dto.getFinalType());
        match.setStarted(MatchStatusExtensions.isStarted(status));
        match.setEnded(MatchStatusExtensions.isEnded(status));
        // isInconsistent is passed the match after its status, started and ended fields have been
        // filled in.
        match.setInconsistent(MatchExtensions.isInconsistent(match));
        match.setProgress(MatchStatusExtensions.getProgress(status));
        match.setLive(dto.isLive());
    }
}
