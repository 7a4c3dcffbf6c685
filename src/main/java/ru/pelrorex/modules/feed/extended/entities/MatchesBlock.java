/*
 * Holds matches grouped into sublists under the MATCH doc type. isEmpty checks only the outer
 * list, so a block whose groups are all empty still counts as non-empty.
 */
package ru.pelrorex.modules.feed.extended.entities;

import java.util.List;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.entities.DocTypable;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.legacy.api.model.MatchDTO;

public class MatchesBlock implements DocTypable {
    private List<List<MatchDTO>> groupsOfMatches;

    public MatchesBlock(List<List<MatchDTO>> groupsOfMatches) {
        this.groupsOfMatches = groupsOfMatches;
    }

    @Override
    public DocType getDocType() {
        return DocType.MATCH;
    }

    public boolean isEmpty() {
        return CollectionUtils.emptyOrNull(groupsOfMatches);
    }

    public List<List<MatchDTO>> getGroupsOfMatches() {
        return groupsOfMatches;
    }
}
