/*
 * Row model for one poll variant, tied to its poll by pollId. Equality and hashing compare only
 * pollId and id, not votes, title or selection.
 */
package ru.pelrorex.modules.storage.model.polls;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

@Data
@EqualsAndHashCode(callSuper = false, of = {"pollId", "id"})
public class PollVariantCache extends BaseModel {

  @Setter(AccessLevel.NONE)
  long orderId;

  long pollId;

  long id;
  int votes;
  String title;
  int votesPercent;
  boolean selected;
}
