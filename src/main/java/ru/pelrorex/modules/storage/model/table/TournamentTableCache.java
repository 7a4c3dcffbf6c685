/*
 * Ties a cached standings table to its team rows. getCommands fetches them by id and keeps them in
 * the commands field. Lombok adds a setter for commands, and the hand-written getter takes the
 * place of the generated one.
 */
package ru.pelrorex.modules.storage.model.table;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;

/**
 * A cached tournament table, keyed by its id; key is the tournament season it was loaded for. Its
 * teams are TableCommandCache rows that point back to it through tableCacheId.
 */
@Getter
@Setter
public class TournamentTableCache extends BaseModel {

    long id;
    String key;
    String name;
    long categoryId;

    List<TableCommandCache> commands;

    /**
     * Queries the teams by this table's id only while the list is null or empty, so a list set by
     * the caller is kept as it is.
     */
    public List<TableCommandCache> getCommands() {
        // An empty list is treated like null, so a table with no team rows queries again on every
        // call. With id 0, it reads rows whose tableCacheId is 0.
        if (CollectionUtils.emptyOrNull(commands)) {
            commands = new Select()
                    .from(TableCommandCache.class)
                    .where(TableCommandCache_Table.tableCacheId.eq(id))
                    .queryList();
        }
        return commands;
    }
}
