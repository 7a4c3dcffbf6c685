/*
 * Lombok's @Data gives the poll and each Variant getters, setters, equals, hashCode and toString
 * over all their fields.
 */
package ru.pelrorex.modules.feed.extended.api.model.polls;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.entities.DocTypable;

/**
 * A poll of the index page as it is kept in the cache, with its answer variants.
 */
@Data
public class LegacyPoll implements DocTypable {

    private long id;
    private int votes;
    private String title;
    /**
     * Kept as a raw int; getDocType maps it through DocType.byId on every call, so no DocType is
     * stored.
     */
    private int docTypeId;
    private int commentsCount;
    private boolean completed;
    /**
     * Starts as an empty list, so a poll whose variants were never set returns an empty list
     * rather than null.
     */
    private List<Variant> variants = new ArrayList<>();

    @Override
    public DocType getDocType() {
        return DocType.byId(docTypeId);
    }

    @Data
    public static class Variant {
        private long id;
        private int votes;
        private String title;
        private boolean selected;
        private int votesPercent;
    }
}
