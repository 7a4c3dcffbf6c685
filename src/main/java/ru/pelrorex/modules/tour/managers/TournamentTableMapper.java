/*
 * Converts between the API table and its cache entities in both directions. map(key, table)
 * flattens the teams into rows that share the table's key and carry the season id as their parent
 * id. map(cache) rebuilds Command objects from those rows in stored order. The round trip loses
 * data: tag ids are narrowed to int and only one flag id survives.
 */
package ru.pelrorex.modules.tour.managers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.model.Flag;
import ru.pelrorex.modules.storage.model.table.TableCommandCache;
import ru.pelrorex.modules.storage.model.table.TournamentTableCache;
import ru.pelrorex.modules.tour.api.model.TournamentTable;

/**
 * Turns a tournament table into its cache rows and back. The cached table's id is the season id,
 * and each team's row points back to it; a team keeps its first flag only.
 */
public class TournamentTableMapper {

    @Inject
    public TournamentTableMapper() {
    }

    public TournamentTableCache map(String key, TournamentTable table) {
        TournamentTableCache cache = new TournamentTableCache();
        cache.setId(table.getSeasonId());
        cache.setKey(key);
        cache.setName(table.getName());
        List<TableCommandCache> commands = new ArrayList<>();
        // A null team list caches as an empty list, so the reverse map returns an empty list
        // rather than null.
        if (table.getCommands() != null) {
            for (TournamentTable.Command command : table.getCommands()) {
                TableCommandCache row = new TableCommandCache();
                row.setId(command.getId());
                row.setTableCacheId(table.getSeasonId());
                row.setKey(key);
                row.setName(command.getName());
                row.setLogo(command.getLogo());
                // The cast keeps only the low 32 bits, so a tag id above Integer.MAX_VALUE comes
                // back changed.
                row.setTagId((int) command.getTagId());
                Flag[] flags = command.getFlags();
                // Zero stands for no flag; a team with flags whose ids are 7 and 9 is stored with
                // 7.
                row.setFlagId(flags != null && flags.length > 0 ? flags[0].getId() : 0);
                commands.add(row);
            }
        }
        cache.setCommands(commands);
        return cache;
    }

    public TournamentTable map(TournamentTableCache cache) {
        List<TournamentTable.Command> commands = new ArrayList<>();
        List<TableCommandCache> rows = cache.getCommands();
        if (rows != null) {
            for (TableCommandCache row : rows) {
                // Rebuilds the flag from its id alone, with empty texts. Id 0 gives an empty
                // array, never null.
                Flag[] flags = row.getFlagId() != 0 ? new Flag[]{new Flag(row.getFlagId(), "", "")} : new Flag[0];
                commands.add(new TournamentTable.Command(row.getId(), row.getTagId(), row.getName(), row.getLogo(), flags));
            }
        }
        return new TournamentTable(cache.getId(), cache.getName(), commands);
    }
}
