/*
 * Maps SelectedSection objects to the `SelectedSection` table for DBFlow. categoryId is a primary
 * key that the caller supplies rather than one the database assigns. The Property fields name the
 * columns, the bind methods fill statement placeholders in the column order of the SQL strings,
 * and loadFromCursor reads a row back by column name. Every lookup, update and delete matches on
 * categoryId alone, so two models with the same categoryId address the same row.
 */
package ru.pelrorex.modules.storage.model.feed;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SelectedSection_Table extends ModelAdapter<SelectedSection> {
  public static final Property<Long> categoryId =
      new Property<Long>(SelectedSection.class, "categoryId");

  public static final Property<String> sectionName =
      new Property<String>(SelectedSection.class, "sectionName");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = {categoryId,sectionName};

  public SelectedSection_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SelectedSection> getModelClass() {
    return SelectedSection.class;
  }

  @Override
  public final SelectedSection newInstance() {
    return new SelectedSection();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SelectedSection model,
      int start) {
    // categoryId is bound first because the key is part of every insert; the slots follow the
    // insert column list.
    statement.bindLong(1 + start,model.categoryId);
    statement.bindStringOrNull(2 + start,model.sectionName);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SelectedSection model) {
    // Slot 3 repeats categoryId for the WHERE clause, and slot 1 writes the same value back, so
    // the key stays unchanged.
    statement.bindLong(1,model.categoryId);
    statement.bindStringOrNull(2,model.sectionName);
    statement.bindLong(3,model.categoryId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SelectedSection model) {
    statement.bindLong(1,model.categoryId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SelectedSection model) {
    model.categoryId = cursor.getLongOrDefault("categoryId");
    model.sectionName = cursor.getStringOrDefault("sectionName");
  }

  @Override
  public final boolean exists(SelectedSection model, DatabaseWrapper wrapper) {
    // No key check comes first, so a model with categoryId 0 still runs a count query and matches
    // a stored row whose key is 0.
    return SQLite.selectCountOf()
    .from(SelectedSection.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SelectedSection model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(categoryId.eq(model.categoryId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SelectedSection`(`categoryId`,`sectionName`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SelectedSection`(`categoryId` INTEGER, `sectionName` TEXT, PRIMARY KEY(`categoryId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SelectedSection` WHERE `categoryId`=?";
  }

  @Override
  public final String getTableName() {
    return "`SelectedSection`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SelectedSection` SET `categoryId`=?,`sectionName`=? WHERE `categoryId`=?";
  }
}
