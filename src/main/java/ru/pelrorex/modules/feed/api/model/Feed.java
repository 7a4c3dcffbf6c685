/*
 * Holds one item of feed data parsed from JSON: text, images, blog and author info, counters,
 * ratings and flags, plus nested related items. Getters for images, media, thumb and applink turn
 * null into "", and two pairs of fields merge into one value, so callers get a usable string where
 * a raw field is missing. Chained setters each return this, so an item can be built or adjusted in
 * one expression. writeToParcel and CREATOR carry the whole object through a Parcel, including
 * nested related items, structured body blocks and authors, and the two must stay in lockstep.
 */
package ru.pelrorex.modules.feed.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.entities.DocTypable;
import ru.pelrorex.modules.feed.api.structuredbody.model.StructuredBodyBlock;

/**
 * Gson fills these fields by their JSON names; the defaults apply when a key is absent only if the
 * object is built through the constructor.
 */
@SuppressWarnings("unused")
public class Feed implements Parcelable, DocTypable {

    @SerializedName("id")
    private long id = 0;

    @SerializedName("title")
    private String title = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("desc")
    private String desc = "";

    @SerializedName("content")
    private String content = "";

    /**
     * Starts as the immutable Collections.emptyList(), so adding to what getStructuredBody returns
     * on a default Feed throws UnsupportedOperationException; after createFromParcel it is a
     * mutable ArrayList instead.
     */
    @SerializedName("structured_body")
    private List<StructuredBodyBlock> structuredBody = Collections.emptyList();

    /**
     * Kept as the raw int; getDocType converts it through DocType.byId on every call rather than
     * caching the result.
     */
    @SerializedName("doc_type_id")
    private int docTypeId = 0;

    /**
     * Named objClass because class is a Java keyword; the SerializedName annotation still ties it
     * to the JSON key "class".
     */
    @SerializedName("class")
    private String objClass = "";

    @SerializedName("user_name")
    private String userName = "";

    @SerializedName("blog_name")
    private String blogName = "";

    @SerializedName("blog_title")
    private String blogTitle = "";

    @SerializedName("category_id")
    private long categoryId = 0;

    /**
     * Raw long exactly as received; unlike BlogInfo's postedTime, its default is 0, not -1.
     */
    @SerializedName("posted_time")
    private long postedTime = 0;

    @SerializedName("comment_count")
    private int commentCount = 0;

    /**
     * Only setCommentsCount writes this field, so a value set that way shows in getCommentsCount
     * only while commentCount is 0; with commentCount 3, setCommentsCount(10) still yields 3.
     */
    @SerializedName("comments_count")
    private int commentsCount = 0;

    /**
     * Holds plain strings; the Author objects live in allAuthors, which is parcelled separately
     * with its own count, so the two lists can differ in length.
     */
    @SerializedName("authors")
    private List<String> authors = Collections.emptyList();

    /**
     * Filled by JSON parsing or by createFromParcel, which sets it to null when the presence flag
     * is 0; each nested Feed carries its own related list, so the nesting can go several levels
     * deep.
     */
    @SerializedName("related")
    private List<Feed> related = Collections.emptyList();

    @SerializedName("source_link_title")
    private String sourceLinkTitle = "";

    @SerializedName("source_link_href")
    private String sourceLinkHref = "";

    /**
     * The initializer runs per instance, so every constructed Feed gets its own ContentOption
     * rather than a shared one.
     */
    @SerializedName("content_option")
    private ContentOption contentOption = new ContentOption();

    /**
     * Worked case: with image "" and imageTop "t.jpg", both getImage and getImageTop return
     * "t.jpg".
     */
    @SerializedName("image")
    private String image = "";

    @SerializedName("image_thumb")
    private String imageThumb = "";

    @SerializedName("image_top")
    private String imageTop = "";

    @SerializedName("brief_media")
    private String briefMedia = "";

    @SerializedName("brief_media_link")
    private String briefMediaLink = "";

    /**
     * The only field whose default is null, so getSocialImage can return null even on a freshly
     * constructed Feed.
     */
    @SerializedName("social_image")
    private SocialImage socialImage = null;

