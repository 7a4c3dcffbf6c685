/*
 * Maps PushMessage objects to the `pushes` table, whose id is a plain primary key set on the model
 * rather than generated by the database. Every statement binds id explicitly, and the binders fill
 * placeholders in the same column order as the SQL strings below.
 */
package ru.pelrorex.modules.storage.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PushMessage_Table extends ModelAdapter<PushMessage> {
  public static final Property<Long> id = new Property<Long>(PushMessage.class, "id");

  public static final Property<String> text = new Property<String>(PushMessage.class, "text");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,text};

  public PushMessage_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PushMessage> getModelClass() {
    return PushMessage.class;
  }

  @Override
  public final String getTableName() {
    return "`pushes`";
  }

  @Override
  public final PushMessage newInstance() {
    return new PushMessage();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PushMessage model,
      int start) {
    // With start 0 this fills the compiled insert's two placeholders, id then text. The id must
    // already be set on the model, since nothing here assigns one.
    statement.bindLong(start + 1, model.id);
    statement.bindStringOrNull(start + 2, model.text);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PushMessage model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.text);
    // Position 1 rewrites id and position 3 selects the row by it, so updating a message with id 5
    // leaves the row at id 5.
    statement.bindLong(3, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PushMessage model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PushMessage model) {
    // Missing or null columns fall back to defaults instead of failing.
    model.id = cursor.getLongOrDefault("id");
    model.text = cursor.getStringOrDefault("text");
  }

  @Override
  public final boolean exists(PushMessage model, DatabaseWrapper wrapper) {
    // There is no id > 0 shortcut here, so any id, including 0, is checked with a count query.
    return SQLite.selectCountOf().from(PushMessage.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PushMessage model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The INTEGER primary key has no AUTOINCREMENT, so inserting a message whose id is already
    // stored conflicts with the existing row.
    return "CREATE TABLE IF NOT EXISTS `pushes`(`id` INTEGER, `text` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `pushes` SET `id`=?,`text`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `pushes`(`id`,`text`) VALUES (?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `pushes` WHERE `id`=?";
  }
}
