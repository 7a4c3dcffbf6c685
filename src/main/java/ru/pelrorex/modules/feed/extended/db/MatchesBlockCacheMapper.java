/*
 * Converts a block of matches to and from storage, with per-match conversion done by
 * MatchCacheMapper. In memory the block holds groups of matches, while the cache holds one flat
 * list. Writing flattens the groups with CollectionUtils.merge. Reading regroups with
 * CollectionUtils.splitIntoGroups and a size argument of 2.
 */
package ru.pelrorex.modules.feed.extended.db;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.feed.extended.entities.MatchesBlock;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.legacy.db.MatchCacheMapper;
import ru.pelrorex.modules.storage.model.match.MatchesBlockCache;

public class MatchesBlockCacheMapper {

    private MatchCacheMapper matchesMapper;

    @Inject
    public MatchesBlockCacheMapper(MatchCacheMapper matchesMapper) {
        this.matchesMapper = matchesMapper;
    }

    public List<MatchesBlock> map(List<MatchesBlockCache> items) {
        return CollectionUtils.convert(items, this::map);
    }

    public MatchesBlock map(MatchesBlockCache from) {
        List matches = matchesMapper.map(from.getMatches());
        // The grouping is never stored. The groups read back come from this split, not from the
        // groups that were originally written.
        List groupsOfMatches = CollectionUtils.splitIntoGroups(matches, 2);
        return new MatchesBlock(groupsOfMatches);
    }

    public MatchesBlockCache map(String key, MatchesBlock from) {
        MatchesBlockCache to = new MatchesBlockCache();
        to.setKey(key);

        // The groups are flattened into one list so they can be stored under a single key. The raw
        // List types mean element types are not checked here.
        List allMatches = CollectionUtils.merge(from.getGroupsOfMatches());
        to.setMatches(matchesMapper.map(key, allMatches));
        return to;
    }
}