    @SerializedName("blog_avatar")
    private String blogAvatar = "";

    @SerializedName("link")
    private String link = "";

    @SerializedName("nick")
    private String nick = "";

    @SerializedName("hot")
    private boolean hot = false;

    @SerializedName("blog_id")
    private long blogId = 0;

    @SerializedName("poll_id")
    private long pollId = 0;

    @SerializedName("post_id")
    private long postId = 0;

    @SerializedName("user_id")
    private long userId = 0;

    @SerializedName("rate_plus")
    private int ratePlus = 0;

    @SerializedName("rate_minus")
    private int rateMinus = 0;

    /**
     * Stored as given, not computed from rate_plus and rate_minus; plus 3, minus 1 and total 5
     * come back as 3, 1 and 5.
     */
    @SerializedName("rate_total")
    private int rateTotal = 0;

    /**
     * getApplink turns a null here into "", but writeToParcel writes the raw field, so a null
     * survives a round trip and is covered again only by the getter.
     */
    @SerializedName("applink")
    private String applink = "";

    @SerializedName("can_vote")
    private boolean canVote = false;

    @SerializedName("main")
    private boolean main = false;

    @SerializedName("special_without_feed")
    private boolean specialWithoutFeed = false;

    /**
     * Parcelled as a count followed by inline Author entries, so a null list is written as count 0
     * and comes back as an empty ArrayList, not null.
     */
    @SerializedName("all_authors")
    private List<Author> allAuthors = Collections.emptyList();

    // Maps the raw doc_type_id through DocType.byId; ids it does not recognise are handled there.
    @Override
    public DocType getDocType() {
        return DocType.byId(docTypeId);
    }

    // The payload may carry either comment_count or comments_count; the first wins unless it is 0.
    // Example: commentCount 0, commentsCount 7 gives 7, while commentCount 3, commentsCount 7
    // gives 3.
    public int getCommentsCount() {
        return commentCount == 0 ? commentsCount : commentCount;
    }

    // Never returns null, even after setContentOption(null) or unparcelling with a 0 flag.
    public ContentOption getContentOption() {
        return contentOption != null ? contentOption : new ContentOption();
    }

    // если image пустой, берётся imageTop (и наоборот в getImageTop)
    public String getImage() {
        return isNullOrEmpty(image) ? orEmpty(imageTop) : image;
    }

    // Mirror of getImage: falls back to image when imageTop is null or empty, and returns "" when
    // both are missing.
    public String getImageTop() {
        return isNullOrEmpty(imageTop) ? orEmpty(image) : imageTop;
    }

    /**
     * Null becomes "" only in the returned value; the stored field keeps its null and is parcelled
     * that way. getBriefMediaLink follows the same rule.
     */
    public String getBriefMedia() {
        return orEmpty(briefMedia);
    }

