/*
 * DBFlow adapter for StatusDraft rows with an auto-increment id. It cascades save, update and
 * delete to the draft's attached StatusDraftHashTag list through that model's adapter. Inserts
 * omit the id so SQLite generates it, and the saver writes the new id back through
 * updateAutoIncrement. bindToStatement serves the four-column compiled query by binding id first
 * and then offsetting the insert bindings by one. The cascade overrides always act on the draft
 * first and then on its tags.
 */
package ru.pelrorex.modules.storage.model.statuses;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class StatusDraft_Table extends ModelAdapter<StatusDraft> {
  /**
   * Auto-increment primary key; 0 means the draft has not been inserted yet, which exists relies
   * on.
   */
  public static final Property<Long> id = new Property<Long>(StatusDraft.class, "id");

  public static final Property<String> text = new Property<String>(StatusDraft.class, "text");

  public static final Property<String> attachedWebUrl = new Property<String>(StatusDraft.class, "attachedWebUrl");

  public static final Property<String> attachedFileUri = new Property<String>(StatusDraft.class, "attachedFileUri");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,text,attachedWebUrl,attachedFileUri};

  public StatusDraft_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StatusDraft> getModelClass() {
    return StatusDraft.class;
  }

  @Override
  public final StatusDraft newInstance() {
    return new StatusDraft();
  }

  /**
   * Receives the row id generated by the insert and stores it on the model, so later updates and
   * deletes target that row.
   */
  @Override
  public final void updateAutoIncrement(StatusDraft model, Number id) {
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(StatusDraft model) {
    return model.id;
  }

  @Override
  public final ModelSaver<StatusDraft> createSingleModelSaver() {
    // Uses the auto-increment saver so inserts go through the id-less insert statement and the
    // generated id is written back.
    return new AutoIncrementModelSaver<StatusDraft>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StatusDraft model,
      int start) {
    // The id column is skipped here, matching getInsertStatementQuery, which has only three
    // placeholders.
    statement.bindStringOrNull(1 + start, model.text);
    statement.bindStringOrNull(2 + start, model.attachedWebUrl);
    statement.bindStringOrNull(3 + start, model.attachedFileUri);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StatusDraft model) {
    // The id takes placeholder 1, and the offset of 1 moves text, attachedWebUrl and
    // attachedFileUri to placeholders 2, 3 and 4 of the compiled query.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StatusDraft model) {
    // Placeholder 5 is the WHERE id, so the same id is both rewritten and used to locate the row.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.text);
    statement.bindStringOrNull(3, model.attachedWebUrl);
    statement.bindStringOrNull(4, model.attachedFileUri);
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StatusDraft model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StatusDraft model) {
    // A NULL column yields the cursor default, 0 for id and null for the strings.
    model.id = cursor.getLongOrDefault("id");
    model.text = cursor.getStringOrDefault("text");
    model.attachedWebUrl = cursor.getStringOrDefault("attachedWebUrl");
    model.attachedFileUri = cursor.getStringOrDefault("attachedFileUri");
    model.getAttachedHashTags();
  }

  @Override
  public final boolean exists(StatusDraft model, DatabaseWrapper wrapper) {
    // An id of 0 or less short-circuits to false without running a query, so a never-inserted
    // draft always counts as new.
    return model.id > 0 && SQLite.selectCountOf()
    .from(StatusDraft.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StatusDraft model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final boolean delete(StatusDraft model) {
    // The draft row is deleted before its tags; the returned flag reflects only the draft row, not
    // the tag deletions.
    boolean successful = super.delete(model);
    if (model.getAttachedHashTags() != null) {
      // manage the other side of the relationship
    FlowManager.getModelAdapter(StatusDraftHashTag.class)
    .deleteAll(model.getAttachedHashTags());
    }
    // since we are deleting all related, set them to null;
      model.attachedHashTags = null;
    return successful;
  }

  @Override
  public final boolean save(StatusDraft model) {
    // The draft is saved before its tags, and only the draft's result is returned; a failed tag
    // save does not change it.
    boolean successful = super.save(model);
    if (model.getAttachedHashTags() != null) {
    FlowManager.getModelAdapter(StatusDraftHashTag.class)
    .saveAll(model.getAttachedHashTags());
    }
    return successful;
  }

  @Override
  public final boolean update(StatusDraft model) {
    // Tags are updated only if they already exist as rows; the return value covers only the draft
    // row.
    boolean successful = super.update(model);
    if (model.getAttachedHashTags() != null) {
    FlowManager.getModelAdapter(StatusDraftHashTag.class)
    .updateAll(model.getAttachedHashTags());
    }
    return successful;
  }

  @Override
  public final boolean save(StatusDraft model, DatabaseWrapper wrapper) {
    // Passing the same wrapper to the tag saves keeps draft and tags on one database connection.
    boolean successful = super.save(model, wrapper);
    if (model.getAttachedHashTags() != null) {
    FlowManager.getModelAdapter(StatusDraftHashTag.class)
    .saveAll(model.getAttachedHashTags(), wrapper);
    }
    return successful;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StatusDraft`(`id`,`text`,`attachedWebUrl`,`attachedFileUri`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite assign increasing ids that are not reused after deletes.
    return "CREATE TABLE IF NOT EXISTS `StatusDraft`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT, `attachedWebUrl` TEXT, `attachedFileUri` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StatusDraft` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Unlike getCompiledStatementQuery, this omits id so the database generates it.
    return "INSERT INTO `StatusDraft`(`text`,`attachedWebUrl`,`attachedFileUri`) VALUES (?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`StatusDraft`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `StatusDraft` SET `id`=?,`text`=?,`attachedWebUrl`=?,`attachedFileUri`=? WHERE `id`=?";
  }
}
