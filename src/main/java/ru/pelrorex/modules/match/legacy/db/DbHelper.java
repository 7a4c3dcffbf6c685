/*
 * Static DBFlow lookups keyed by a match or video id, used to read locally stored user actions:
 * the saved vote for a match, whether a video is liked, and the stored MVP votes for a match.
 */
package ru.pelrorex.modules.match.legacy.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import ru.pelrorex.modules.storage.model.match.MvpVotes;
import ru.pelrorex.modules.storage.model.match.MvpVotes_Table;
import ru.pelrorex.modules.storage.model.match.VideoLike;
import ru.pelrorex.modules.storage.model.match.VideoLike_Table;
import ru.pelrorex.modules.storage.model.match.Vote;
import ru.pelrorex.modules.storage.model.match.Vote_Table;

public class DbHelper {
	public static int getVote(long id) {
		Vote vote = new Select()
				.from(Vote.class)
				.where(Vote_Table.matchId.eq(id))
				.querySingle();

		// When no row exists for the match the vote reads as 0, so callers cannot tell "no vote"
		// from a stored result of 0.
		return vote != null ? vote.getResult() : 0;
	}

	public static boolean hasLike(long id) {
		// Counts the matching rows rather than loading them, and any count above zero means liked,
		// so duplicate rows still give true.
		return SQLite.selectCountOf()
				.from(VideoLike.class)
				.where(VideoLike_Table.id.eq(id))
				.count() > 0;
	}

	public static MvpVotes getMvpVotes(long id) {
		// The row is returned as is, and the earlier null check on the same kind of query shows it
		// can be null when no MVP votes are stored for the match.
		return SQLite.select()
				.from(MvpVotes.class)
				.where(MvpVotes_Table.matchId.eq(id))
				.querySingle();
	}
}
