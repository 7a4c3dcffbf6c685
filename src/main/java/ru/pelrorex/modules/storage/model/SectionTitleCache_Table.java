/*
 * Maps SectionTitleCache objects to and from the SectionTitleCache SQLite table for DBFlow. The
 * column properties let queries name columns, the bind methods copy model fields into the
 * placeholders of the SQL strings returned further down, and loadFromCursor copies a result row
 * back into a model. Rows are keyed by the auto-incremented id: the generated value is written
 * back through updateAutoIncrement, and exists, update and delete all match on it. Placeholder
 * order in each bind method must follow the column order of its SQL string.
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

public final class SectionTitleCache_Table extends ModelAdapter<SectionTitleCache> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(SectionTitleCache.class, "id");

  public static final Property<String> key = new Property<String>(SectionTitleCache.class, "key");

  public static final Property<Integer> positionInList = new Property<Integer>(SectionTitleCache.class, "positionInList");

  public static final Property<String> sectionTitle = new Property<String>(SectionTitleCache.class, "sectionTitle");

  public static final Property<Integer> sectionDocTypeId = new Property<Integer>(SectionTitleCache.class, "sectionDocTypeId");

  /**
   * Order matches the table definition: id first, then key, positionInList, sectionTitle and
   * sectionDocTypeId.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, key, positionInList, sectionTitle, sectionDocTypeId};

  public SectionTitleCache_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SectionTitleCache> getModelClass() {
    return SectionTitleCache.class;
  }

  @Override
  public final SectionTitleCache newInstance() {
    return new SectionTitleCache();
  }

  @Override
  public final void updateAutoIncrement(SectionTitleCache model, Number id) {
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(SectionTitleCache model) {
    return model.id;
  }

  @Override
  public final ModelSaver<SectionTitleCache> createSingleModelSaver() {
    return new AutoIncrementModelSaver<SectionTitleCache>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      SectionTitleCache model, int start) {

    sqLiteStatement.bindStringOrNull(1 + start, model.key);

    // Int fields widen to long for binding, and as primitives they are never bound as NULL.
    sqLiteStatement.bindLong(2 + start, model.positionInList);

    sqLiteStatement.bindStringOrNull(3 + start, model.sectionTitle);

    sqLiteStatement.bindLong(4 + start, model.sectionDocTypeId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, SectionTitleCache model) {
    // Slot 1 takes id so the compiled insert writes an explicit key, and start = 1 shifts the
    // other columns one slot along.
    sqLiteStatement.bindLong(1, model.id);

    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      SectionTitleCache model) {
    // Six placeholders: slots 1 to 5 set every column, including id itself, and slot 6 binds id
    // again for the WHERE clause, so the matched row keeps its key.
    sqLiteStatement.bindLong(1, model.id);

    sqLiteStatement.bindStringOrNull(2, model.key);

    sqLiteStatement.bindLong(3, model.positionInList);

    sqLiteStatement.bindStringOrNull(4, model.sectionTitle);

    sqLiteStatement.bindLong(5, model.sectionDocTypeId);

    sqLiteStatement.bindLong(6, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      SectionTitleCache model) {
    sqLiteStatement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SectionTitleCache model) {
    // Each getter falls back to a default when the column is missing or null, so a partial
    // projection leaves 0 or null in the skipped fields.
    model.id = cursor.getLongOrDefault("id");

    model.key = cursor.getStringOrDefault("key");

    model.positionInList = cursor.getIntOrDefault("positionInList");

    model.sectionTitle = cursor.getStringOrDefault("sectionTitle");

    model.sectionDocTypeId = cursor.getIntOrDefault("sectionDocTypeId");
  }

  @Override
  public final boolean exists(SectionTitleCache model, DatabaseWrapper wrapper) {
    // An id of 0 or below short-circuits to false without a query, so a never-saved model counts
    // as new; otherwise a COUNT query on its id decides.
    return model.id > 0 && SQLite.selectCountOf()
        .from(SectionTitleCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SectionTitleCache model) {
    OperatorGroup clause = OperatorGroup.clause();

    // Only id is matched, so the clause selects at most one row.
    clause.and(id.eq(model.id));

    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SectionTitleCache`(`id`,`key`,`positionInList`,`sectionTitle`,`sectionDocTypeId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `SectionTitleCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `positionInList` INTEGER, `sectionTitle` TEXT, `sectionDocTypeId` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SectionTitleCache` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SectionTitleCache`(`key`,`positionInList`,`sectionTitle`,`sectionDocTypeId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`SectionTitleCache`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SectionTitleCache` SET `id`=?,`key`=?,`positionInList`=?,`sectionTitle`=?,`sectionDocTypeId`=? WHERE `id`=?";
  }
}
