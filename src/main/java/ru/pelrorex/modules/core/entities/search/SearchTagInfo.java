/*
 * Holds one tag shown in search, built from either a universal-search tag entry or a popular-tag
 * entry with the same field mapping: sport id becomes categoryId, country id becomes flagId, and
 * the numeric tag type is resolved through TagType.byId. Neither constructor sets favorite, so it
 * starts false until setFavorite is called. Instances cross Android process and screen boundaries
 * as Parcelables: writeToParcel emits fields in a fixed order that the Parcel constructor reads
 * back, and CREATOR invokes that constructor.
 */
package ru.pelrorex.modules.core.entities.search;

import android.os.Parcel;
import android.os.Parcelable;

import ru.pelrorex.modules.core.api.model.search.PopularTagDTO;
import ru.pelrorex.modules.core.api.model.search.TagUniversalSearchResultDTO;
import ru.pelrorex.modules.storage.model.match.TagType;

public class SearchTagInfo implements Parcelable {
    
    /**
     * Record id; getRealId falls back to it when tagId is 0.
     */
    private long id;
    private long tagId;
    private int flagId;
    private String tagName;
    private String logoUrl;
    private long categoryId;
    private TagType tagType;
    private boolean favorite;

    public SearchTagInfo(TagUniversalSearchResultDTO.TagInfoDTO tagInfo) {
        this.id = tagInfo.getId();
        this.tagId = tagInfo.getTagId();
        this.tagName = tagInfo.getTagName();
        this.logoUrl = tagInfo.getLogo();
        this.categoryId = tagInfo.getSportId();
        this.tagType = TagType.byId(tagInfo.getTagType());
        this.flagId = tagInfo.getCountryId();
    }

    public SearchTagInfo(PopularTagDTO tagDTO) {
        this.id = tagDTO.getId();
        this.tagId = tagDTO.getTagId();
        this.tagName = tagDTO.getTagName();
        this.logoUrl = tagDTO.getLogo();
        this.categoryId = tagDTO.getSportId();
        this.tagType = TagType.byId(tagDTO.getTagType());
        this.flagId = tagDTO.getCountryId();
    }

    /**
     * Настоящий id ТЭГа
     */
    public long getRealId() {
        // A tagId of 0 means no separate tag id was supplied: id=15, tagId=0 returns 15, while
        // id=15, tagId=42 returns 42.
        if (tagId == 0) {
            return id;
        } else {
            return tagId;
        }
    }

    public long getId() {
        return id;
    }

    public long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public TagType getTagType() {
        return tagType;
    }

    public int getFlagId() {
        return flagId;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Parcelable
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly;
        // reordering one side without the other shifts every later field into the wrong slot.
        out.writeLong(this.id);
        out.writeLong(this.tagId);
        out.writeInt(this.flagId);
        out.writeString(this.tagName);
        out.writeString(this.logoUrl);
        out.writeLong(this.categoryId);
        out.writeSerializable(this.tagType);
        // Parcel writes this boolean as a byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        out.writeByte(this.favorite ? (byte) 1 : (byte) 0);
    }

    protected SearchTagInfo(Parcel in) {
        this.id = in.readLong();
        this.tagId = in.readLong();
        this.flagId = in.readInt();
        this.tagName = in.readString();
        this.logoUrl = in.readString();
        this.categoryId = in.readLong();
        this.tagType = (TagType) in.readSerializable();
        this.favorite = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract requires this static CREATOR to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<SearchTagInfo> CREATOR = new Parcelable.Creator<SearchTagInfo>() {
        public SearchTagInfo createFromParcel(Parcel source) {
            return new SearchTagInfo(source);
        }

        public SearchTagInfo[] newArray(int size) {
            return new SearchTagInfo[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "{" + tagName + ", tag id: " + tagId + ", id: " + id + "}";
    }
}
