/*
 * Keeps one cached poll as a DBFlow row and loads its answer variants lazily. getVariants links to
 * PollVariantCache rows through the server id, not through orderId, so id must be set before the
 * first call. key and orderId have no accessors in this class. completed is written through its
 * public field, and there is no setter for it or for authorizedOnly.
 */
package ru.pelrorex.modules.storage.model.polls;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;

/**
 * Cached poll. orderId is the row key; the server id is a separate column. The answer variants sit
 * in their own table and are read on demand by getVariants.
 */
public class PollCache extends BaseModel {

  long orderId;

  String key;

  long id;
  int votes;
  String title;
  String brief;
  String image;
  String url;
  int docTypeId;
  int commentsCount;
  boolean authorizedOnly;

  /**
   * Public because Kotlin callers assign it under this name; Java reads it through isCompleted.
   */
  public boolean completed;

  /**
   * Null until getVariants runs or setVariants is called. Whatever list it holds is returned as it
   * is, not copied.
   */
  List<PollVariantCache> variants;

  /**
   * Queries the variants by this poll's server id only while the list is null or empty, so a list
   * set by the caller is kept as it is.
   */
  public List<PollVariantCache> getVariants() {
    // An empty list counts like null, so a poll with no stored variants queries again on every
    // call. With id 0, the query matches only variants whose pollId is 0.
    if (CollectionUtils.emptyOrNull(variants)) {
      // The select runs synchronously on the calling thread.
      variants = new Select()
          .from(PollVariantCache.class)
          .where(PollVariantCache_Table.pollId.eq(id))
          .queryList();
    }
    return variants;
  }

  public void setVariants(List<PollVariantCache> variants) {
    this.variants = variants;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public int getVotes() {
    return votes;
  }

  public void setVotes(int votes) {
    this.votes = votes;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getBrief() {
    return brief;
  }

  public void setBrief(String brief) {
    this.brief = brief;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public int getDocTypeId() {
    return docTypeId;
  }

  public void setDocTypeId(int docTypeId) {
    this.docTypeId = docTypeId;
  }

  public int getCommentsCount() {
    return commentsCount;
  }

  public void setCommentsCount(int commentsCount) {
    this.commentsCount = commentsCount;
  }

  public boolean isCompleted() {
    return completed;
  }
}
