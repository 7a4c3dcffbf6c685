/*
 * Stores one feed status as a flat DBFlow row, and Lombok generates every accessor. Nested data is
 * spread over prefixed columns: user fields for the author, attach fields for the attachment and
 * original fields for a repost. orderId gets a getter but no setter, so only code in this package
 * assigns it.
 */
package ru.pelrorex.modules.storage.model.statuses;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * A status of a feed, flattened into one row of status_cache: its author, its attachment (attach
 * id 0 means none) and, for a repost, the original's id and author name. key names the feed the
 * row belongs to.
 */
@Getter
@Setter
public class StatusCache extends BaseModel {

  @Setter(AccessLevel.NONE)
  long orderId;

  String key;
  /**
   * When the row was written, in milliseconds; old rows are cleared by it.
   */
  long insertionTimestamp;

  long id;
  int state;
  String stateName;
  long timestamp;
  int repostsCount;
  int commentsCount;
  int rate;
  int ratePlus;
  int rateMinus;
  String link;
  boolean canShare;
  /**
   * The Lombok getter and setter pass this array by reference, not as a copy.
   */
  long[] tags;
  String brief;
  String full;
  String title;
  boolean truncated;

  long userId;
  String userName;
  String userAvatar;
  String userProfileLink;
  String userSex;
  int userBalls;

  long attachId;
  long attachObjectId;
  String attachTitle;
  String attachDescription;
  String attachType;
  String attachUrl;
  String attachApplink;
  String attachSite;
  String attachImageFull;
  String attachImageThumb;
  float attachImageWidth;
  float attachImageHeight;

  long originalId;
  String originalUserName;
}
