/*
 * Stores one team's row of a cached standings table, and Lombok generates every accessor. The rows
 * of one table are found by querying tableCacheId, as TournamentTableCache.getCommands does.
 */
package ru.pelrorex.modules.storage.model.table;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.Getter;
import lombok.Setter;

/**
 * One team's line of a cached tournament table; tableCacheId is the id of its
 * TournamentTableCache.
 */
@Getter
@Setter
public class TableCommandCache extends BaseModel {

    long id;
    long tableCacheId;
    String key;
    String groupName;
    String conferenceName;
    String name;
    String logo;
    int flagId;
    int tagId;
    int place;
    int matches;
    int wins;
    int drawns;
    int defeats;
    int score;
    int goals;
    int conferencePlace;
    int concededGoals;
    /**
     * Null when the line has no highlight colour.
     */
    Integer color;
}
