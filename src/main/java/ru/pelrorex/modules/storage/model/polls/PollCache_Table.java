/*
 * Stores PollCache objects in a SQLite table through DBFlow and keeps their poll variants in the
 * separate PollVariantCache table. orderId is the autoincrement primary key used by the bind,
 * exists and delete paths. The poll's own id column is declared UNIQUE ON CONFLICT REPLACE. Column
 * binding and cursor loading follow the positional order of the SQL strings below. The save,
 * update and delete overrides first act on the poll row, then pass any non-null variant list to
 * the variant adapter, and return only the poll row's outcome.
 */
package ru.pelrorex.modules.storage.model.polls;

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

public final class PollCache_Table extends ModelAdapter<PollCache> {

  /**
   * Primary Key
   */
  public static final Property<Long> orderId = new Property<Long>(PollCache.class, "orderId");

  public static final Property<String> key = new Property<String>(PollCache.class, "key");

  public static final Property<Long> id = new Property<Long>(PollCache.class, "id");

  public static final Property<Integer> votes = new Property<Integer>(PollCache.class, "votes");

  public static final Property<String> title = new Property<String>(PollCache.class, "title");

  public static final Property<String> brief = new Property<String>(PollCache.class, "brief");

  public static final Property<String> image = new Property<String>(PollCache.class, "image");

  public static final Property<String> url = new Property<String>(PollCache.class, "url");

  public static final Property<Integer> docTypeId = new Property<Integer>(PollCache.class, "docTypeId");

  public static final Property<Integer> commentsCount = new Property<Integer>(PollCache.class, "commentsCount");

  public static final Property<Boolean> authorizedOnly = new Property<Boolean>(PollCache.class, "authorizedOnly");

  public static final Property<Boolean> completed = new Property<Boolean>(PollCache.class, "completed");

  /**
   * All properties for this {@link ModelAdapter}
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {
          orderId, key, id, votes, title, brief, image, url, docTypeId, commentsCount, authorizedOnly, completed};

  public PollCache_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PollCache> getModelClass() {
    return PollCache.class;
  }

  @Override
  public final PollCache newInstance() {
    return new PollCache();
  }

  @Override
  public final void updateAutoIncrement(PollCache model, Number id) {
    // Receives the generated key after an insert; the separate poll id field is left untouched.
    model.orderId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(PollCache model) {
    return model.orderId;
  }

  @Override
  public final ModelSaver<PollCache> createSingleModelSaver() {
    return new AutoIncrementModelSaver<PollCache>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PollCache model, int start) {
    // With start 0 the eleven fields fill getInsertStatementQuery's placeholders 1 to 11, key at 1
    // and completed at 11. bindToStatement passes 1 to move them to 2 to 12, after orderId.
    // bindStringOrNull turns a null title or url into SQL NULL instead of failing.
    statement.bindStringOrNull(1 + start, model.key);
    statement.bindLong(2 + start, model.id);
    statement.bindLong(3 + start, model.votes);
    statement.bindStringOrNull(4 + start, model.title);
    statement.bindStringOrNull(5 + start, model.brief);
    statement.bindStringOrNull(6 + start, model.image);
    statement.bindStringOrNull(7 + start, model.url);
    statement.bindLong(8 + start, model.docTypeId);
    statement.bindLong(9 + start, model.commentsCount);
    // Both flags are stored as 1 or 0.
    statement.bindLong(10 + start, model.authorizedOnly ? 1L : 0L);
    statement.bindLong(11 + start, model.completed ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PollCache model) {
    statement.bindLong(1, model.orderId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PollCache model) {
    // Twelve SET values come first, starting with orderId. orderId is bound again at 13 for the
    // WHERE clause.
    statement.bindLong(1, model.orderId);
    statement.bindStringOrNull(2, model.key);
    statement.bindLong(3, model.id);
    statement.bindLong(4, model.votes);
    statement.bindStringOrNull(5, model.title);
    statement.bindStringOrNull(6, model.brief);
    statement.bindStringOrNull(7, model.image);
    statement.bindStringOrNull(8, model.url);
    statement.bindLong(9, model.docTypeId);
    statement.bindLong(10, model.commentsCount);
    statement.bindLong(11, model.authorizedOnly ? 1L : 0L);
    statement.bindLong(12, model.completed ? 1L : 0L);
    statement.bindLong(13, model.orderId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PollCache model) {
    statement.bindLong(1, model.orderId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PollCache model) {
    // Missing or NULL columns leave numbers at 0 and strings at null, so a row saved with null
    // text fields reads back with nulls.
    model.orderId = cursor.getLongOrDefault("orderId");
    model.key = cursor.getStringOrDefault("key");
    model.id = cursor.getLongOrDefault("id");
    model.votes = cursor.getIntOrDefault("votes");
    model.title = cursor.getStringOrDefault("title");
    model.brief = cursor.getStringOrDefault("brief");
    model.image = cursor.getStringOrDefault("image");
    model.url = cursor.getStringOrDefault("url");
    model.docTypeId = cursor.getIntOrDefault("docTypeId");
    model.commentsCount = cursor.getIntOrDefault("commentsCount");
    // authorizedOnly and completed fall back to false when the column is absent or NULL.
    int index_authorizedOnly = cursor.getColumnIndex("authorizedOnly");
    if (index_authorizedOnly != -1 && !cursor.isNull(index_authorizedOnly)) {
      model.authorizedOnly = cursor.getBoolean(index_authorizedOnly);
    } else {
      model.authorizedOnly = false;
    }
    int index_completed = cursor.getColumnIndex("completed");
    if (index_completed != -1 && !cursor.isNull(index_completed)) {
      model.completed = cursor.getBoolean(index_completed);
    } else {
      model.completed = false;
    }
    // Loads the variants from their own table
    model.getVariants();
  }

  @Override
  public final boolean exists(PollCache model, DatabaseWrapper wrapper) {
    // The check uses orderId, not the poll id. A model still at orderId 0 reports false without
    // touching the database.
    return model.orderId > 0
    && SQLite.selectCountOf()
    .from(PollCache.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PollCache model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(orderId.eq(model.orderId));
    return clause;
  }

  /**
   * Custom delete to also remove {@link PollVariantCache} from its own table
   */
  @Override
  public final boolean delete(PollCache model) {
    // The poll row is deleted first. The outcome of deleting the variants never reaches the
    // returned value.
    boolean successful = super.delete(model);
    // Variant rows are removed only when getVariants yields a list; with null, only the poll row
    // is deleted.
    if (model.getVariants() != null) {
      FlowManager.getModelAdapter(PollVariantCache.class).deleteAll(model.getVariants());
    }
    // The in-memory list is cleared whether or not the row delete succeeded, since successful is
    // not consulted.
    model.variants = null;
    return successful;
  }

