/*
 * Converts statuses between the API model (Status with nested Text, Author, Time, RateInfo, share
 * info and original info) and the flat StatusCache row used for storage. The read direction
 * rebuilds the nested objects from prefixed cache columns. The write direction copies them back
 * under a caller-supplied key and stamps an insertion time. The two directions are not exact
 * inverses: zero ids, int flags and missing image data are each handled in their own way, so a
 * round trip can drop or change values.
 */
package ru.pelrorex.modules.statuses.db;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.statuses.api.model.Status;
import ru.pelrorex.modules.statuses.api.model.StatusShareInfo;
import ru.pelrorex.modules.storage.model.statuses.StatusCache;

public class StatusCacheMapper {

  @Inject
  StatusCacheMapper() {
  }

  /**
   * Applies the single-row map below to each element through CollectionUtils.convert; how null or
   * empty lists behave depends on that helper.
   */
  public List<Status> map(List<StatusCache> statusCaches) {
    return CollectionUtils.convert(statusCaches, this::map);
  }

  /**
   * Builds a fresh Status from one cache row, always creating the text, author, time and rate
   * objects even when their cached fields are empty.
   */
  public Status map(StatusCache statusCache) {
    Status status = new Status();
    status.setId(statusCache.getId());
    status.setState(statusCache.getState());
    status.setStateName(statusCache.getStateName());
    status.setTags(statusCache.getTags());
    status.setRepostCount(statusCache.getRepostsCount());
    status.setCommentsCount(statusCache.getCommentsCount());
    status.setLink(statusCache.getLink());
    // The cache keeps the share flag as a boolean while Status holds an int, so true becomes 1 and
    // false becomes 0; the truncated flag below is converted the same way.
    status.setCanShare(statusCache.isCanShare() ? 1 : 0);
    status.setText(new Status.Text(
        statusCache.getFull(),
        statusCache.getTitle(),
        statusCache.getBrief(),
        statusCache.isTruncated() ? 1 : 0
    ));
    status.setAuthor(new Status.Author(
        statusCache.getUserId(),
        statusCache.getUserName(),
        statusCache.getUserAvatar(),
        statusCache.getUserSex(),
        statusCache.getUserProfileLink(),
        statusCache.getUserBalls()
    ));
    status.setCreateTime(new Status.Time(statusCache.getTimestamp()));
    status.setRateInfo(new Status.RateInfo(statusCache.getRate(), statusCache.getRatePlus(), statusCache.getRateMinus()));
    // An attach id of 0 means the row has no attachment, so share info stays unset; otherwise
    // Image and Meta are always attached, even if their cached fields are empty.
    if (statusCache.getAttachId() != 0) {
      StatusShareInfo shareInfo = new StatusShareInfo();
      shareInfo.setId(statusCache.getAttachId());
      shareInfo.setType(statusCache.getAttachType());
      shareInfo.setObjectId(statusCache.getAttachObjectId());
      shareInfo.setUrl(statusCache.getAttachUrl());
      shareInfo.setApplink(statusCache.getAttachApplink());
      shareInfo.setSite(statusCache.getAttachSite());
      shareInfo.setTitle(statusCache.getAttachTitle());
      shareInfo.setDescription(statusCache.getAttachDescription());
      StatusShareInfo.Image image = new StatusShareInfo.Image();
      image.setFull(statusCache.getAttachImageFull());
      image.setThumb(statusCache.getAttachImageThumb());
      shareInfo.setImage(image);
      StatusShareInfo.Meta meta = new StatusShareInfo.Meta();
      meta.setOriginalHeight(statusCache.getAttachImageHeight());
      meta.setOriginalWidth(statusCache.getAttachImageWidth());
      shareInfo.setMeta(meta);
      status.setShareInfo(shareInfo);
    }
    // An original id of 0 means there is no original status; otherwise only the original's id and
    // author name are restored, because those are the only original fields the cache holds.
    if (statusCache.getOriginalId() != 0) {
      Status originalStatus = new Status();
      originalStatus.setId(statusCache.getOriginalId());
      Status.Author originalAuthor = new Status.Author();
      originalAuthor.setName(statusCache.getOriginalUserName());
      originalStatus.setAuthor(originalAuthor);
      status.setOriginalInfo(originalStatus);
    }
    return status;
  }

  /**
   * Flattens a Status into a cache row under the given key; create time, rate info, text and
   * author are dereferenced without checks, so each must be non-null.
   */
  public StatusCache map(String key, Status status) {
    StatusCache statusCache = new StatusCache();
    statusCache.setKey(key);
    statusCache.setId(status.getId());
    statusCache.setState(status.getState());
    statusCache.setStateName(status.getStateName());
    statusCache.setTimestamp(status.getCreateTime().getTimestamp());
    statusCache.setRepostsCount(status.getRepostCount());
    statusCache.setCommentsCount(status.getCommentsCount());
    statusCache.setRate(status.getRateInfo().getTotal());
    statusCache.setRatePlus(status.getRateInfo().getPlus());
    statusCache.setRateMinus(status.getRateInfo().getMinus());
    statusCache.setLink(status.getLink());
    // Only exactly 1 maps to true: a canShare of 2 is stored as false and reads back as 0.
    statusCache.setCanShare(status.getCanShare() == 1);
    statusCache.setTags(status.getTags());
    statusCache.setBrief(status.getText().getBrief());
    statusCache.setFull(status.getText().getFull());
    statusCache.setTitle(status.getText().getTitle());
    statusCache.setTruncated(status.getText().isTruncated());
    statusCache.setUserId(status.getAuthor().getId());
    statusCache.setUserName(status.getAuthor().getName());
    statusCache.setUserAvatar(status.getAuthor().getAvatar());
    statusCache.setUserProfileLink(status.getAuthor().getLink());
    statusCache.setUserSex(status.getAuthor().getSex());
    statusCache.setUserBalls(status.getAuthor().getBalls());
    // Share info with id 0 is still written, but the reverse map treats attach id 0 as no
    // attachment and leaves it out.
    if (status.getShareInfo() != null) {
      statusCache.setAttachId(status.getShareInfo().getId());
      statusCache.setAttachTitle(status.getShareInfo().getTitle());
      statusCache.setAttachDescription(status.getShareInfo().getDescription());
      statusCache.setAttachType(status.getShareInfo().getType());
      statusCache.setAttachUrl(status.getShareInfo().getUrl());
      statusCache.setAttachApplink(status.getShareInfo().getApplink());
      statusCache.setAttachSite(status.getShareInfo().getSite());
      statusCache.setAttachObjectId(status.getShareInfo().getObjectId());

      if (status.getShareInfo().getImage() != null) {
        statusCache.setAttachImageFull(status.getShareInfo().getImage().getFull());
        statusCache.setAttachImageThumb(status.getShareInfo().getImage().getThumb());

        // Meta is read only inside the image branch, so share info that has meta but no image
        // loses its width and height.
        if (status.getShareInfo().getMeta() != null) {
          statusCache.setAttachImageWidth(status.getShareInfo().getMeta().getOriginalWidth());
          statusCache.setAttachImageHeight(status.getShareInfo().getMeta().getOriginalHeight());
        }
      }
    }
    // When original info is present, its author must also be non-null, since the name is read from
    // it directly.
    if (status.getOriginalInfo() != null) {
      statusCache.setOriginalId(status.getOriginalInfo().getId());
      statusCache.setOriginalUserName(status.getOriginalInfo().getAuthor().getName());
    }
    // The insertion time is set fresh on every call, so saving the same status again records a new
    // time.
    statusCache.setInsertionTimestamp(System.currentTimeMillis());
    return statusCache;
  }

}
