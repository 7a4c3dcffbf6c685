package ru.pelrorex.modules.core.api.model;

import ru.pelrorex.modules.storage.model.statuses.StatusDraftHashTag;

/**
 * One tag that the tag search suggests, e.g. for a hashtag of a status.
 */
public class TagSearchResult {

    private long tagId;
    private String tagName;
    private String sportName;

    /** Restores a hashtag that a draft kept. */
    public TagSearchResult(StatusDraftHashTag tag) {
        this.tagId = tag.getTagId();
        this.tagName = tag.getTagName();
        this.sportName = tag.getSportName();
    }

    public long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getSportName() {
        return sportName;
    }
}
