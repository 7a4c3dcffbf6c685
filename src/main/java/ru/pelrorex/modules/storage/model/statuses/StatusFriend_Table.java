/*
 * DBFlow adapter for StatusFriend, a one-column table whose rows are only user ids. The bind
 * methods fill the placeholders of the SQL strings below, loadFromCursor copies the id back, and
 * exists queries by that id. A row either exists or does not, so an insert with a userId already
 * present violates the primary key.
 */
package ru.pelrorex.modules.storage.model.statuses;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class StatusFriend_Table extends ModelAdapter<StatusFriend> {
  /**
   * Primary Key
   */
  public static final Property<Long> userId = new Property<Long>(StatusFriend.class, "userId");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId};

  public StatusFriend_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StatusFriend> getModelClass() {
    return StatusFriend.class;
  }

  @Override
  public final StatusFriend newInstance() {
    return new StatusFriend();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StatusFriend model,
      int start) {
    // start offsets the single placeholder, so with start 0 the user id fills placeholder 1.
    statement.bindLong(1 + start, model.userId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StatusFriend model) {
    // Binds the same id to the SET and WHERE placeholders, so an update rewrites the key with its
    // current value.
    statement.bindLong(1, model.userId);
    statement.bindLong(2, model.userId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StatusFriend model) {
    statement.bindLong(1, model.userId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StatusFriend model) {
    // A missing or NULL column leaves userId at the cursor default of 0.
    model.userId = cursor.getLongOrDefault("userId");
  }

  @Override
  public final boolean exists(StatusFriend model, DatabaseWrapper wrapper) {
    // Runs a count over the primary-key clause with no id > 0 guard, so userId 0 is queried like
    // any other id.
    return SQLite.selectCountOf()
    .from(StatusFriend.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StatusFriend model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userId.eq(model.userId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StatusFriend`(`userId`) VALUES (?)";
  }

  @Override
  public final String getCreationQuery() {
    // The user id is the whole key, so a duplicate userId cannot be stored twice.
    return "CREATE TABLE IF NOT EXISTS `StatusFriend`(`userId` INTEGER, PRIMARY KEY(`userId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StatusFriend` WHERE `userId`=?";
  }

  @Override
  public final String getTableName() {
    return "`StatusFriend`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET and WHERE clauses use the same key column, bound by bindToUpdateStatement to the
    // same value.
    return "UPDATE `StatusFriend` SET `userId`=? WHERE `userId`=?";
  }
}
