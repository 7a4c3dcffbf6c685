/*
 * Holds one cached feed entry as a DBFlow model, with BaseModel supplying persistence and the
 * class adding plain getters and setters. Its fields are package-private, so other classes in this
 * package can also reach them directly. The only method with logic, getRelatedFeed, loads the
 * entry's related items from the RelatedFeedCache table on demand by matching parentFeedId to this
 * entry's id. It keeps that list in the related field for later calls. Setters store values as
 * given with no checks, and nothing here keeps rateTotal or allAuthors in step with the fields
 * they sit beside.
 */
package ru.pelrorex.modules.storage.model.feed;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Comparator;
import java.util.List;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.utils.CompareUtils;

public class FeedCache extends BaseModel {
  static {
    Comparator<FeedCache> comparatorTimemark = (o1, o2) -> CompareUtils.compare(o2.getPostedTime(), o1.getPostedTime());
  }

  /**
   * Row key, separate from the entry's own id.
   */
  long orderId;

  /**
   * Written through setKey, but no getter exists, so readers in this package use the field
   * directly.
   */
  String key;

  /**
   * getRelatedFeed matches RelatedFeedCache.parentFeedId against this value.
   */
  long id;

  boolean main;
  String title;
  String name;
  String desc;
  String content;
  String structuredBody;

  int docTypeId;
  String objClass;

  String userName;
  String blogName;
  String blogTitle;
  long categoryId;
  long postedTime;
  int commentsCount;

  /**
   * authors holds a list and allAuthors a separate string, and nothing in this class builds one
   * from the other.
   */
  List<String> authors;
  String sourceLinkTitle;
  String sourceLinkHref;

  String contentOption;
  String image;
  String imageThumb;
  String briefMedia;
  String socialImage;
  String link;
  String nick;

  boolean hot;

  long blogId;
  long postId;
  long userId;

  int ratePlus;
  int rateMinus;
  /**
   * Kept apart from ratePlus and rateMinus; setRateTotal stores whatever it is given rather than
   * computing a total.
   */
  int rateTotal;

  String appLink;

  /**
   * Cache for getRelatedFeed, filled on demand; no setter writes it.
   */
  List<RelatedFeedCache> related;

  String allAuthors;
  boolean canVote;
  boolean specialWithoutFeed;

  /**
   * Queries only when CollectionUtils.emptyOrNull(related) holds and keeps the result otherwise.
   * An entry with no related rows therefore queries again on every call. A list loaded before
   * setId changes id stays tied to the old id.
   */
  public List<RelatedFeedCache> getRelatedFeed() {
    if (CollectionUtils.emptyOrNull(related)) {
      // Selects every RelatedFeedCache row whose parentFeedId equals id, and the result replaces
      // the field.
      related = new Select()
          .from(RelatedFeedCache.class)
          .where(RelatedFeedCache_Table.parentFeedId.eq(id))
          .queryList();
    }
    return related;
  }

  public long getOrderId() {
    return orderId;
  }

  public long getId() {
    return id;
  }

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

  public String getStructuredBody() {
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

  public int getCommentsCount() {
    return commentsCount;
  }

  public List<String> getAuthors() {
    return authors;
  }

  public String getSourceLinkTitle() {
    return sourceLinkTitle;
  }

  public String getSourceLinkHref() {
    return sourceLinkHref;
  }

  public String getContentOption() {
    return contentOption;
  }

  public String getImage() {
    return image;
  }

  public String getImageThumb() {
    return imageThumb;
  }

  public String getBriefMedia() {
    return briefMedia;
  }

  public String getSocialImage() {
    return socialImage;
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

  public String getAppLink() {
    return appLink;
  }

  public String getAllAuthors() {
    return allAuthors;
  }

  public boolean isCanVote() {
    return canVote;
  }

  public boolean isSpecialWithoutFeed() {
    return specialWithoutFeed;
  }

  public void setOrderId(long orderId) {
    this.orderId = orderId;
  }

  public void setKey(String key) {
    this.key = key;
  }

  /**
   * Does not clear related, so an already loaded related list keeps the rows for the previous id.
   */
  public void setId(long id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setStructuredBody(String structuredBody) {
    this.structuredBody = structuredBody;
  }

  public void setDocTypeId(int docTypeId) {
    this.docTypeId = docTypeId;
  }

  public void setObjClass(String objClass) {
    this.objClass = objClass;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setBlogName(String blogName) {
    this.blogName = blogName;
  }

  public void setBlogTitle(String blogTitle) {
    this.blogTitle = blogTitle;
  }

  public void setCategoryId(long categoryId) {
    this.categoryId = categoryId;
  }

  public void setPostedTime(long postedTime) {
    this.postedTime = postedTime;
  }

  public void setCommentsCount(int commentsCount) {
    this.commentsCount = commentsCount;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show through getAuthors.
   */
  public void setAuthors(List<String> authors) {
    this.authors = authors;
  }

  public void setSourceLinkTitle(String sourceLinkTitle) {
    this.sourceLinkTitle = sourceLinkTitle;
  }

  public void setSourceLinkHref(String sourceLinkHref) {
    this.sourceLinkHref = sourceLinkHref;
  }

  public void setContentOption(String contentOption) {
    this.contentOption = contentOption;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setImageThumb(String imageThumb) {
    this.imageThumb = imageThumb;
  }

  public void setBriefMedia(String briefMedia) {
    this.briefMedia = briefMedia;
  }

  public void setSocialImage(String socialImage) {
    this.socialImage = socialImage;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public void setNick(String nick) {
    this.nick = nick;
  }

  public void setHot(boolean hot) {
    this.hot = hot;
  }

  public void setBlogId(long blogId) {
    this.blogId = blogId;
  }

  public void setPostId(long postId) {
    this.postId = postId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setRatePlus(int ratePlus) {
    this.ratePlus = ratePlus;
  }

  public void setRateMinus(int rateMinus) {
    this.rateMinus = rateMinus;
  }

  public void setRateTotal(int rateTotal) {
    this.rateTotal = rateTotal;
  }

  public void setAppLink(String appLink) {
    this.appLink = appLink;
  }

  public void setCanVote(boolean canVote) {
    this.canVote = canVote;
  }

  public void setSpecialWithoutFeed(boolean specialWithoutFeed) {
    this.specialWithoutFeed = specialWithoutFeed;
  }

  /**
   * Set independently of setAuthors; the two fields can disagree.
   */
  public void setAllAuthors(String allAuthors) {
    this.allAuthors = allAuthors;
  }
}