  /**
   * Custom save to separate out {@link PollVariantCache} into its own table
   */
  @Override
  public final boolean save(PollCache model) {
    // The poll row is written before its variants. When getVariants returns null, only the poll
    // row is saved.
    boolean successful = super.save(model);
    if (model.getVariants() != null) {
      FlowManager.getModelAdapter(PollVariantCache.class).saveAll(model.getVariants());
    }
    return successful;
  }

  /**
   * Custom update to separate out {@link PollVariantCache} into its own table
   */
  @Override
  public final boolean update(PollCache model) {
    boolean successful = super.update(model);
    if (model.getVariants() != null) {
      // A SQL UPDATE changes only variant rows that already exist, so new variants in the list are
      // not inserted by this path.
      FlowManager.getModelAdapter(PollVariantCache.class).updateAll(model.getVariants());
    }
    return successful;
  }

  /**
   * Custom save to separate out {@link PollVariantCache} into its own table
   */
  @Override
  public final boolean save(PollCache model, DatabaseWrapper wrapper) {
    // Passing the caller's wrapper to both the poll save and saveAll keeps parent and variants on
    // one connection, so they can share the caller's transaction.
    boolean successful = super.save(model, wrapper);
    if (model.getVariants() != null) {
      FlowManager.getModelAdapter(PollVariantCache.class).saveAll(model.getVariants(), wrapper);
    }
    return successful;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PollCache`(`orderId`,`key`,`id`,`votes`,`title`,`brief`,`image`,`url`,`docTypeId`,`commentsCount`,`authorizedOnly`,`completed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Because of ON CONFLICT REPLACE, saving a poll with id 42 while row orderId 5 already holds
    // 42 deletes row 5 and inserts the new row under a fresh orderId.
    return "CREATE TABLE IF NOT EXISTS `PollCache`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `id` INTEGER UNIQUE ON CONFLICT REPLACE, `votes` INTEGER, `title` TEXT, `brief` TEXT, `image` TEXT, `url` TEXT, `docTypeId` INTEGER, `commentsCount` INTEGER, `authorizedOnly` INTEGER, `completed` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletion matches orderId, the primary key, not the poll id.
    return "DELETE FROM `PollCache` WHERE `orderId`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PollCache`(`key`,`id`,`votes`,`title`,`brief`,`image`,`url`,`docTypeId`,`commentsCount`,`authorizedOnly`,`completed`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`PollCache`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PollCache` SET `orderId`=?,`key`=?,`id`=?,`votes`=?,`title`=?,`brief`=?,`image`=?,`url`=?,`docTypeId`=?,`commentsCount`=?,`authorizedOnly`=?,`completed`=? WHERE `orderId`=?";
  }
}
