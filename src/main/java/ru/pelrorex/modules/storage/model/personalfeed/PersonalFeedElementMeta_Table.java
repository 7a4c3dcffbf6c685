/*
 * Maps PersonalFeedElementMeta objects to a SQLite table through DBFlow's ModelAdapter. The static
 * Property fields name the columns for typed queries. The bind methods copy model fields into
 * prepared INSERT, UPDATE and DELETE statements in the exact column order of the SQL strings at
 * the bottom, and loadFromCursor does the reverse for query results. The id column is an
 * autoincrement key, so the saver writes the generated value back into the model after an insert.
 * Parameters are matched by position only, so the bind methods and the SQL strings must change
 * together.
 */
package ru.pelrorex.modules.storage.model.personalfeed;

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

public final class PersonalFeedElementMeta_Table extends ModelAdapter<PersonalFeedElementMeta> {

  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(PersonalFeedElementMeta.class, "id");

  public static final Property<Long> parentChunkId = new Property<Long>(PersonalFeedElementMeta.class, "parentChunkId");

  public static final Property<Long> elementId = new Property<Long>(PersonalFeedElementMeta.class, "elementId");

  public static final Property<Boolean> swipeable = new Property<Boolean>(PersonalFeedElementMeta.class, "swipeable");

  public static final Property<Integer> elementDocTypeId = new Property<Integer>(PersonalFeedElementMeta.class, "elementDocTypeId");

  public static final Property<Long> postId = new Property<Long>(PersonalFeedElementMeta.class, "postId");

  /**
   * All properties for this {@link ModelAdapter}
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {
          id, parentChunkId, elementId, swipeable, elementDocTypeId, postId};

  public PersonalFeedElementMeta_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PersonalFeedElementMeta> getModelClass() {
    return PersonalFeedElementMeta.class;
  }

  @Override
  public final PersonalFeedElementMeta newInstance() {
    return new PersonalFeedElementMeta();
  }

  @Override
  public final void updateAutoIncrement(PersonalFeedElementMeta model, Number id) {
    // Receives the key SQLite generated for a fresh insert; longValue narrows whatever Number type
    // the saver hands over to the long field.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(PersonalFeedElementMeta model) {
    return model.id;
  }

  @Override
  public final ModelSaver<PersonalFeedElementMeta> createSingleModelSaver() {
    // With the autoincrement saver, the database picks the key and the saver copies it back
    // through updateAutoIncrement.
    return new AutoIncrementModelSaver<PersonalFeedElementMeta>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PersonalFeedElementMeta model, int start) {
    // Positions are offset by start. With 0 the five fields fill getInsertStatementQuery's
    // placeholders, parentChunkId at 1 through postId at 5. bindToStatement passes 1, so the same
    // fields land at 2 to 6, after id, in getCompiledStatementQuery.
    statement.bindLong(1 + start, model.parentChunkId);
    statement.bindLong(2 + start, model.elementId);
    // SQLite has no boolean type, so swipeable is stored as the INTEGER 1 or 0.
    statement.bindLong(3 + start, model.swipeable ? 1L : 0L);
    statement.bindLong(4 + start, model.elementDocTypeId);
    statement.bindLong(5 + start, model.postId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PersonalFeedElementMeta model) {
    // Id takes slot 1 of the six-column compiled insert, which is why the remaining fields are
    // shifted by one.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PersonalFeedElementMeta model) {
    // Slots 1 to 6 fill the SET list, id included, and slot 7 fills WHERE id=?. Because both carry
    // the same value, the key is rewritten with itself.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.parentChunkId);
    statement.bindLong(3, model.elementId);
    statement.bindLong(4, model.swipeable ? 1L : 0L);
    statement.bindLong(5, model.elementDocTypeId);
    statement.bindLong(6, model.postId);
    statement.bindLong(7, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PersonalFeedElementMeta model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PersonalFeedElementMeta model) {
    // Each getXOrDefault call yields 0 when the column is absent from the cursor or holds NULL, so
    // a partial projection leaves zeros instead of failing.
    model.id = cursor.getLongOrDefault("id");
    model.parentChunkId = cursor.getLongOrDefault("parentChunkId");
    model.elementId = cursor.getLongOrDefault("elementId");
    int index_swipeable = cursor.getColumnIndex("swipeable");
    // The boolean follows the same rule by hand: an index of -1 or a NULL value gives false.
    if (index_swipeable != -1 && !cursor.isNull(index_swipeable)) {
      model.swipeable = cursor.getBoolean(index_swipeable);
    } else {
      model.swipeable = false;
    }
    model.elementDocTypeId = cursor.getIntOrDefault("elementDocTypeId");
    model.postId = cursor.getLongOrDefault("postId");
  }

  @Override
  public final boolean exists(PersonalFeedElementMeta model, DatabaseWrapper wrapper) {
    // A model with id 0 or below has never been inserted, so false is returned without a query.
    // Otherwise a count over the primary-key clause decides.
    return model.id > 0
    && SQLite.selectCountOf()
    .from(PersonalFeedElementMeta.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PersonalFeedElementMeta model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the single id column, so one equality forms the whole WHERE clause used by
    // exists.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PersonalFeedElementMeta`(`id`,`parentChunkId`,`elementId`,`swipeable`,`elementDocTypeId`,`postId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets creation run on every open. No column is NOT NULL, so loadFromCursor maps
    // stored NULLs to 0 or false.
    return "CREATE TABLE IF NOT EXISTS `PersonalFeedElementMeta`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `parentChunkId` INTEGER, `elementId` INTEGER, `swipeable` INTEGER, `elementDocTypeId` INTEGER, `postId` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PersonalFeedElementMeta` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PersonalFeedElementMeta`(`parentChunkId`,`elementId`,`swipeable`,`elementDocTypeId`,`postId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`PersonalFeedElementMeta`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PersonalFeedElementMeta` SET `id`=?,`parentChunkId`=?,`elementId`=?,`swipeable`=?,`elementDocTypeId`=?,`postId`=? WHERE `id`=?";
  }
}
