/*
 * Holds a tournament's id, name, numeric type and flags. The nested Type enum ties numeric type
 * ids to a name string resource, and Type.forId turns the raw number from getTypeId() back into a
 * constant.
 */
package ru.pelrorex.modules.match.legacy.entities;

import ru.pelrorex.modules.core.api.model.Flag;
import ru.pelrorex.modules.match.R;

public class Tournament {
    public enum Type {

        POPULAR(-1, R.string.popular, false),
        NATIONAL(1, R.string.national, true),
        INTERNATIONAL(5, R.string.international, false),
        COUNTRIES(6, R.string.tournament_countries, false);

        public final int id;
        public final int nameResId;

        Type(int id, int nameResId, boolean isDefault) {
            this.id = id;
            this.nameResId = nameResId;
        }

        /**
         * Scans the constants in declaration order. An id that matches none, such as 2 or 0,
         * returns null, so callers must handle an unknown type.
         */
        public static Type forId(int id) {
            for (Type type : values()) {
                if (id == type.id) {
                    return type;
                }
            }

            return null;
        }
    }


    private long id;
    private String name;
    private int type;
    private Flag[] flag;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTypeId() {
        return type;
    }

    public Flag[] getFlags() {
        return flag;
    }
}
