/*
 * Maps SectionButtonCache objects to a table with an AUTOINCREMENT id plus key, title, list
 * position and the serialized button parameters. The insert binder fills the four non-id columns,
 * bindToStatement puts the id in front of them for the compiled insert, and the update binder
 * writes all five columns and then matches on id. These offsets must stay in step with the SQL
 * strings. Rows loaded through the cursor are built with the no-argument constructor.
 */
package ru.pelrorex.modules.storage.model;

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

public final class SectionButtonCache_Table extends ModelAdapter<SectionButtonCache> {
  public static final Property<Long> id = new Property<Long>(SectionButtonCache.class, "id");

  public static final Property<String> key = new Property<String>(SectionButtonCache.class, "key");

  public static final Property<String> buttonTitle = new Property<String>(SectionButtonCache.class, "buttonTitle");

  public static final Property<Integer> positionInList = new Property<Integer>(SectionButtonCache.class, "positionInList");

  public static final Property<String> buttonParamsBase64 = new Property<String>(SectionButtonCache.class, "buttonParamsBase64");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,key,buttonTitle,positionInList,buttonParamsBase64};

  public SectionButtonCache_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SectionButtonCache> getModelClass() {
    return SectionButtonCache.class;
  }

  @Override
  public final String getTableName() {
    return "`SectionButtonCache`";
  }

  @Override
  public final SectionButtonCache newInstance() {
    return new SectionButtonCache();
  }

  @Override
  public final void updateAutoIncrement(SectionButtonCache model, Number id) {
    // Receives the id the database assigns on insert, so the model can later be updated, deleted
    // or found by exists.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(SectionButtonCache model) {
    return model.id;
  }

  @Override
  public final ModelSaver<SectionButtonCache> createSingleModelSaver() {
    // This saver works with updateAutoIncrement and getAutoIncrementingId above to insert a row
    // without an id and then store the new one.
    return new AutoIncrementModelSaver<SectionButtonCache>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SectionButtonCache model,
      int start) {
    // Positions start+1 to start+4 follow the column order key, buttonTitle, positionInList,
    // buttonParamsBase64. Start 0 suits the insert query and start 1 suits the compiled one.
    statement.bindStringOrNull(start + 1, model.key);
    statement.bindStringOrNull(start + 2, model.buttonTitle);
    // positionInList is an int that is widened to long for binding and read back with
    // getIntOrDefault.
    statement.bindLong(start + 3, model.positionInList);
    statement.bindStringOrNull(start + 4, model.buttonParamsBase64);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SectionButtonCache model) {
    statement.bindLong(1, model.id);
    // With id at position 1, the other columns shift to positions 2 through 5, as in the compiled
    // insert.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SectionButtonCache model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.key);
    statement.bindStringOrNull(3, model.buttonTitle);
    statement.bindLong(4, model.positionInList);
    statement.bindStringOrNull(5, model.buttonParamsBase64);
    // The sixth placeholder is the WHERE id, so the row keeps the id bound at position 1.
    statement.bindLong(6, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SectionButtonCache model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SectionButtonCache model) {
    model.id = cursor.getLongOrDefault("id");
    model.key = cursor.getStringOrDefault("key");
    model.buttonTitle = cursor.getStringOrDefault("buttonTitle");
    model.positionInList = cursor.getIntOrDefault("positionInList");
    model.buttonParamsBase64 = cursor.getStringOrDefault("buttonParamsBase64");
  }

  @Override
  public final boolean exists(SectionButtonCache model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the button has not been inserted yet, so no count query runs.
    return model.id > 0 && SQLite.selectCountOf()
    .from(SectionButtonCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SectionButtonCache model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // key carries no uniqueness constraint, so several rows may share one key; only id is unique.
    return "CREATE TABLE IF NOT EXISTS `SectionButtonCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `buttonTitle` TEXT, `positionInList` INTEGER, `buttonParamsBase64` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SectionButtonCache`(`key`,`buttonTitle`,`positionInList`,`buttonParamsBase64`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SectionButtonCache` SET `id`=?,`key`=?,`buttonTitle`=?,`positionInList`=?,`buttonParamsBase64`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SectionButtonCache`(`id`,`key`,`buttonTitle`,`positionInList`,`buttonParamsBase64`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SectionButtonCache` WHERE `id`=?";
  }
}
