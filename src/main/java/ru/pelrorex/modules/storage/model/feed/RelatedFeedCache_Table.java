/*
 * Maps RelatedFeedCache objects to the `RelatedFeedCache` SQLite table for DBFlow. The static
 * Property fields name the columns for building queries. The bind methods copy model fields into
 * statement slots in the same column order as the matching SQL strings, and loadFromCursor copies
 * a row back. orderId is an autoincrement key, so plain inserts leave it out and the database
 * assigns it; the new id is then written back into the model through updateAutoIncrement. exists
 * and the update and delete statements all locate a row by orderId alone.
 */
package ru.pelrorex.modules.storage.model.feed;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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

public final class RelatedFeedCache_Table extends ModelAdapter<RelatedFeedCache> {
  /**
   * Primary Key.
   */
  public static final Property<Long> orderId =
      new Property<Long>(RelatedFeedCache.class, "orderId");

  public static final Property<Long> parentFeedId =
      new Property<Long>(RelatedFeedCache.class, "parentFeedId");

  public static final Property<Long> id =
      new Property<Long>(RelatedFeedCache.class, "id");

  public static final Property<String> title =
      new Property<String>(RelatedFeedCache.class, "title");

  public static final Property<Integer> docTypeId =
      new Property<Integer>(RelatedFeedCache.class, "docTypeId");

  public static final Property<Long> postedTime =
      new Property<Long>(RelatedFeedCache.class, "postedTime");

  public static final Property<Integer> commentsCount =
      new Property<Integer>(RelatedFeedCache.class, "commentsCount");

  /**
   * Lists the columns in table order, the same order that the compiled insert and the creation
   * query use.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {orderId,parentFeedId,id,title,docTypeId,postedTime,commentsCount};

  public RelatedFeedCache_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RelatedFeedCache> getModelClass() {
    return RelatedFeedCache.class;
  }

  @Override
  public final RelatedFeedCache newInstance() {
    return new RelatedFeedCache();
  }

  @Override
  public final void updateAutoIncrement(RelatedFeedCache model, Number id) {
    // Stores the row id after an insert; longValue narrows whatever Number type arrives to the
    // long field.
    model.orderId =  id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(RelatedFeedCache model) {
    return model.orderId;
  }

  @Override
  public final ModelSaver<RelatedFeedCache> createSingleModelSaver() {
    // An autoincrement saver lets a model with no key yet be inserted and then receive its
    // orderId.
    return new AutoIncrementModelSaver<RelatedFeedCache>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RelatedFeedCache model,
      int start) {
    // With start 0, slots 1 to 6 match the six placeholders of getInsertStatementQuery; orderId is
    // left out so SQLite assigns it.
    statement.bindLong(1 + start,model.parentFeedId);
    statement.bindLong(2 + start,model.id);
    statement.bindStringOrNull(3 + start,model.title);
    statement.bindLong(4 + start,model.docTypeId);
    statement.bindLong(5 + start,model.postedTime);
    statement.bindLong(6 + start,model.commentsCount);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RelatedFeedCache model) {
    // Binds the key into slot 1 and shifts every other column by one, giving the seven slots of
    // getCompiledStatementQuery; for example, parentFeedId lands in slot 2.
    statement.bindLong(1,model.orderId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RelatedFeedCache model) {
    // Slots 1 to 7 fill the SET list and slot 8 repeats orderId for the WHERE clause, so the row
    // keeps its own key.
    statement.bindLong(1,model.orderId);
    statement.bindLong(2,model.parentFeedId);
    statement.bindLong(3,model.id);
    statement.bindStringOrNull(4,model.title);
    statement.bindLong(5,model.docTypeId);
    statement.bindLong(6,model.postedTime);
    statement.bindLong(7,model.commentsCount);
    statement.bindLong(8,model.orderId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RelatedFeedCache model) {
    statement.bindLong(1,model.orderId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RelatedFeedCache model) {
    // Columns are read by name, so their order in the cursor does not matter.
    model.orderId = cursor.getLongOrDefault("orderId");
    model.parentFeedId = cursor.getLongOrDefault("parentFeedId");
    model.id = cursor.getLongOrDefault("id");
    model.title = cursor.getStringOrDefault("title");
    model.docTypeId = cursor.getIntOrDefault("docTypeId");
    model.postedTime = cursor.getLongOrDefault("postedTime");
    model.commentsCount = cursor.getIntOrDefault("commentsCount");
  }

  @Override
  public final boolean exists(RelatedFeedCache model, DatabaseWrapper wrapper) {
    // A model with orderId 0 or below counts as unsaved and returns false without running a query,
    // so saving it inserts a new row; otherwise a count query on the key decides.
    return model.orderId > 0 && SQLite.selectCountOf()
    .from(RelatedFeedCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RelatedFeedCache model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(orderId.eq(model.orderId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `RelatedFeedCache`(`orderId`,`parentFeedId`,`id`,`title`,`docTypeId`,`postedTime`,`commentsCount`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing the id of a deleted row.
    return "CREATE TABLE IF NOT EXISTS `RelatedFeedCache`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `parentFeedId` INTEGER, `id` INTEGER, `title` TEXT, `docTypeId` INTEGER, `postedTime` INTEGER, `commentsCount` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RelatedFeedCache` WHERE `orderId`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `RelatedFeedCache`(`parentFeedId`,`id`,`title`,`docTypeId`,`postedTime`,`commentsCount`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`RelatedFeedCache`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `RelatedFeedCache` SET `orderId`=?,`parentFeedId`=?,`id`=?,`title`=?,`docTypeId`=?,`postedTime`=?,`commentsCount`=? WHERE `orderId`=?";
  }
}
