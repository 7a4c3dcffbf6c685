/*
 * Looks up a kind by its exact, case-sensitive API name with a linear scan over the six constants.
 */
package ru.pelrorex.modules.match.legacy.entities.live;

/**
 * The kind of a message of the text broadcast, by the API's type name; the kind picks the icon
 * beside the message. An unknown or missing name is a plain message.
 */
public enum LiveMessageType {
    DEFAULT("default"),
    GOAL("goal"),
    YELLOW_CARD("yellow_card"),
    RED_CARD("red_card"),
    SUBSTITUTION("substitution"),
    WHISTLE("whistle");

    public final String apiName;

    LiveMessageType(String apiName) {
        this.apiName = apiName;
    }

    public static LiveMessageType typeOf(String apiName) {
        if (apiName != null) {
            for (LiveMessageType type : values()) {
                if (type.apiName.equals(apiName)) return type;
            }
        }
        // Null and unmatched names both land here: typeOf("Goal") gives DEFAULT, since equals is
        // case-sensitive.
        return DEFAULT;
    }
}
