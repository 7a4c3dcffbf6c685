/*
 * Maps TrendCache objects to and from the TrendCache SQLite table for DBFlow, keyed by the
 * auto-incremented orderId rather than by the id column. The bind methods fill the placeholders of
 * the SQL strings below in their column order, loadFromCursor reads a row back by column name, and
 * exists and getPrimaryConditionClause look rows up by orderId. After an insert the generated key
 * is written back into orderId through updateAutoIncrement, which then lets update and delete find
 * the same row.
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

public final class TrendCache_Table extends ModelAdapter<TrendCache> {
  /**
   * Primary Key
   */
  public static final Property<Long> orderId = new Property<Long>(TrendCache.class, "orderId");

  public static final Property<String> key = new Property<String>(TrendCache.class, "key");

  /**
   * Plain data column, not the key; the table puts no uniqueness constraint on it, so several rows
   * may share a value.
   */
  public static final Property<Long> id = new Property<Long>(TrendCache.class, "id");

  public static final Property<String> name = new Property<String>(TrendCache.class, "name");

  public static final Property<String> image = new Property<String>(TrendCache.class, "image");

  public static final Property<Integer> statusesCount = new Property<Integer>(TrendCache.class, "statusesCount");

  public static final Property<Integer> newsCount = new Property<Integer>(TrendCache.class, "newsCount");

  public static final Property<Integer> place = new Property<Integer>(TrendCache.class, "place");

  public static final Property<String> applink = new Property<String>(TrendCache.class, "applink");

  public static final Property<Integer> docTypeId = new Property<Integer>(TrendCache.class, "docTypeId");

  /**
   * Order matches the creation query: orderId first, then the nine data columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{orderId, key, id, name, image, statusesCount, newsCount, place, applink, docTypeId};

  public TrendCache_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TrendCache> getModelClass() {
    return TrendCache.class;
  }

  @Override
  public final TrendCache newInstance() {
    return new TrendCache();
  }

  @Override
  public final void updateAutoIncrement(TrendCache model, Number id) {
    // The generated row id goes into orderId; the id field is left as it was.
    model.orderId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(TrendCache model) {
    return model.orderId;
  }

  @Override
  public final ModelSaver<TrendCache> createSingleModelSaver() {
    // This saver picks between the compiled insert, which carries orderId, and the shorter insert
    // statement that leaves orderId for SQLite to assign.
    return new AutoIncrementModelSaver<TrendCache>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, TrendCache model,
      int start) {
    // The nine data columns go to 1 + start through 9 + start. With start 0 they fill the nine
    // placeholders of getInsertStatementQuery; with start 1 slot 1 stays free for orderId in the
    // ten-placeholder compiled query.
    sqLiteStatement.bindStringOrNull(1 + start, model.key);

    // id is bound as an ordinary value here, while orderId is not part of this run of slots.
    sqLiteStatement.bindLong(2 + start, model.id);

    sqLiteStatement.bindStringOrNull(3 + start, model.name);

    sqLiteStatement.bindStringOrNull(4 + start, model.image);

    sqLiteStatement.bindLong(5 + start, model.statusesCount);

    sqLiteStatement.bindLong(6 + start, model.newsCount);

    sqLiteStatement.bindLong(7 + start, model.place);

    sqLiteStatement.bindStringOrNull(8 + start, model.applink);

    sqLiteStatement.bindLong(9 + start, model.docTypeId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, TrendCache model) {
    // Slot 1 takes orderId so the compiled insert writes an explicit key, and start = 1 moves the
    // data columns to slots 2 to 10.
    sqLiteStatement.bindLong(1, model.orderId);

    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, TrendCache model) {
    // Eleven slots: ten SET values in column order, then slot 11 repeats orderId for the WHERE
    // clause, so the matched row keeps its key.
    sqLiteStatement.bindLong(1, model.orderId);

    sqLiteStatement.bindStringOrNull(2, model.key);

    sqLiteStatement.bindLong(3, model.id);

    sqLiteStatement.bindStringOrNull(4, model.name);

    sqLiteStatement.bindStringOrNull(5, model.image);

    sqLiteStatement.bindLong(6, model.statusesCount);

    sqLiteStatement.bindLong(7, model.newsCount);

    sqLiteStatement.bindLong(8, model.place);

    sqLiteStatement.bindStringOrNull(9, model.applink);

    sqLiteStatement.bindLong(10, model.docTypeId);

    sqLiteStatement.bindLong(11, model.orderId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, TrendCache model) {
    sqLiteStatement.bindLong(1, model.orderId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TrendCache model) {
    // Each getter returns a default when its column is absent or null, so a query selecting only
    // some columns leaves 0 or null in the others.
    model.orderId = cursor.getLongOrDefault("orderId");

    model.key = cursor.getStringOrDefault("key");

    model.id = cursor.getLongOrDefault("id");

    model.name = cursor.getStringOrDefault("name");

    model.image = cursor.getStringOrDefault("image");

    // Int columns are read as int; bindLong wrote them widened to long, and values that fit in an
    // int come back unchanged.
    model.statusesCount = cursor.getIntOrDefault("statusesCount");

    model.newsCount = cursor.getIntOrDefault("newsCount");

    model.place = cursor.getIntOrDefault("place");

    model.applink = cursor.getStringOrDefault("applink");

    model.docTypeId = cursor.getIntOrDefault("docTypeId");
  }

  @Override
  public final boolean exists(TrendCache model, DatabaseWrapper wrapper) {
    // An orderId of 0 or below answers false with no query, so an unsaved model is treated as new;
    // otherwise a COUNT on its orderId decides.
    return model.orderId > 0 && SQLite.selectCountOf().from(TrendCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);    
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TrendCache model) {
    OperatorGroup clause = OperatorGroup.clause();

    // Matching on orderId alone means two rows with equal key and id are still separate rows here,
    // unlike TrendCache equality.
    clause.and(orderId.eq(model.orderId));

    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `TrendCache`(`orderId`,`key`,`id`,`name`,`image`,`statusesCount`,`newsCount`,`place`,`applink`,`docTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Only orderId carries a constraint; AUTOINCREMENT stops SQLite from reusing the keys of
    // deleted rows.
    return "CREATE TABLE IF NOT EXISTS `TrendCache`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `id` INTEGER, `name` TEXT, `image` TEXT, `statusesCount` INTEGER, `newsCount` INTEGER, `place` INTEGER, `applink` TEXT, `docTypeId` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by orderId only, so other rows sharing the same id stay.
    return "DELETE FROM `TrendCache` WHERE `orderId`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `TrendCache`(`key`,`id`,`name`,`image`,`statusesCount`,`newsCount`,`place`,`applink`,`docTypeId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`TrendCache`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The last placeholder is the WHERE orderId, matching slot 11 in bindToUpdateStatement.
    return "UPDATE `TrendCache` SET `orderId`=?,`key`=?,`id`=?,`name`=?,`image`=?,`statusesCount`=?,`newsCount`=?,`place`=?,`applink`=?,`docTypeId`=? WHERE `orderId`=?";
  }
}
