/*
 * Holds one comment as a DBFlow model object: its rating counts, author, text, posting time,
 * voting and link flags, and the parent comment it answers. Only the three rating counters have
 * setters, so other values are set only by code in this package. Equality and hashing use the key
 * and comment id together.
 */
package ru.pelrorex.modules.storage.model.feed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Comparator;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import ru.pelrorex.modules.utils.CompareUtils;

/**
 * Cached comment. Equality is based on the key and the comment id.
 */
@EqualsAndHashCode(of = {"key", "id"}, callSuper = false)
@NoArgsConstructor
public class CommentCache extends BaseModel {
	// No getter or setter; only code in this package can read or set it.
	long orderId;

	@Getter
	String key;

	// Like inBlacklist and parentUserId, this has no getter, so toString is the only shown way it
	// leaves this package.
	long insertionTimestamp;

	@Getter
	long id;

	@Getter
	@Setter
	int rate;

	@Getter
	@Setter
	int ratePlus;

	@Getter
	@Setter
	int rateMinus;

	@Getter
	long userId;

	@Getter
	long objectId;

	@Getter
	String userName;

	@Getter
	String userAvatar;

	@Getter
	int userBalls;

	@Getter
	String content;

	@Getter
	long postedTime;

	@Getter
	boolean canVote;

	@Getter
	boolean linksEnabled;

	boolean inBlacklist;

	@Getter
	long parentId;

	long parentUserId;

	@Getter
	String parentContent;

	@Getter
	String parentUserName;

	// Newest comments first
	private static final Comparator<CommentCache> COMPARATOR = (lhs, rhs) -> CompareUtils.compare(rhs.getPostedTime(), lhs.getPostedTime());

	// Prints every field, including those without getters; string values are wrapped in single
	// quotes, and a null prints as null inside them.
	@Override
	public String toString() {
		return "CommentCache{orderId=" + orderId + ", key='" + key + "', insertionTimestamp=" + insertionTimestamp
				+ ", id=" + id + ", rate=" + rate + ", ratePlus=" + ratePlus + ", rateMinus=" + rateMinus + ", userId="
				+ userId + ", objectId=" + objectId + ", userName='" + userName + "', userAvatar='" + userAvatar
				+ "', userBalls=" + userBalls + ", content='" + content + "', postedTime=" + postedTime + ", canVote="
				+ canVote + ", linksEnabled=" + linksEnabled + ", inBlacklist=" + inBlacklist + ", parentId=" + parentId
				+ ", parentUserId=" + parentUserId + ", parentContent='" + parentContent + "', parentUserName='"
				+ parentUserName + "'}";
	}
}
