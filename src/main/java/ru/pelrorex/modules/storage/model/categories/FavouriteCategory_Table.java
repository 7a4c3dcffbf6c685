/*
 * Maps FavouriteCategory objects to the favourite_category table through DBFlow's ModelAdapter
 * contract, pairing each SQL string with a binder that fills placeholders in its column order. An
 * int id is the auto-increment key; categoryId is a plain long column, and isNew is a public
 * boolean field stored as 1 or 0. AutoIncrementModelSaver inserts, then stores the assigned row id
 * through updateAutoIncrement. Later updates, deletes and exists checks all select the row by that
 * id.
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

public final class FavouriteCategory_Table extends ModelAdapter<FavouriteCategory> {
  public static final Property<Integer> id = new Property<Integer>(FavouriteCategory.class, "id");

  public static final Property<Long> categoryId = new Property<Long>(FavouriteCategory.class, "categoryId");

  /**
   * The flag column; the model exposes it as a field, so the binders and loader access model.isNew
   * directly.
   */
  public static final Property<Boolean> isNew = new Property<Boolean>(FavouriteCategory.class, "isNew");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,categoryId,isNew};

  public FavouriteCategory_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FavouriteCategory> getModelClass() {
    return FavouriteCategory.class;
  }

  @Override
  public final FavouriteCategory newInstance() {
    return new FavouriteCategory();
  }

  @Override
  public final void updateAutoIncrement(FavouriteCategory model, Number id) {
    // Stores the SQLite row id after insert; intValue drops everything above 32 bits, so a row id
    // past 2147483647 would not come back intact.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(FavouriteCategory model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<FavouriteCategory> createSingleModelSaver() {
    return new AutoIncrementModelSaver<FavouriteCategory>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FavouriteCategory model,
      int start) {
    statement.bindLong(start + 1, model.getCategoryId());
    // With start 0, categoryId and isNew fill placeholders 1 and 2 of the id-less insert; with
    // start 1 they move to 2 and 3, after id.
    statement.bindLong(start + 2, model.isNew? 1L:0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, FavouriteCategory model) {
    statement.bindLong(1, model.getId());
    // The compiled query lists id first, so an insert through this path keeps the model's id.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FavouriteCategory model) {
    // id fills placeholders 1 and 4, keeping the key unchanged while categoryId and isNew are
    // overwritten.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getCategoryId());
    statement.bindLong(3, model.isNew? 1L:0L);
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FavouriteCategory model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FavouriteCategory model) {
    // A missing or NULL id or categoryId loads as 0, and exists then reports such a model as
    // absent.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCategoryId(cursor.getLongOrDefault("categoryId"));
    // -1 means the cursor has no isNew column; that and a NULL value both give false, so a partial
    // projection still loads.
    int index_isNew = cursor.getColumnIndex("isNew");
    if(index_isNew != -1 && !cursor.isNull(index_isNew)) {
      model.isNew = cursor.getBoolean(index_isNew);
    } else {
      model.isNew = false;
    }
  }

  @Override
  public final boolean exists(FavouriteCategory model, DatabaseWrapper wrapper) {
    // Any id of 0 or below short-circuits to false without a count query.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(FavouriteCategory.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FavouriteCategory model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `favourite_category`(`id`,`categoryId`,`isNew`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // categoryId has no foreign key or UNIQUE constraint, so the same category can appear in
    // several rows.
    return "CREATE TABLE IF NOT EXISTS `favourite_category`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` INTEGER, `isNew` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `favourite_category` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so SQLite assigns it; bindToInsertStatement with start 0 fills these two
    // placeholders.
    return "INSERT INTO `favourite_category`(`categoryId`,`isNew`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`favourite_category`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `favourite_category` SET `id`=?,`categoryId`=?,`isNew`=? WHERE `id`=?";
  }
}
