/*
 * Groups the matches of a tournament calendar as LegacyTournamentApi.getCalendar returns them.
 * Each Match extends BaseMatch with the two sides as MatchCommand and can be put in a Parcel,
 * while the stage itself comes only from JSON.
 */
package ru.pelrorex.modules.match.legacy.api.model.tournament;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import ru.pelrorex.modules.match.legacy.api.model.BaseMatch;
import ru.pelrorex.modules.match.legacy.api.model.MatchCommand;

/**
 * A stage of a tournament's calendar (a round, a month) with its matches, in play order.
 */
public class TournamentStage {

    @SerializedName("name")
    private String stageName;
    /**
     * Stays null when the answer has no matches key, and getMatches passes that null on.
     */
    @SerializedName("matches")
    private Match[] matches;

    public String getStageName() {
        return stageName;
    }

    public Match[] getMatches() {
        return matches;
    }

    public static class Match extends BaseMatch<MatchCommand> {

        @SerializedName("tournament_name")
        private String tournamentName;
        @SerializedName("only_date")
        private boolean onlyDate;
        @SerializedName("command1")
        private MatchCommand command1;
        @SerializedName("command2")
        private MatchCommand command2;

        public Match() {
        }

        /**
         * Reads in the exact order that writeToParcel writes: BaseMatch's fields first, then the
         * tournament name, the onlyDate flag as an int, and the two commands. A change to one side
         * must be made to the other as well.
         */
        protected Match(Parcel in) {
            super(in);
            tournamentName = in.readString();
            onlyDate = in.readInt() != 0;
            // The class loader of MatchCommand lets readParcelable find that class and its
            // CREATOR.
            command1 = in.readParcelable(MatchCommand.class.getClassLoader());
            command2 = in.readParcelable(MatchCommand.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(tournamentName);
            dest.writeInt(onlyDate ? 1 : 0);
            dest.writeParcelable(command1, flags);
            dest.writeParcelable(command2, flags);
        }

        public String getTournamentName() {
            return tournamentName;
        }

        public boolean isOnlyDate() {
            return onlyDate;
        }

        @Override
        public MatchCommand getCommand1() {
            return command1;
        }

        @Override
        public MatchCommand getCommand2() {
            return command2;
        }

        /**
         * Parcelable needs this for Match; it calls the protected Parcel constructor.
         */
        public static final Creator<Match> CREATOR = new Creator<Match>() {
            @Override
            public Match createFromParcel(Parcel in) {
                return new Match(in);
            }

            @Override
            public Match[] newArray(int size) {
                return new Match[size];
            }
        };
    }
}
