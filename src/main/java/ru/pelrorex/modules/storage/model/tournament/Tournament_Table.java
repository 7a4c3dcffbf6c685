/*
 * Maps Tournament objects to rows of the Tournaments SQLite table for the DBFlow library. The
 * Property constants name each column for building queries. The SQL strings below fix the column
 * order that the bind methods fill by position. orderId is an auto-incremented primary key: the
 * saver writes the new row id back into the model, and exists, update and delete all match rows on
 * it. The separate id column is unique, and conflicting inserts on it are ignored.
 */
package ru.pelrorex.modules.storage.model.tournament;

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

public final class Tournament_Table extends ModelAdapter<Tournament> {

  /**
   * Primary Key
   */
  public static final Property<Long> orderId = new Property<>(Tournament.class, "orderId");

  public static final Property<Long> id = new Property<>(Tournament.class, "id");

  public static final Property<String> name = new Property<>(Tournament.class, "name");

  public static final Property<String> logo = new Property<>(Tournament.class, "logo");

  public static final Property<Integer> priority = new Property<>(Tournament.class, "priority");

  public static final Property<Boolean> isPopular = new Property<>(Tournament.class, "isPopular");

  /**
   * Lists the columns in the same order as the compiled insert statement.
   */
  @SuppressWarnings("unchecked")
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{orderId, id, name, logo, priority, isPopular};

  public Tournament_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Tournament> getModelClass() {
    return Tournament.class;
  }

  @Override
  public final String getTableName() {
    return "`Tournaments`";
  }

  @Override
  public final Tournament newInstance() {
    return new Tournament();
  }

  /**
   * After an insert, this stores the row id that SQLite assigned, so later saves of the same
   * object target that row instead of inserting again.
   */
  @Override
  public final void updateAutoIncrement(Tournament model, Number id) {
    model.orderId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Tournament model) {
    return model.orderId;
  }

  /**
   * The auto-increment saver relies on updateAutoIncrement and getAutoIncrementingId above to read
   * and write orderId.
   */
  @Override
  public final ModelSaver<Tournament> createSingleModelSaver() {
    return new AutoIncrementModelSaver<Tournament>();
  }

  /**
   * Fills the six-parameter compiled query. orderId goes at index 1, and the other five columns go
   * at indexes 2 through 6 by passing start 1.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Tournament model) {
    statement.bindLong(1, model.orderId);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Parameter indexes are 1-based and offset by start. With start 0 they fill indexes 1 to 5 of
   * the insert query, which leaves out orderId so that SQLite assigns it. The boolean is stored as
   * 1 or 0, for example true binds 1.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Tournament model,
      int start) {
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getLogo());
    statement.bindLong(4 + start, model.getPriority());
    statement.bindLong(5 + start, model.isPopular() ? 1 : 0);
  }

  /**
   * orderId is bound twice: at index 1 for SET and at index 7 for the WHERE clause, so the row
   * keeps its key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Tournament model) {
    statement.bindLong(1, model.orderId);
    statement.bindLong(2, model.getId());
    statement.bindStringOrNull(3, model.getName());
    statement.bindStringOrNull(4, model.getLogo());
    statement.bindLong(5, model.getPriority());
    statement.bindLong(6, model.isPopular() ? 1 : 0);
    statement.bindLong(7, model.orderId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Tournament model) {
    statement.bindLong(1, model.orderId);
  }

  /**
   * Each column is looked up by name, so the order of columns in the cursor does not matter.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Tournament model) {
    model.orderId = cursor.getLongOrDefault("orderId");
    model.setId(cursor.getLongOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setLogo(cursor.getStringOrDefault("logo"));
    model.setPriority(cursor.getIntOrDefault("priority"));
    // A missing isPopular column gives index -1, and a NULL value cannot be read as a boolean.
    // Both cases fall back to false.
    int index_isPopular = cursor.getColumnIndex("isPopular");
    if (index_isPopular != -1 && !cursor.isNull(index_isPopular)) {
      model.setPopular(cursor.getBoolean(index_isPopular));
    } else {
      model.setPopular(false);
    }
  }

  /**
   * A model whose orderId is 0 or less has never been saved, so the count query is skipped and
   * false is returned.
   */
  @Override
  public final boolean exists(Tournament model, DatabaseWrapper wrapper) {
    return model.orderId > 0 && SQLite.selectCountOf()
    .from(Tournament.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Matches the one row whose orderId equals the model's. exists uses this clause.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Tournament model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(orderId.eq(model.orderId));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Tournaments`(`id`,`name`,`logo`,`priority`,`isPopular`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Tournaments`(`orderId`,`id`,`name`,`logo`,`priority`,`isPopular`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Tournaments` SET `orderId`=?,`id`=?,`name`=?,`logo`=?,`priority`=?,`isPopular`=? WHERE `orderId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Tournaments` WHERE `orderId`=?";
  }

  /**
   * With UNIQUE ON CONFLICT IGNORE on id, inserting a tournament whose id is already stored keeps
   * the old row and adds no new one.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Tournaments`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER UNIQUE ON CONFLICT IGNORE, `name` TEXT, `logo` TEXT, `priority` INTEGER, `isPopular` INTEGER)";
  }
}
