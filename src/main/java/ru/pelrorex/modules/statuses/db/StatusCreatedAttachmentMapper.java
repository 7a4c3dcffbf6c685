/*
 * Maps an attachment of a newly created status between StatusShareInfo and its
 * CreatedStatusAttachmentCache storage row. The write direction records the key and an insertion
 * time. The read direction rebuilds share info with nested Image and Meta objects. Image and meta
 * data are only written when present, but they are always recreated on read.
 */
package ru.pelrorex.modules.statuses.db;

import javax.inject.Inject;

import ru.pelrorex.modules.statuses.api.model.StatusShareInfo;
import ru.pelrorex.modules.storage.model.statuses.CreatedStatusAttachmentCache;

public class StatusCreatedAttachmentMapper {

  @Inject
  public StatusCreatedAttachmentMapper() {
  }

  /**
   * Always attaches new Image and Meta objects, so callers get non-null nested objects even when
   * the stored image columns are empty.
   */
  public StatusShareInfo map(CreatedStatusAttachmentCache cache) {
    StatusShareInfo shareInfo = new StatusShareInfo();
    shareInfo.setId(cache.getAttachId());
    shareInfo.setType(cache.getAttachType());
    shareInfo.setObjectId(cache.getAttachObjectId());
    shareInfo.setUrl(cache.getAttachUrl());
    shareInfo.setApplink(cache.getAttachApplink());
    shareInfo.setSite(cache.getAttachSite());
    shareInfo.setTitle(cache.getAttachTitle());
    shareInfo.setDescription(cache.getAttachDescription());
    StatusShareInfo.Image image = new StatusShareInfo.Image();
    image.setFull(cache.getAttachImageFull());
    image.setThumb(cache.getAttachImageThumb());
    shareInfo.setImage(image);
    StatusShareInfo.Meta meta = new StatusShareInfo.Meta();
    meta.setOriginalHeight(cache.getAttachImageHeight());
    meta.setOriginalWidth(cache.getAttachImageWidth());
    shareInfo.setMeta(meta);
    return shareInfo;
  }

  /**
   * The attachment must be non-null; its id and text fields are copied as they are, with no zero
   * or null check.
   */
  public CreatedStatusAttachmentCache map(String key, StatusShareInfo attachment) {
    CreatedStatusAttachmentCache cache = new CreatedStatusAttachmentCache();
    cache.setKey(key);
    cache.setAttachId(attachment.getId());
    cache.setAttachTitle(attachment.getTitle());
    cache.setAttachDescription(attachment.getDescription());
    cache.setAttachType(attachment.getType());
    cache.setAttachUrl(attachment.getUrl());
    cache.setAttachApplink(attachment.getApplink());
    cache.setAttachSite(attachment.getSite());
    cache.setAttachObjectId(attachment.getObjectId());
    // Meta is copied only inside the image branch, so meta without an image leaves the width and
    // height columns unset.
    if (attachment.getImage() != null) {
      cache.setAttachImageFull(attachment.getImage().getFull());
      cache.setAttachImageThumb(attachment.getImage().getThumb());
      if (attachment.getMeta() != null) {
        cache.setAttachImageWidth(attachment.getMeta().getOriginalWidth());
        cache.setAttachImageHeight(attachment.getMeta().getOriginalHeight());
      }
    }
    // The insertion time is taken at each call, so rewriting the same attachment updates it.
    cache.setInsertionTimestamp(System.currentTimeMillis());
    return cache;
  }

}
