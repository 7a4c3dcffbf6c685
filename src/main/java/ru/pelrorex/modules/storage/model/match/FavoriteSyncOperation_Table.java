/*
 * Maps FavoriteSyncOperation objects to rows of the `favorites_sync_operations` SQLite table
 * through DBFlow's ModelAdapter contract. The table has two columns: tagId is the primary key and
 * add is a boolean stored as INTEGER 1 or 0. Each bind method fills placeholders in the order of
 * the matching query string below, and loadFromCursor reads rows back. Existence, update and
 * delete all match on tagId alone, so the table holds at most one row per tag.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class FavoriteSyncOperation_Table extends ModelAdapter<FavoriteSyncOperation> {

  public static final Property<Long> tagId = new Property<>(FavoriteSyncOperation.class, "tagId");
  public static final Property<Boolean> add = new Property<>(FavoriteSyncOperation.class, "add");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tagId, add};

  public FavoriteSyncOperation_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FavoriteSyncOperation> getModelClass() {
    return FavoriteSyncOperation.class;
  }

  @Override
  public final String getTableName() {
    return "`favorites_sync_operations`";
  }

  @Override
  public final FavoriteSyncOperation newInstance() {
    return new FavoriteSyncOperation();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      FavoriteSyncOperation model, int start) {
    // Insert placeholders are offset by start; with start 0 they line up with the two `?` of
    // getCompiledStatementQuery (tagId first, then add).
    statement.bindLong(1 + start, model.tagId);
    statement.bindLong(2 + start, model.add ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      FavoriteSyncOperation model) {
    statement.bindLong(1, model.tagId);
    // SQLite has no boolean type, so add is written as 1 or 0 and read back with getBoolean.
    statement.bindLong(2, model.add ? 1L : 0L);
    // The third placeholder fills `WHERE tagId=?`, so the row is found by the model's tagId; the
    // same value is also written to SET, which leaves the key unchanged.
    statement.bindLong(3, model.tagId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      FavoriteSyncOperation model) {
    statement.bindLong(1, model.tagId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      FavoriteSyncOperation model) {
    model.tagId = cursor.getLongOrDefault("tagId");
    int index_add = cursor.getColumnIndex("add");
    // Index -1 means the cursor's projection lacks the column; that case and a stored NULL both
    // give add the value false.
    if (index_add != -1 && !cursor.isNull(index_add)) {
      model.add = cursor.getBoolean(index_add);
    } else {
      model.add = false;
    }
  }

  @Override
  public final boolean exists(FavoriteSyncOperation model,
      DatabaseWrapper wrapper) {
    // Counts rows matching the tagId clause, so the result is true only when a row for this tag is
    // already stored.
    return SQLite.selectCountOf()
        .from(FavoriteSyncOperation.class)
        .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      FavoriteSyncOperation model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tagId.eq(model.tagId));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // `add` is backtick-quoted because ADD is an SQL keyword; no NOT NULL constraints are declared
    // on either column.
    return "CREATE TABLE IF NOT EXISTS `favorites_sync_operations`(`tagId` INTEGER, `add` INTEGER, PRIMARY KEY(`tagId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `favorites_sync_operations`(`tagId`,`add`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `favorites_sync_operations` SET `tagId`=?,`add`=? WHERE `tagId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `favorites_sync_operations` WHERE `tagId`=?";
  }
}
