/*
 * Stores a favourite of any kind in one row shape and decides how it is identified and whether it
 * is synced. fromTagType turns a server tag type into a local type number, isTag and getRealId
 * choose the id that names the object, and the isNeedToSync overloads filter what goes to the
 * server. Only tournament and match have named constants; the other type numbers are literals in
 * fromTagType and isTag, so renumbering must change those places together.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A favourite of the user: a team, player, tournament or other tag, or a match. The type says
 * which: 1 team, 2 player, 3 stadium, 4 tournament, 5 other, 6 organisation (the tag types) and 7
 * match. Teams and players are identified by their tag id, everything else by its object id.
 */
public class Favorite extends BaseModel {

    public static final int TYPE_TOURNAMENT = 4;
    public static final int TYPE_MATCH = 7;

    /**
     * There is a getter but no setter here, so code outside this package cannot assign the id.
     */
    long id;
    int position;
    long categoryId;
    long objectId;
    long tagId;
    int type;
    String name;
    /**
     * The getter and setter pass the array by reference, so changing its elements through either
     * one changes this object's flags.
     */
    int[] flagIds;
    String imageUrl;
    long time;

    /**
     * The favourite type for a server tag type id; an unknown id gives -1.
     */
    public static int fromTagType(int tagType) {
        switch (TagType.byId(tagType)) {
            case TEAM:
                return 1;
            case PLAYER:
                return 2;
            case STADIUM:
                return 3;
            case TOURNAMENT:
                return TYPE_TOURNAMENT;
            case OTHER:
                return 5;
            case ORGANISATION:
                return 6;
            // Any TagType without its own case lands here, and the -1 it returns also fails
            // isNeedToSync, which needs a type above 0.
            default:
                return -1;
        }
    }

    /**
     * Tag favourites (types 1 to 6) are kept in step with the server's list; matches stay on the
     * device.
     */
    public static boolean isNeedToSync(int type) {
        // Only the range 1 to 6 passes. Type 7 (match), -1 from fromTagType and 0, the default of
        // a fresh object, all fail.
        return type > 0 && type < TYPE_MATCH;
    }

    /**
     * The server knows a favourite by its tag id, so one without a tag id cannot be synced.
     */
    public static boolean isNeedToSync(Favorite favorite) {
        // tagId 0 is the default of an unset field. A team (type 1) with tagId 0 is skipped; with
        // tagId 15 it is synced.
        return isNeedToSync(favorite.type) && favorite.tagId != 0;
    }

    /**
     * True for teams and players, which are identified by their tag id.
     */
    public boolean isTag() {
        // Only types 1 and 2 count. A tournament (type 4) answers false here even though
        // isNeedToSync treats it as a tag type.
        return type == 1 || type == 2;
    }

    /**
     * The tag id for teams and players, the object id for everything else.
     */
    public long getRealId() {
        // Type 2 with tagId 10 and objectId 99 gives 10; type 7 with the same ids gives 99.
        return isTag() ? tagId : objectId;
    }

    public long getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int[] getFlagIds() {
        return flagIds;
    }

    public void setFlagIds(int[] flagIds) {
        this.flagIds = flagIds;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
