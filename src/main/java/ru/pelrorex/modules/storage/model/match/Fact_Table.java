/*
 * Maps Fact objects to the `facts` table for DBFlow, with id as a primary key that the caller
 * supplies. The bind methods copy id and content into statement placeholders in the column order
 * of the SQL strings. loadFromCursor fills a Fact from a row by column name, and exists, update
 * and delete all match on id alone.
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

public final class Fact_Table extends ModelAdapter<Fact> {
  public static final Property<Long> id =
      new Property<Long>(Fact.class, "id");

  public static final Property<String> content =
      new Property<String>(Fact.class, "content");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,content};

  public Fact_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Fact> getModelClass() {
    return Fact.class;
  }

  @Override
  public final Fact newInstance() {
    return new Fact();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Fact model,
      int start) {
    // Both columns are bound because the database does not assign id; with start 0 they fill the
    // two placeholders of the insert query.
    statement.bindLong(1 + start,model.id);
    statement.bindStringOrNull(2 + start,model.content);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Fact model) {
    statement.bindLong(1,model.id);
    statement.bindStringOrNull(2,model.content);
    // Slot 3 supplies the WHERE id and slot 1 rewrites the same id, so an update never moves a
    // Fact to another key.
    statement.bindLong(3,model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Fact model) {
    statement.bindLong(1,model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Fact model) {
    model.id = cursor.getLongOrDefault("id");
    // content may come back null, because the column has no NOT NULL rule and inserts bind it with
    // bindStringOrNull.
    model.content = cursor.getStringOrDefault("content");
  }

  @Override
  public final boolean exists(Fact model, DatabaseWrapper wrapper) {
    // Runs a count query on id; any matching row makes this return true.
    return SQLite.selectCountOf()
    .from(Fact.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Fact model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `facts`(`id`,`content`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `facts`(`id` INTEGER, `content` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `facts` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`facts`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `facts` SET `id`=?,`content`=? WHERE `id`=?";
  }
}
