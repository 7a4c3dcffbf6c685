/*
 * Parcelable holder for a list of index videos that reports the VIDEO doc type. The list is
 * written with writeList, and the Parcel constructor rebuilds it through CREATOR in the same
 * order. getSize and isEmpty both treat a null list as empty.
 */
package ru.pelrorex.modules.feed.extended.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.entities.DocTypable;
import ru.pelrorex.modules.feed.extended.api.model.IndexVideo;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;

public class IndexVideoGallery implements Parcelable, DocTypable {
    private List<IndexVideo> videos;

    public IndexVideoGallery(List<IndexVideo> videos) {
        this.videos = videos;
    }

    /**
     * Unlike the list constructor, this one never leaves videos null: readList fills a fresh
     * ArrayList, using IndexVideo's class loader to rebuild the elements.
     */
    public IndexVideoGallery(Parcel in) {
        videos = new ArrayList<>();
        in.readList(videos, IndexVideo.class.getClassLoader());
    }

    public int getSize() {
        // A null list counts as size 0, which agrees with isEmpty.
        return videos != null ? videos.size() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, so after the parcel round trip it reads back as
        // an empty list.
        dest.writeList(videos);
    }

    @Override
    public DocType getDocType() {
        return DocType.VIDEO;
    }

    public boolean isEmpty() {
        return CollectionUtils.emptyOrNull(videos);
    }

    public List<IndexVideo> getVideos() {
        return videos;
    }

    public static final Creator<IndexVideoGallery> CREATOR = new Creator<IndexVideoGallery>() {
        @Override
        public IndexVideoGallery createFromParcel(Parcel in) {
            return new IndexVideoGallery(in);
        }

        @Override
        public IndexVideoGallery[] newArray(int size) {
            return new IndexVideoGallery[size];
        }
    };
}
