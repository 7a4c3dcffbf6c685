/*
 * Lists tag kinds, each with a numeric id and a lowercase label; byId turns a stored id back into
 * a constant.
 */
package ru.pelrorex.modules.storage.model.match;

public enum TagType {
    TEAM(1, "team"),
    PLAYER(2, "player"),
    TOURNAMENT(4, "tournament"),
    STADIUM(3, "stadium"),
    OTHER(5, "other"),
    ORGANISATION(6, "organisation"),
    NTDF(-1, "ntdf"),
    ;

    private int id;
    private String name;

    TagType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Linear scan over all constants. An unmatched id such as 0 yields NTDF, and so does -1.
     */
    public static TagType byId(int id) {
        for (TagType value : TagType.values()) {
            if (value.id == id) {
                return value;
            }
        }

        return NTDF;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the lowercase label, such as "team", unlike Enum.name(), which gives TEAM.
     */
    public String getName() {
        return name;
    }
}
