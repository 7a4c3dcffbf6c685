/*
 * Gson fills this Lombok data class from one JSON page of the personal feed; Lombok adds
 * accessors, equals and hashCode for all three fields, plus an empty and a full constructor.
 */
package ru.pelrorex.modules.feed.extended.api.model.personalfeed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import ru.pelrorex.modules.core.entities.DocTypable;

/**
 * One page of the personal feed: its state (see PersonalFeedState.Status), the news, posts and
 * statuses in it, and the last object, from which the next page starts.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PersonalFeedResponse {

    /**
     * Kept as the raw string; Status.fromName turns a missing or unknown value into END.
     */
    @SerializedName("state")
    private String state;

    @SerializedName("items")
    private List<DocTypable> docs;

    @SerializedName("last_object_info")
    private PersonalFeedLastObjectInfo last;
}
