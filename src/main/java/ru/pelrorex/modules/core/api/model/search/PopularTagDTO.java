/*
 * Read-only holder of one popular tag: nothing in the class sets its fields, so unfilled numbers
 * read 0 and tagName and logo read null. It has the same fields as
 * TagUniversalSearchResultDTO.TagInfoDTO but is a separate type.
 */
package ru.pelrorex.modules.core.api.model.search;

/**
 * One popular tag as the export lists it; tagType is the numeric TagType id.
 */
public class PopularTagDTO {

    private long id;
    private long tagId;
    private String tagName;
    private String logo;
    private long sportId;
    private int tagType;
    private int countryId;

    public long getId() {
        return id;
    }

    public long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getLogo() {
        return logo;
    }

    public long getSportId() {
        return sportId;
    }

    public int getTagType() {
        return tagType;
    }

    public int getCountryId() {
        return countryId;
    }
}
