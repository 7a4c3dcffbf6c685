/*
 * Holds a role code with the string resource that names it. Goalkeepers are recognised by their
 * code and unknown roles by their resource, which AmpluaConfigurer sets to the plain players name.
 */
package ru.pelrorex.modules.match.legacy.entities;

import androidx.annotation.StringRes;

import ru.pelrorex.modules.match.R;

/**
 * A player's role in his team (goalkeeper, defender...), by the API's role code. Line-ups group
 * players by the role's group code.
 */
public class Amplua {

    /** The role code of goalkeepers in every sport. */
    public static final int GOALKEEPER = 1;

    /**
     * The code as given by the caller; AmpluaConfigurer passes 0 here for any role it does not
     * name.
     */
    private final int code;
    @StringRes
    private final int nameResId;

    public Amplua(int code, @StringRes int nameResId) {
        this.code = code;
        this.nameResId = nameResId;
    }

    public static boolean isGoalKeeper(int code) {
        return code == GOALKEEPER;
    }

    public int getCode() {
        return code;
    }

    public int getNameResId() {
        return nameResId;
    }

    public boolean isGoalKeeper() {
        return isGoalKeeper(code);
    }

    /** A role the app has no name for; it is shown as plain "players". */
    public boolean isUnknown() {
        return nameResId == R.string.amplua_players;
    }
}