    public String getBriefMediaLink() {
        return orEmpty(briefMediaLink);
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the raw field with no fallback, unlike getImage: after setTitle(null), or a parcel
     * that carried null, the result is null.
     */
    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public List<StructuredBodyBlock> getStructuredBody() {
        return structuredBody;
    }

    public int getDocTypeId() {
        return docTypeId;
    }

    public String getObjClass() {
        return objClass;
    }

    public String getUserName() {
        return userName;
    }

    public String getBlogName() {
        return blogName;
    }

    public String getBlogTitle() {
        return blogTitle;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getPostedTime() {
        return postedTime;
    }

    /**
     * Returns the raw comment_count with no fallback; with commentCount 0 and commentsCount 5,
     * this gives 0 while getCommentsCount gives 5.
     */
    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Returns the stored list itself, not a copy; on a default Feed that is the immutable empty
     * list.
     */
    public List<String> getAuthors() {
        return authors;
    }

    public String getSourceLinkTitle() {
        return sourceLinkTitle;
    }

    public String getSourceLinkHref() {
        return sourceLinkHref;
    }

    public String getImageThumb() {
        return orEmpty(imageThumb);
    }

    public SocialImage getSocialImage() {
        return socialImage;
    }

    public String getBlogAvatar() {
        return blogAvatar;
    }

    public String getLink() {
        return link;
    }

    public String getNick() {
        return nick;
    }

    public boolean isHot() {
        return hot;
    }

    public long getBlogId() {
        return blogId;
    }

    public long getPollId() {
        return pollId;
    }

    public long getPostId() {
        return postId;
    }

    public long getUserId() {
        return userId;
    }

    public int getRatePlus() {
        return ratePlus;
    }

    public int getRateMinus() {
        return rateMinus;
    }

    public int getRateTotal() {
        return rateTotal;
    }

    public String getApplink() {
        return orEmpty(applink);
    }

    public boolean isCanVote() {
        return canVote;
    }

    public boolean isMain() {
        return main;
    }

    public boolean isSpecialWithoutFeed() {
        return specialWithoutFeed;
    }

    public List<Author> getAllAuthors() {
        return allAuthors;
    }

    /**
     * Setters store values exactly as given and return this for chaining, as in new
     * Feed().setId(5).setTitle("x"). Only setStructuredBody replaces null.
     */
    public Feed setId(long id) {
        this.id = id;
        return this;
    }

    public Feed setTitle(String title) {
        this.title = title;
        return this;
    }

    public Feed setObjClass(String objClass) {
        this.objClass = objClass;
        return this;
    }

    public Feed setSourceLinkTitle(String sourceLinkTitle) {
        this.sourceLinkTitle = sourceLinkTitle;
        return this;
    }

    public Feed setSourceLinkHref(String sourceLinkHref) {
        this.sourceLinkHref = sourceLinkHref;
        return this;
    }

    public Feed setContent(String content) {
        this.content = content;
        return this;
    }

    public Feed setPostedTime(long postedTime) {
        this.postedTime = postedTime;
        return this;
    }

    public Feed setDocTypeId(int docTypeId) {
        this.docTypeId = docTypeId;
        return this;
    }

    public Feed setCategoryId(long categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public Feed setImage(String image) {
        this.image = image;
        return this;
    }

    public Feed setImageTop(String imageTop) {
        this.imageTop = imageTop;
        return this;
    }

    public Feed setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
        return this;
    }

    public Feed setRatePlus(int ratePlus) {
        this.ratePlus = ratePlus;
        return this;
    }

    public Feed setRateMinus(int rateMinus) {
        this.rateMinus = rateMinus;
        return this;
    }

    public Feed setRateTotal(int rateTotal) {
        this.rateTotal = rateTotal;
        return this;
    }

    public Feed setBriefMedia(String briefMedia) {
        this.briefMedia = briefMedia;
        return this;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show through
     * getAuthors.
     */
    public Feed setAuthors(List<String> authors) {
        this.authors = authors;
        return this;
    }

    public Feed setAllAuthors(List<Author> authors) {
        this.allAuthors = authors;
        return this;
    }

    public Feed setSocialImage(SocialImage socialImage) {
        this.socialImage = socialImage;
        return this;
    }

    public Feed setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
        return this;
    }

    public Feed setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public Feed setBlogId(long blogId) {
        this.blogId = blogId;
        return this;
    }

    public Feed setHot(boolean hot) {
        this.hot = hot;
        return this;
    }

    public Feed setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Accepts null; getContentOption then builds a new ContentOption on every call, so changes
     * made to the returned object are not kept.
     */
    public Feed setContentOption(ContentOption contentOption) {
        this.contentOption = contentOption;
        return this;
    }

    public Feed setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public Feed setLink(String link) {
        this.link = link;
        return this;
    }

    public Feed setPostId(long postId) {
        this.postId = postId;
        return this;
    }

    public Feed setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public Feed setNick(String nick) {
        this.nick = nick;
        return this;
    }

    public Feed setBlogName(String blogName) {
        this.blogName = blogName;
        return this;
    }

    public Feed setBlogTitle(String blogTitle) {
        this.blogTitle = blogTitle;
        return this;
    }

    public Feed setApplink(String applink) {
        this.applink = applink;
        return this;
    }

    public Feed setCanVote(boolean canVote) {
        this.canVote = canVote;
        return this;
    }

    // Null is stored as an empty list, so structuredBody stays non-null and writeToParcel can read
    // its size.
    public Feed setStructuredBody(List<StructuredBodyBlock> structuredBody) {
        this.structuredBody = structuredBody != null ? structuredBody : Collections.emptyList();
        return this;
    }

    public Feed setSpecialWithoutFeed(boolean specialWithoutFeed) {
        this.specialWithoutFeed = specialWithoutFeed;
        return this;
    }

    private static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    // Field order here is the parcel format: createFromParcel reads each value back in exactly
    // this sequence, so any field added, removed or moved must change both methods the same way or
    // every later read shifts.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString also accepts null, and readString returns that null, so fields cleared
        // through setters come back null rather than "".
        parcel.writeLong(id);
        parcel.writeString(title);
        parcel.writeString(name);
        parcel.writeString(desc);
        parcel.writeString(content);

        // Local copy of the list so the size written and the items iterated come from the same
        // list.
        List<StructuredBodyBlock> structuredBody = this.structuredBody != null ? this.structuredBody : Collections.<StructuredBodyBlock>emptyList();
        // The element count goes first so the reader knows how many parcelables to read; an empty
        // list writes just 0.
        parcel.writeInt(structuredBody.size());
        for (StructuredBodyBlock item : structuredBody) {
            parcel.writeParcelable(item, flags);
        }

        parcel.writeInt(docTypeId);
        parcel.writeString(objClass);
        parcel.writeString(userName);
        parcel.writeString(blogName);
        parcel.writeString(blogTitle);
        parcel.writeLong(categoryId);
        parcel.writeLong(postedTime);
        parcel.writeInt(commentCount);
        parcel.writeInt(commentsCount);
        // writeStringList writes -1 for a null list and createStringArrayList reads that back as
        // null, so authors needs no separate presence flag.
        parcel.writeStringList(authors);

        // Nullable nested values are written as a presence flag (1 or 0) followed by the value
        // only when present; the reader checks the flag before reading, so a null related list
        // comes back as null, not as an empty list.
        if (related != null) {
            parcel.writeInt(1);
            parcel.writeInt(related.size());
            for (Feed feed : related) {
                // Related feeds are written inline through this same method, so each nested Feed
                // takes up its full field sequence, including its own related list, inside the
                // parent's parcel.
                feed.writeToParcel(parcel, flags);
            }
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(sourceLinkTitle);
        parcel.writeString(sourceLinkHref);

        // The field starts non-null, but setContentOption(null) can clear it; a 0 flag then tells
        // createFromParcel to skip ContentOption's fields.
        if (contentOption != null) {
            parcel.writeInt(1);
            contentOption.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(image);
        parcel.writeString(imageThumb);
        parcel.writeString(imageTop);
        parcel.writeString(briefMedia);
        parcel.writeString(briefMediaLink);

        if (socialImage != null) {
            parcel.writeInt(1);
            socialImage.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(blogAvatar);
        parcel.writeString(link);
        parcel.writeString(nick);
        // Booleans travel as ints; the reader treats any non-zero value as true.
        parcel.writeInt(hot ? 1 : 0);
        parcel.writeLong(blogId);
        parcel.writeLong(pollId);
        parcel.writeLong(postId);
        parcel.writeLong(userId);
        parcel.writeInt(ratePlus);
        parcel.writeInt(rateMinus);
        parcel.writeInt(rateTotal);
        parcel.writeString(applink);
        parcel.writeInt(canVote ? 1 : 0);
        parcel.writeInt(main ? 1 : 0);
        parcel.writeInt(specialWithoutFeed ? 1 : 0);

        // Each Author is written inline without a presence flag, so the reader relies only on this
        // count.
        List<Author> authors = allAuthors != null ? allAuthors : Collections.<Author>emptyList();
        parcel.writeInt(authors.size());
        for (Author author : authors) {
            author.writeToParcel(parcel, flags);
        }
    }

    /**
     * Android finds the Parcelable factory through this public static field named CREATOR, so its
     * name and type must stay as they are.
     */
    public static final Creator<Feed> CREATOR = new Creator<Feed>() {
        // Starts from the default-constructed Feed and overwrites every field in write order;
        // any field the parcel does not set keeps its constructor default.
        @Override
        public Feed createFromParcel(Parcel parcel) {
            Feed feed = new Feed();
            feed.id = parcel.readLong();
            feed.title = parcel.readString();
            feed.name = parcel.readString();
            feed.desc = parcel.readString();
            feed.content = parcel.readString();

            // A null structured body was written as count 0 and comes back here as an empty
            // ArrayList; each block is loaded with Feed's class loader, which must be able to see
            // the block's class.
            int structuredBodySize = parcel.readInt();
            List<StructuredBodyBlock> structuredBody = new ArrayList<>(structuredBodySize);
            for (int i = 0; i < structuredBodySize; i++) {
                structuredBody.add(parcel.readParcelable(Feed.class.getClassLoader()));
            }
            feed.structuredBody = structuredBody;

            feed.docTypeId = parcel.readInt();
            feed.objClass = parcel.readString();
            feed.userName = parcel.readString();
            feed.blogName = parcel.readString();
            feed.blogTitle = parcel.readString();
            feed.categoryId = parcel.readLong();
            feed.postedTime = parcel.readLong();
            feed.commentCount = parcel.readInt();
            feed.commentsCount = parcel.readInt();
            feed.authors = parcel.createStringArrayList();

            if (parcel.readInt() == 0) {
                feed.related = null;
            } else {
                int size = parcel.readInt();
                List<Feed> related = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Recurses through CREATOR to mirror the inline nested writes in
                    // writeToParcel.
                    related.add(CREATOR.createFromParcel(parcel));
                }
                feed.related = related;
            }

            feed.sourceLinkTitle = parcel.readString();
            feed.sourceLinkHref = parcel.readString();
            // A 0 flag restores null here, even though the constructor default is an empty
            // ContentOption; getContentOption covers this by falling back to a new instance.
            feed.contentOption = parcel.readInt() == 0 ? null : ContentOption.CREATOR.createFromParcel(parcel);
            feed.image = parcel.readString();
            feed.imageThumb = parcel.readString();
            feed.imageTop = parcel.readString();
            feed.briefMedia = parcel.readString();
            feed.briefMediaLink = parcel.readString();
            // Same flag rule as contentOption, but getSocialImage has no fallback, so a 0 flag
            // leaves it returning null.
            feed.socialImage = parcel.readInt() == 0 ? null : SocialImage.CREATOR.createFromParcel(parcel);
            feed.blogAvatar = parcel.readString();
            feed.link = parcel.readString();
            feed.nick = parcel.readString();
            feed.hot = parcel.readInt() != 0;
            feed.blogId = parcel.readLong();
            feed.pollId = parcel.readLong();
            feed.postId = parcel.readLong();
            feed.userId = parcel.readLong();
            feed.ratePlus = parcel.readInt();
            feed.rateMinus = parcel.readInt();
            feed.rateTotal = parcel.readInt();
            feed.applink = parcel.readString();
            feed.canVote = parcel.readInt() != 0;
            feed.main = parcel.readInt() != 0;
            feed.specialWithoutFeed = parcel.readInt() != 0;

            // A null allAuthors was written as count 0, so this always produces a list, never
            // null.
            int authorsSize = parcel.readInt();
            List<Author> allAuthors = new ArrayList<>(authorsSize);
            for (int i = 0; i < authorsSize; i++) {
                allAuthors.add(Author.CREATOR.createFromParcel(parcel));
            }
            feed.allAuthors = allAuthors;
            return feed;
        }

        @Override
        public Feed[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel's array reading then
            // fills.
            return new Feed[size];
        }
    };

    /**
     * One shared Feed with all constructor defaults: every string "", numbers 0, lists empty and
     * socialImage null. Because it has setters, a change made through it is seen wherever EMPTY is
     * read.
     */
    public static final Feed EMPTY = new Feed();
}
