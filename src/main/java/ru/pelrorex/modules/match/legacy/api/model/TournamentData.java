/*
 * Holds one tournament entry of the all_tournaments.json list that
 * LegacyTournamentApi.getTournaments returns for a category and a date. Gson fills the fields by
 * reflection from the keys named in each annotation, so a key missing from the answer leaves its
 * field at 0 or null.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A tournament of the match centre's list; show_teaser above 0 puts its matches among the first
 * that the match centre loads.
 */
public class TournamentData {

    @SerializedName("id")
    private long id;
    /**
     * The tag id is kept apart from id because LegacyTournamentApi can look up a tournament by
     * either one.
     */
    @SerializedName("tag_id")
    private long tagId;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("category_id")
    private long categoryId;
    /**
     * Read as an int, so 2 counts the same as 1, and a negative value counts the same as 0.
     */
    @SerializedName("show_teaser")
    private int showTeaser;
    @SerializedName("priority")
    private int priority;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public int getShowTeaser() {
        return showTeaser;
    }

    public void setShowTeaser(int showTeaser) {
        this.showTeaser = showTeaser;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

}
