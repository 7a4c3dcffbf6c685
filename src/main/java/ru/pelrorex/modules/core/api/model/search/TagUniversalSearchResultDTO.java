/*
 * Holds one group's tag hits as a list of nested TagInfoDTO records. The group has no field
 * besides items, and getItems returns the stored list itself, or null if it was never filled.
 */
package ru.pelrorex.modules.core.api.model.search;

import java.util.List;

/**
 * One group of the universal search's tag results.
 */
public class TagUniversalSearchResultDTO {

    private List<TagInfoDTO> items;

    public List<TagInfoDTO> getItems() {
        return items;
    }

    /**
     * One found tag; tagType is the numeric TagType id, countryId the id of its flag.
     */
    public static class TagInfoDTO {
        /**
         * All fields are read-only. Unfilled numbers read 0 and tagName and logo read null, so a
         * caller must check them before showing them.
         */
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
}
