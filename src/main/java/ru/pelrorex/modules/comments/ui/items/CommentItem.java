/*
 * Holds one comment entry for a list: the Comment itself plus prepared display values such as user
 * name, avatar, times, rate and styled body texts. It also carries the blacklist and
 * forced-visible flags. Values are set through chained setters. The item survives a Parcel round
 * trip through writeToParcel and the Parcel constructor, which must keep the same field order.
 * Through RateableItem it exposes its rate under the fixed target "comment". Equality and hashing
 * look only at the wrapped Comment, so two items for the same comment count as equal whatever
 * their display state.
 */
package ru.pelrorex.modules.comments.ui.items;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ru.pelrorex.modules.comments.api.model.Comment;
import ru.pelrorex.modules.comments.ui.adapters.CommentAdapterDelegate;
import ru.pelrorex.modules.core.api.model.Rate;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.items.RateableItem;
import ru.pelrorex.modules.utils.AndroidUtils;

public class CommentItem extends Item implements RateableItem, Parcelable {
    /**
     * getObjectId dereferences this field, so it must be set before that call or a
     * NullPointerException follows.
     */
    private Comment comment;
    private Rate rate;
    private String time;
    private int ballsCount;
    private String userName;
    private String userAvatar;
    private String objectImage;
    private String objectTitle;
    private String objectPostedTime;
    private boolean hasParentComment;
    private boolean linksEnabled;

    /**
     * These texts may carry spans. They go through TextUtils.writeToParcel and
     * CHAR_SEQUENCE_CREATOR rather than writeString, so parcelable spans survive the round trip.
     */
    private CharSequence rateSequence;
    private CharSequence commentBody;
    private CharSequence parentCommentBody;
    private CharSequence parentCommentTitle;
    private CharSequence expandHiddenComment;

    private boolean inBlacklist;
    private boolean forcedVisible;

