/*
 * Maps the API's role code to an Amplua, building a new object on every call; the sport matters
 * only for code 3.
 */
package ru.pelrorex.modules.match.legacy.entities;

import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.match.R;

/**
 * Role by sport and role code: 1 goalkeepers, 2 defenders, 3 midfielders (football only),
 * 4 forwards; any other code is an unknown role.
 */
public final class AmpluaConfigurer {

    private AmpluaConfigurer() {
    }

    public static Amplua get(long sportId, int code) {
        switch (code) {
            case 1:
                return new Amplua(code, R.string.amplua_goalkeepers);
            case 2:
                return new Amplua(code, R.string.amplua_defenders);
            case 3:
                if (sportId == Categories.FOOTBALL.id) {
                    return new Amplua(code, R.string.amplua_midfielders);
                }
                // Outside football, code 3 leaves the switch and ends as unknown: get(sportId, 3)
                // for a non-football sport gives code 0 and isUnknown() true, not code 3.
                break;
            case 4:
                return new Amplua(code, R.string.amplua_forwards);
        }
        return new Amplua(0, R.string.amplua_players);
    }
}
