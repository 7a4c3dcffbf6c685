/*
 * Holds a list of favorite tags read from a JSON reply. The classes have no setters or
 * constructors, so their values can only arrive through reflective deserialization, and each
 * getter returns whatever was read.
 */
package ru.pelrorex.modules.core.api.model;

import java.util.List;

public class FavTagsResponse {

    /**
     * Left null when the reply has no tags key, so getTags can return null rather than an empty
     * list.
     */
    private List<FavoriteInfo> tags;

    public List<FavoriteInfo> getTags() {
        return tags;
    }

    /**
     * One favorite entry; a numeric key missing from the reply reads as zero and a missing string
     * reads as null.
     */
    public static class FavoriteInfo {
        private long id;
        private long tagId;
        private long sportId;
        private int tagType;
        private String name;
        private String logo;
        private int countryId;

        public long getId() {
            return id;
        }

        public long getTagId() {
            return tagId;
        }

        public long getSportId() {
            return sportId;
        }

        public int getTagType() {
            return tagType;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public int getCountryId() {
            return countryId;
        }
    }
}
