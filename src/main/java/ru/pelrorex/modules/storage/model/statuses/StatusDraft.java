/*
 * Holds a status being composed: its text, an attached web URL, a file URI and hash tags. The
 * setters return the draft itself so calls can be chained, and Lombok generates getters, equals,
 * hashCode and toString. Reading the hash tags may query the StatusDraftHashTag table.
 */
package ru.pelrorex.modules.storage.model.statuses;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;

@Getter
@EqualsAndHashCode
@ToString
public class StatusDraft extends BaseModel {
  long id;

  String text;

  String attachedWebUrl;

  String attachedFileUri;

  List<StatusDraftHashTag> attachedHashTags;

  // Falls back to loading all stored hash tags when none are attached
  public List<StatusDraftHashTag> getAttachedHashTags() {
    // A null or empty list triggers the query, and the result replaces the field. Later calls
    // return the stored list without querying again, unless the query also came back empty, in
    // which case each call queries anew.
    if (CollectionUtils.emptyOrNull(attachedHashTags)) {
      attachedHashTags = new Select()
          .from(StatusDraftHashTag.class)
          .queryList();
    }
    return attachedHashTags;
  }

  public StatusDraft setText(String text) {
    this.text = text;
    return this;
  }

  public StatusDraft setAttachedWebUrl(String attachedWebUrl) {
    this.attachedWebUrl = attachedWebUrl;
    return this;
  }

  public StatusDraft setAttachedFileUri(String attachedFileUri) {
    this.attachedFileUri = attachedFileUri;
    return this;
  }

  public StatusDraft setAttachedHashTags(
      List<StatusDraftHashTag> attachedHashTags) {
    this.attachedHashTags = attachedHashTags;
    return this;
  }
}
