/*
 * Block of cached matches with a stored id and key; its match list is loaded on demand from
 * MatchCache rows sharing the key and is excluded from equality and hashing.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;

@ToString
@EqualsAndHashCode(callSuper = false)
public class MatchesBlockCache extends BaseModel {
    @Getter
    long id;

    @Getter
    @Setter
    String key;

    @Setter
    @EqualsAndHashCode.Exclude
    List<MatchCache> matches;

    // Lazily loads the block's matches by key when none are set
    public List<MatchCache> getMatches() {
        // Null and empty are treated alike, so a key matching no rows re-queries on every call.
        if (CollectionUtils.emptyOrNull(matches)) {
            matches = SQLite
                    .select()
                    .from(MatchCache.class)
                    .where(MatchCache_Table.key.eq(key))
                    .queryList();
        }

        return matches;
    }
}
