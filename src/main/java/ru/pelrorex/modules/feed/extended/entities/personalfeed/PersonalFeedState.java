/*
 * Pairs the last object of a loaded page with the page's Status. Status maps the server's state
 * string to a constant by its name field, and anything unmatched counts as the end of the feed.
 */
package ru.pelrorex.modules.feed.extended.entities.personalfeed;

import lombok.AllArgsConstructor;
import lombok.Getter;
import ru.pelrorex.modules.feed.extended.api.model.personalfeed.PersonalFeedLastObjectInfo;

/**
 * State of a loaded page of the personal feed, with the object the next page starts after.
 */
@Getter
@AllArgsConstructor
public class PersonalFeedState {

    private final PersonalFeedLastObjectInfo lastObjectInfo;

    private final Status status;

    public enum Status {
        /** A page came; more may follow. */
        OK("ok"),
        /** The user follows too little for a personal feed. */
        NO_SUBSCRIPTIONS("no_subscriptions"),
        /** There are no more pages. */
        END("end");

        /**
         * The string the server uses for this state, compared exactly and with case by fromName.
         */
        public final String name;

        Status(String name) {
            this.name = name;
        }

        /**
         * A missing or unknown state means that no more pages follow.
         */
        public static Status fromName(String name) {
            // Linear scan over the three constants: "ok" gives OK, while "OK" or null matches none
            // of them and falls through to END.
            for (Status status : values()) {
                if (status.name.equals(name)) {
                    return status;
                }
            }
            return END;
        }
    }
}
