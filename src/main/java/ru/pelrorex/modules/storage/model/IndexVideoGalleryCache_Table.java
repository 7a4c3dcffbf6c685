/*
 * Binds IndexVideoGalleryCache objects to their table, which has an AUTOINCREMENT id and a key
 * column. The bind methods fill the placeholders of the SQL strings below in the same column
 * order. Videos are not a column: loading a row pulls them in through getVideos, and save, update
 * and delete handle the gallery row first and then pass its videos to the IndexVideoCache adapter.
 */
package ru.pelrorex.modules.storage.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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

public final class IndexVideoGalleryCache_Table extends ModelAdapter<IndexVideoGalleryCache> {
  public static final Property<Long> id = new Property<Long>(IndexVideoGalleryCache.class, "id");

  public static final Property<String> key = new Property<String>(IndexVideoGalleryCache.class, "key");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,key};

  public IndexVideoGalleryCache_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<IndexVideoGalleryCache> getModelClass() {
    return IndexVideoGalleryCache.class;
  }

  @Override
  public final String getTableName() {
    return "`IndexVideoGalleryCache`";
  }

  @Override
  public final IndexVideoGalleryCache newInstance() {
    return new IndexVideoGalleryCache();
  }

  @Override
  public final void updateAutoIncrement(IndexVideoGalleryCache model, Number id) {
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(IndexVideoGalleryCache model) {
    return model.id;
  }

  @Override
  public final ModelSaver<IndexVideoGalleryCache> createSingleModelSaver() {
    return new AutoIncrementModelSaver<IndexVideoGalleryCache>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, IndexVideoGalleryCache model,
      int start) {
    // Only key is bound because the insert lets AUTOINCREMENT pick the id; with start 0, key fills
    // the single placeholder.
    statement.bindStringOrNull(start + 1, model.key);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, IndexVideoGalleryCache model) {
    statement.bindLong(1, model.id);
    // With id at position 1, passing start 1 puts key at position 2, which matches the compiled
    // insert's column order.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, IndexVideoGalleryCache model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.key);
    // Position 3 is the WHERE id, so the row keeps the id written at position 1.
    statement.bindLong(3, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, IndexVideoGalleryCache model)
      {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, IndexVideoGalleryCache model) {
    model.id = cursor.getLongOrDefault("id");
    model.key = cursor.getStringOrDefault("key");
    // Must come after key is set, because getVideos queries IndexVideoCache by key. A fresh
    // instance has no videos, so every loaded gallery runs that query.
    model.getVideos();
  }

  @Override
  public final boolean exists(IndexVideoGalleryCache model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the gallery was never inserted, so it is reported absent without
    // running a query.
    return model.id > 0 && SQLite.selectCountOf()
    .from(IndexVideoGalleryCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(IndexVideoGalleryCache model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `IndexVideoGalleryCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT)";
  }

  @Override
  public final boolean delete(IndexVideoGalleryCache model) {
    final boolean successful = super.delete(model);
    // getVideos can still query by key here, because only the gallery row was deleted above.
    if(model.getVideos() != null) {
      FlowManager.getModelAdapter(IndexVideoCache.class).deleteAll(model.getVideos());
    }
    // Clearing the list makes a later getVideos reload from the database instead of returning the
    // deleted objects.
    model.videos = null;
    return successful;
  }

  @Override
  public final boolean save(IndexVideoGalleryCache model) {
    // Only the gallery's own result is returned; the outcomes for its videos are not reflected in
    // it.
    final boolean successful = super.save(model);
    if(model.getVideos() != null) {
      FlowManager.getModelAdapter(IndexVideoCache.class).saveAll(model.getVideos());
    }
    return successful;
  }

  @Override
  public final boolean update(IndexVideoGalleryCache model) {
    final boolean successful = super.update(model);
    if(model.getVideos() != null) {
      FlowManager.getModelAdapter(IndexVideoCache.class).updateAll(model.getVideos());
    }
    return successful;
  }

  @Override
  public final boolean save(IndexVideoGalleryCache model, DatabaseWrapper wrapper) {
    // Same cascade as save(model), but both writes go through the caller's wrapper.
    final boolean successful = super.save(model, wrapper);
    if(model.getVideos() != null) {
      FlowManager.getModelAdapter(IndexVideoCache.class).saveAll(model.getVideos(), wrapper);
    }
    return successful;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `IndexVideoGalleryCache`(`key`) VALUES (?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `IndexVideoGalleryCache` SET `id`=?,`key`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `IndexVideoGalleryCache`(`id`,`key`) VALUES (?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `IndexVideoGalleryCache` WHERE `id`=?";
  }
}
