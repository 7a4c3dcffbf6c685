/*
 * Maps Category objects to the Category table through DBFlow's ModelAdapter contract, pairing each
 * SQL string with a binder that fills placeholders in its column order. The auto-increment primary
 * key is orderId, a field read and written directly on the model. id is an ordinary integer column
 * with no uniqueness constraint in the creation query. Insert, update, delete and existence checks
 * all key on orderId, so two rows may carry the same id. The three flags are stored as INTEGER 1
 * or 0 and load as false when absent or NULL.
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

public final class Category_Table extends ModelAdapter<Category> {
  /**
   * The table's primary key; getPrimaryConditionClause builds its orderId = value condition from
   * this property.
   */
  public static final Property<Long> orderId = new Property<Long>(Category.class, "orderId");

  public static final Property<Long> id = new Property<Long>(Category.class, "id");

  public static final Property<String> name = new Property<String>(Category.class, "name");

  public static final Property<String> link = new Property<String>(Category.class, "link");

  public static final Property<Boolean> newCategory = new Property<Boolean>(Category.class, "newCategory");

  public static final Property<Boolean> tag = new Property<Boolean>(Category.class, "tag");

  public static final Property<Boolean> popular = new Property<Boolean>(Category.class, "popular");

  /**
   * Same order as the compiled insert and creation queries, with orderId first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{orderId,id,name,link,newCategory,tag,popular};

  public Category_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Category> getModelClass() {
    return Category.class;
  }

  @Override
  public final Category newInstance() {
    return new Category();
  }

  @Override
  public final void updateAutoIncrement(Category model, Number id) {
    // longValue keeps the full 64-bit row id, since orderId is the long key.
    model.orderId=id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Category model) {
    // The saver checks this value to choose between the compiled insert with orderId and the
    // insert without it; exists treats 0 as never stored.
    return model.orderId;
  }

  @Override
  public final ModelSaver<Category> createSingleModelSaver() {
    return new AutoIncrementModelSaver<Category>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Category model, int start) {
    // With start 0 the six values fill placeholders 1 to 6 of the insert query, which omits
    // orderId; with start 1 they shift to 2 to 7, after orderId.
    statement.bindLong(start + 1, model.getId());
    statement.bindStringOrNull(start + 2, model.getName());
    statement.bindStringOrNull(start + 3, model.getLink());
    // A true flag is stored as 1 and false as 0; loadFromCursor turns the integer back into a
    // boolean.
    statement.bindLong(start + 4, model.isNewCategory()? 1L:0L);
    statement.bindLong(start + 5, model.isTag()? 1L:0L);
    statement.bindLong(start + 6, model.isPopular()? 1L:0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Category model) {
    // Fills placeholder 1 of the compiled query with orderId, so the row keeps the model's key
    // instead of a new one.
    statement.bindLong(1, model.orderId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Category model) {
    // orderId goes to placeholder 1 for the SET and to 8 for the WHERE; every other column is
    // rewritten from the model's current values.
    statement.bindLong(1, model.orderId);
    statement.bindLong(2, model.getId());
    statement.bindStringOrNull(3, model.getName());
    statement.bindStringOrNull(4, model.getLink());
    statement.bindLong(5, model.isNewCategory()? 1L:0L);
    statement.bindLong(6, model.isTag()? 1L:0L);
    statement.bindLong(7, model.isPopular()? 1L:0L);
    statement.bindLong(8, model.orderId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Category model) {
    statement.bindLong(1, model.orderId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Category model) {
    // orderId and id become 0 when missing or NULL; name and link take the cursor's default
    // string.
    model.orderId=cursor.getLongOrDefault("orderId");
    model.setId(cursor.getLongOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setLink(cursor.getStringOrDefault("link"));
    // getColumnIndex returns -1 when the query did not select the column; that case and a NULL
    // value both load false rather than throwing.
    int index_newCategory = cursor.getColumnIndex("newCategory");
    if(index_newCategory != -1 && !cursor.isNull(index_newCategory)) {
      model.setNewCategory(cursor.getBoolean(index_newCategory));
    } else {
      model.setNewCategory(false);
    }
    int index_tag = cursor.getColumnIndex("tag");
    if(index_tag != -1 && !cursor.isNull(index_tag)) {
      model.setTag(cursor.getBoolean(index_tag));
    } else {
      model.setTag(false);
    }
    int index_popular = cursor.getColumnIndex("popular");
    if(index_popular != -1 && !cursor.isNull(index_popular)) {
      model.setPopular(cursor.getBoolean(index_popular));
    } else {
      model.setPopular(false);
    }
  }

  @Override
  public final boolean exists(Category model, DatabaseWrapper wrapper) {
    // Only orderId decides existence: a model with orderId 0 is absent without a query, whatever
    // its id.
    return model.orderId > 0
    && SQLite.selectCountOf()
    .from(Category.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Category model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(orderId.eq(model.orderId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Category`(`orderId`,`id`,`name`,`link`,`newCategory`,`tag`,`popular`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Only orderId is constrained; id, name and link accept duplicates and NULLs.
    return "CREATE TABLE IF NOT EXISTS `Category`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `link` TEXT, `newCategory` INTEGER, `tag` INTEGER, `popular` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Category` WHERE `orderId`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Six placeholders without orderId, so SQLite assigns the key; updateAutoIncrement then copies
    // it back into the model.
    return "INSERT INTO `Category`(`id`,`name`,`link`,`newCategory`,`tag`,`popular`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Category`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Category` SET `orderId`=?,`id`=?,`name`=?,`link`=?,`newCategory`=?,`tag`=?,`popular`=? WHERE `orderId`=?";
  }
}
