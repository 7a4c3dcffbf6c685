/*
 * Holds a team's details and its matches and carries them between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must read and write fields in the same
 * order. The nested Match type extends that scheme by letting BaseMatch handle its own fields
 * before adding four more. TeamInfo writes its matches as a typed array and rebuilds them through
 * Match.CREATOR. Equality and hashing use only id and tagId.
 */
package ru.pelrorex.modules.match.legacy.api.model.team;

import android.os.Parcel;
import android.os.Parcelable;

import ru.pelrorex.modules.core.api.model.Flag;
import ru.pelrorex.modules.match.legacy.api.model.BaseMatch;
import ru.pelrorex.modules.match.legacy.api.model.MatchCommand;
import ru.pelrorex.modules.match.legacy.api.model.Stadium;

public class TeamInfo implements Parcelable {

	private long id;
	private long tagId;
	private long sportId;
	private String name;
	private String nameLatin;
	private int flagId;
	private String flagCountry;
	private String city;
	private Stadium stadium;
	private String bigLogo;
	private String bgImage;
	private Match[] matches;
	private Trainer[] trainers;

	public long getId() {
		return id;
	}

	public long getTagId() {
		return tagId;
	}

	public int getFlagId() {
		return flagId;
	}

	public String getLogo() {
		return bigLogo;
	}

	public String getBgImage() {
		return bgImage;
	}

	public long getSportId() {
		return sportId;
	}

	public String getName() {
		return name;
	}

	public Stadium getStadium() {
		return stadium;
	}

	public Match[] getMatches() {
		return matches;
	}

	public Trainer[] getTrainers() {
		return trainers;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing exact classes rather than using instanceof means an instance of any subclass
		// never equals a TeamInfo, which keeps equals symmetric.
		if (obj == null || TeamInfo.class != obj.getClass()) {
			return false;
		}
		TeamInfo team = (TeamInfo) obj;

		return (id == team.id) &&
				(tagId == team.tagId);
	}

	@Override
	public int hashCode() {
		// Each long is folded to an int by XOR-ing its high and low halves, as Long.hashCode does,
		// and the two are combined with the multiplier 31; for id 1 and tagId 2 the result is 1 *
		// 31 + 2 = 33. Only the fields compared in equals are used, so equal objects hash alike.
		return (int) (id ^ (id >>> 32)) * 31 + (int) (tagId ^ (tagId >>> 32));
	}

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes is the wire format: the Parcel constructor must read the same
        // types in the same sequence, or every later field is read from the wrong offset.
        parcel.writeLong(id);
        parcel.writeLong(tagId);
        parcel.writeLong(sportId);
        parcel.writeString(name);
        parcel.writeString(nameLatin);
        parcel.writeInt(flagId);
        parcel.writeString(flagCountry);
        parcel.writeString(city);
        // writeParcelable records the class name along with the object, so readParcelable can
        // recreate the Stadium, or give null back if null was written.
        parcel.writeParcelable(stadium, flags);
        parcel.writeString(bigLogo);
        parcel.writeString(bgImage);
        // writeTypedArray stores the length and each element without class names, so the reader
        // must know the element type and supply Match.CREATOR; a null array is read back as null.
        parcel.writeTypedArray(matches, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected TeamInfo(Parcel in) {
        id = in.readLong();
        tagId = in.readLong();
        sportId = in.readLong();
        name = in.readString();
        nameLatin = in.readString();
        flagId = in.readInt();
        flagCountry = in.readString();
        city = in.readString();
        stadium = in.readParcelable(Stadium.class.getClassLoader());
        bigLogo = in.readString();
        bgImage = in.readString();
        matches = in.createTypedArray(Match.CREATOR);
    }

    public static final Creator<TeamInfo> CREATOR = new Creator<TeamInfo>() {
        @Override
        public TeamInfo createFromParcel(Parcel in) {
            return new TeamInfo(in);
        }

        @Override
        public TeamInfo[] newArray(int size) {
            return new TeamInfo[size];
        }
    };

    public static class Match extends BaseMatch<MatchCommand> {
        /**
         * super(parcel) consumes BaseMatch's fields first, so the reads below start where the base
         * class stopped. This mirrors writeToParcel, which calls the super method before writing
         * these four fields.
         */
        public Match(Parcel parcel) {
            super(parcel);
            tournamentId = parcel.readLong();
            tournamentName = parcel.readString();
            command1 = parcel.readParcelable(MatchCommand.class.getClassLoader());
            command2 = parcel.readParcelable(MatchCommand.class.getClassLoader());
        }

        private long tournamentId;
        private String tournamentName;
        private MatchCommand command1;
        private MatchCommand command2;

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeLong(tournamentId);
            parcel.writeString(tournamentName);
            parcel.writeParcelable(command1, flags);
            parcel.writeParcelable(command2, flags);
        }

        public String getTournamentName() {
            return tournamentName;
        }

        @Override
        public MatchCommand getCommand1() {
            return command1;
        }

        @Override
        public MatchCommand getCommand2() {
            return command2;
        }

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

    public static class Trainer {
		private long tagId;
		private String name;
		private String photo;
		private Flag[] flag;

		public Flag[] getFlags() {
			return flag;
		}

		public long getTagId() {
			return tagId;
		}

		public String getName() {
			return name;
		}

		public String getPhoto() {
			return photo;
		}
	}
}
