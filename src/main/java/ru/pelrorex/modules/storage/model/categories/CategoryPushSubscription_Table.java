/*
 * Maps CategoryPushSubscription objects to rows of the category_push_subscription table, through
 * DBFlow's ModelAdapter contract. The SQL strings for create, insert, update and delete come
 * paired with binders that fill their placeholders in the same column order, and loadFromCursor
 * reads rows back. The integer id is the auto-increment primary key. AutoIncrementModelSaver
 * writes the SQLite-assigned row id back through updateAutoIncrement after an insert. exists and
 * getPrimaryConditionClause both key on id, so updates and deletes need an id filled by a prior
 * insert or load.
 */
package ru.pelrorex.modules.storage.model.categories;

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

public final class CategoryPushSubscription_Table extends ModelAdapter<CategoryPushSubscription> {
  /**
   * Typed Integer to match the model's int id; getPrimaryConditionClause uses it to build the id =
   * value condition.
   */
  public static final Property<Integer> id = new Property<Integer>(CategoryPushSubscription.class, "id");

  public static final Property<Long> categoryId = new Property<Long>(CategoryPushSubscription.class, "categoryId");

  /**
   * Keeps the order of the compiled insert and creation queries: id first, then categoryId.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,categoryId};

  public CategoryPushSubscription_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CategoryPushSubscription> getModelClass() {
    return CategoryPushSubscription.class;
  }

  @Override
  public final CategoryPushSubscription newInstance() {
    return new CategoryPushSubscription();
  }

  @Override
  public final void updateAutoIncrement(CategoryPushSubscription model, Number id) {
    // Receives the row id SQLite assigned on insert; intValue keeps only the low 32 bits, so a row
    // id above 2147483647 would not come back intact.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(CategoryPushSubscription model) {
    // The saver reads this to tell whether the model already has a key; exists treats 0 as never
    // inserted.
    return model.getId();
  }

  @Override
  public final ModelSaver<CategoryPushSubscription> createSingleModelSaver() {
    return new AutoIncrementModelSaver<CategoryPushSubscription>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CategoryPushSubscription model, int start) {
    // With start 0 this binds categoryId to placeholder 1 of the id-less insert query; with start
    // 1, from bindToStatement, it lands on placeholder 2, after id.
    statement.bindLong(start + 1, model.getCategoryId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CategoryPushSubscription model) {
    // Placeholder 1 of the compiled query is id, so an insert through this path keeps the model's
    // own id instead of letting SQLite choose one.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      CategoryPushSubscription model) {
    // Placeholders 1 and 3 both take id: the SET leaves the key unchanged and the WHERE selects
    // the row, so an update never moves a row to another id.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getCategoryId());
    statement.bindLong(3, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      CategoryPushSubscription model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CategoryPushSubscription model) {
    // A missing or NULL column falls back to 0 through the OrDefault getters; a model loaded with
    // id 0 is then reported absent by exists.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCategoryId(cursor.getLongOrDefault("categoryId"));
  }

  @Override
  public final boolean exists(CategoryPushSubscription model, DatabaseWrapper wrapper) {
    // The id > 0 test short-circuits, so an id of 0 or below is reported absent without running
    // the count query.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(CategoryPushSubscription.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CategoryPushSubscription model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `category_push_subscription`(`id`,`categoryId`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out ids larger than any used before, so a deleted
    // subscription's id is not reused.
    return "CREATE TABLE IF NOT EXISTS `category_push_subscription`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `category_push_subscription` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `category_push_subscription`(`categoryId`) VALUES (?)";
  }

  @Override
  public final String getTableName() {
    return "`category_push_subscription`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `category_push_subscription` SET `id`=?,`categoryId`=? WHERE `id`=?";
  }
}