    /**
     * Only the id is set here. Every other field keeps its default (null, 0 or false) until a
     * setter runs.
     */
    public CommentItem(long id) {
        super(id);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, rate, time, ballsCount, the
     * five strings, two flags, comment, the five texts and two more flags. Moving any read shifts
     * every later one.
     */
    public CommentItem(Parcel in) {
        super(in.readLong());
        rate = in.readParcelable(Rate.class.getClassLoader());
        time = in.readString();
        ballsCount = in.readInt();
        userName = in.readString();
        userAvatar = in.readString();
        objectImage = in.readString();
        objectTitle = in.readString();
        objectPostedTime = in.readString();
        // Each boolean is one byte, and only the value 1 reads as true, so any other byte gives
        // false.
        hasParentComment = in.readByte() == 1;
        linksEnabled = in.readByte() == 1;
        comment = in.readParcelable(Comment.class.getClassLoader());
        rateSequence = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        commentBody = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        parentCommentBody = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        parentCommentTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        expandHiddenComment = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        inBlacklist = in.readByte() == 1;
        forcedVisible = in.readByte() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first because the Parcel constructor hands the first readLong to super
        // before reading anything else.
        dest.writeLong(id);
        dest.writeParcelable(rate, flags);
        dest.writeString(time);
        dest.writeInt(ballsCount);
        dest.writeString(userName);
        dest.writeString(userAvatar);
        dest.writeString(objectImage);
        dest.writeString(objectTitle);
        dest.writeString(objectPostedTime);
        dest.writeByte(hasParentComment ? (byte)1 : 0);
        dest.writeByte(linksEnabled ? (byte)1 : 0);
        dest.writeParcelable(comment, flags);
        TextUtils.writeToParcel(rateSequence, dest, flags);
        TextUtils.writeToParcel(commentBody, dest, flags);
        TextUtils.writeToParcel(parentCommentBody, dest, flags);
        TextUtils.writeToParcel(parentCommentTitle, dest, flags);
        TextUtils.writeToParcel(expandHiddenComment, dest, flags);
        dest.writeByte(inBlacklist ? (byte)1 : 0);
        dest.writeByte(forcedVisible ? (byte)1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CommentItem copy() {
        return AndroidUtils.copyParcelable(this);
    }

    /**
     * Parcel looks up this static field by name when it recreates a CommentItem. createFromParcel
     * returns Object because the Creator is raw, but it always builds a CommentItem.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new CommentItem(in);
        }

        @Override
        public CommentItem[] newArray(int size) {
            return new CommentItem[size];
        }
    };

    /**
     * Delegates to the wrapped Comment, so it fails when no comment was set.
     */
    public long getObjectId() {
        return comment.getObjectId();
    }

    @Override
    public int getViewType() {
        return CommentAdapterDelegate.VIEW_TYPE;
    }

    /**
     * The same fixed string for every item of this class, whatever comment it holds.
     */
    @Override
    public String getRateTarget() {
        return "comment";
    }

    public Comment getComment() {
        return comment;
    }

    /**
     * The RateableItem setters forward to setRateValue and setRateSequenceValue, which return this
     * so that rate updates can be chained.
     */
    @Override
    public CommentItem setRate(Rate rate) {
        return setRateValue(rate);
    }

    @Override
    public CommentItem setRateSequence(CharSequence rateObject) {
        return setRateSequenceValue(rateObject);
    }

    @Override
    public Rate getRate() {
        return rate;
    }

    public String getTime() {
        return time;
    }

    public int getBallsCount() {
        return ballsCount;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public boolean isLinksEnabled() {
        return linksEnabled;
    }

    public boolean isHasParentComment() {
        return hasParentComment;
    }

    public CharSequence getCommentBody() {
        return commentBody;
    }

    public CharSequence getParentCommentBody() {
        return parentCommentBody;
    }

    public CharSequence getParentCommentTitle() {
        return parentCommentTitle;
    }

    public CharSequence getExpandHiddenComment() {
        return expandHiddenComment;
    }

    public boolean isInBlacklist() {
        return inBlacklist;
    }

    public boolean isForcedVisible() {
        return forcedVisible;
    }

    /**
     * Every setter returns this for chaining, except setForcedVisible, which returns void and
     * cannot be chained.
     */
    public CommentItem setComment(Comment comment) {
        this.comment = comment;
        return this;
    }

    public CommentItem setRateValue(Rate rate) {
        this.rate = rate;
        return this;
    }

    public CommentItem setTime(String time) {
        this.time = time;
        return this;
    }

    public CommentItem setBallsCount(int ballsCount) {
        this.ballsCount = ballsCount;
        return this;
    }

    public CommentItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public CommentItem setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
        return this;
    }

    public CommentItem setObjectImage(String objectImage) {
        this.objectImage = objectImage;
        return this;
    }

    public CommentItem setObjectTitle(String objectTitle) {
        this.objectTitle = objectTitle;
        return this;
    }

    public CommentItem setLinksEnabled(boolean linksEnabled) {
        this.linksEnabled = linksEnabled;
        return this;
    }

    public CommentItem setObjectPostedTime(String objectPostedTime) {
        this.objectPostedTime = objectPostedTime;
        return this;
    }

    public CommentItem setHasParentComment(boolean hasParentComment) {
        this.hasParentComment = hasParentComment;
        return this;
    }

    public CommentItem setCommentBody(CharSequence commentBody) {
        this.commentBody = commentBody;
        return this;
    }

    public CommentItem setRateSequenceValue(CharSequence rateSequence) {
        this.rateSequence = rateSequence;
        return this;
    }

    public CommentItem setParentCommentBody(CharSequence parentCommentBody) {
        this.parentCommentBody = parentCommentBody;
        return this;
    }

    public CommentItem setParentCommentTitle(CharSequence parentCommentTitle) {
        this.parentCommentTitle = parentCommentTitle;
        return this;
    }

    public CommentItem setExpandHiddenComment(CharSequence expandHiddenComment) {
        this.expandHiddenComment = expandHiddenComment;
        return this;
    }

    public CommentItem setInBlacklist(boolean inBlacklist) {
        this.inBlacklist = inBlacklist;
        return this;
    }

    public void setForcedVisible(boolean forcedVisible) {
        this.forcedVisible = forcedVisible;
    }

    @Override
    public String toString() {
        return "CommentItem{" +
                "comment=" + comment +
                ", rate=" + rate +
                ", time='" + time + '\'' +
                ", ballsCount=" + ballsCount +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", objectImage='" + objectImage + '\'' +
                ", objectTitle='" + objectTitle + '\'' +
                ", linksEnabled=" + linksEnabled +
                ", objectPostedTime='" + objectPostedTime + '\'' +
                ", hasParentComment=" + hasParentComment +
                ", commentBody=" + commentBody +
                ", rateSequence=" + rateSequence +
                ", parentCommentBody=" + parentCommentBody +
                ", parentCommentTitle=" + parentCommentTitle +
                ", expandHiddenComment=" + expandHiddenComment +
                ", inBlacklist=" + inBlacklist +
                ", forcedVisible=" + forcedVisible +
                ", id=" + id +
                '}';
    }

    /**
     * Only the comment is compared: id, rate, texts and the blacklist flags do not affect
     * equality. hashCode follows the same rule, so equal items hash alike.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CommentItem)) return false;
        final CommentItem other = (CommentItem) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain CommentItem instances.
        if (!other.canEqual(this)) return false;
        final Object thisComment = this.getComment();
        final Object otherComment = other.getComment();
        if (thisComment == null ? otherComment != null : !thisComment.equals(otherComment)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CommentItem;
    }

    @Override
    public int hashCode() {
        // Example: with a null comment the result is 1 * 59 + 43 = 102. Otherwise it is 59 plus
        // the comment's hash code.
        final int PRIME = 59;
        int result = 1;
        final Object thisComment = this.getComment();
        result = result * PRIME + (thisComment == null ? 43 : thisComment.hashCode());
        return result;
    }
}
