/*
 * A plain holder, filled by its constructor and read through getters. The no-argument constructor
 * gives a config with no main tournament. getCustomSidebarIds returns the stored array itself, not
 * a copy.
 */
package ru.pelrorex.modules.core.config.app;

/**
 * Settings of a single-sport build: its main tournament (shown first in the sidebar) and the
 * tournaments the sidebar lists before the user chooses their own.
 */
public class SportEtalonConfig extends BaseEtalonConfig {

    private long sportMainTournamentId;
    private long sportMainTournamentTagId;
    private String sportMainTournamentName;
    /**
     * Holds boxed Long elements, so entries can be null. The constructor stores the caller's array
     * without copying it.
     */
    private Long[] customSidebarIds;

    public SportEtalonConfig(
            long sportId,
            long sportMainTournamentId,
            long sportMainTournamentTagId,
            String sportMainTournamentName,
            Long[] customSidebarIds) {
        this.sportId = sportId;
        this.sportMainTournamentId = sportMainTournamentId;
        this.sportMainTournamentTagId = sportMainTournamentTagId;
        this.sportMainTournamentName = sportMainTournamentName;
        this.customSidebarIds = customSidebarIds;
    }

    /**
     * Leaves every id at 0, the name null and the sidebar list empty; a main tournament id of 0
     * means there is none.
     */
    public SportEtalonConfig() {
        // The only field given a non-default value, so a config made this way never returns null
        // from getCustomSidebarIds.
        this.customSidebarIds = new Long[0];
    }

    public long getSportMainTournamentId() {
        return sportMainTournamentId;
    }

    public long getSportMainTournamentTagId() {
        return sportMainTournamentTagId;
    }

    public String getSportMainTournamentName() {
        return sportMainTournamentName;
    }

    public Long[] getCustomSidebarIds() {
        return customSidebarIds;
    }
}
