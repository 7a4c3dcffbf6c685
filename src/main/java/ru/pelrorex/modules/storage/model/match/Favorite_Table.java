/*
 * Maps Favorite objects to the ten-column `favorites` SQLite table through DBFlow's ModelAdapter
 * contract, with an auto-incremented id as primary key. The int[] field flagIds is stored as TEXT
 * via an IntegerArrayConverter owned by this adapter; the static flagIds property reaches that
 * same instance by looking up the registered adapter. Two insert forms exist:
 * getInsertStatementQuery omits id so SQLite assigns it, and the AutoIncrementModelSaver writes it
 * back through updateAutoIncrement, while getCompiledStatementQuery includes id and is bound by
 * bindToStatement. Update, delete and exists all match on id.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import ru.pelrorex.modules.storage.IntegerArrayConverter;

public final class Favorite_Table extends ModelAdapter<Favorite> {

  public static final Property<Long> id = new Property<>(Favorite.class, "id");
  public static final Property<Integer> position = new Property<>(Favorite.class, "position");
  public static final Property<Long> categoryId = new Property<>(Favorite.class, "categoryId");
  public static final Property<Long> objectId = new Property<>(Favorite.class, "objectId");
  public static final Property<Long> tagId = new Property<>(Favorite.class, "tagId");
  public static final Property<Integer> type = new Property<>(Favorite.class, "type");
  public static final Property<String> name = new Property<>(Favorite.class, "name");
  /**
   * The converter is resolved at use time from the adapter FlowManager registered for the table
   * class, so queries built with this property convert values with the same converter instance the
   * bind and load methods use.
   */
  public static final TypeConvertedProperty<String, int[]> flagIds =
      new TypeConvertedProperty<>(Favorite.class, "flagIds", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(
                Class<?> table_Table) {
              return ((Favorite_Table) FlowManager.getInstanceAdapter(table_Table)).
                  typeConverterIntegerArrayConverter;
            }
          });
  public static final Property<String> imageUrl = new Property<>(Favorite.class, "imageUrl");
  public static final Property<Long> time = new Property<>(Favorite.class, "time");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, position, categoryId,
      objectId, tagId, type, name, flagIds, imageUrl, time};

  /**
   * Created once in the constructor and shared by both bind methods and loadFromCursor, so stored
   * and loaded flagIds always pass through one converter.
   */
  private final IntegerArrayConverter typeConverterIntegerArrayConverter;

  public Favorite_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    typeConverterIntegerArrayConverter = new IntegerArrayConverter();
  }

  @Override
  public final Class<Favorite> getModelClass() {
    return Favorite.class;
  }

  @Override
  public final String getTableName() {
    return "`favorites`";
  }

  @Override
  public final Favorite newInstance() {
    return new Favorite();
  }

  @Override
  public final void updateAutoIncrement(Favorite model, Number id) {
    // Receives the row id SQLite assigned on insert; Number is narrowed with longValue because id
    // is a long field.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Favorite model) {
    // A model that has not been inserted yet still carries its initial id, which exists treats as
    // absent when it is not above 0.
    return model.id;
  }

  @Override
  public final ModelSaver<Favorite> createSingleModelSaver() {
    return new AutoIncrementModelSaver<Favorite>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      Favorite model, int start) {
    // With start 0 this fills the nine placeholders of getInsertStatementQuery (position at 1
    // through time at 9); bindToStatement passes start 1, shifting them to 2..10 after id at 1.
    statement.bindLong(1 + start, model.position);
    statement.bindLong(2 + start, model.categoryId);
    statement.bindLong(3 + start, model.objectId);
    statement.bindLong(4 + start, model.tagId);
    statement.bindLong(5 + start, model.type);
    if (model.name != null) {
      statement.bindString(6 + start, model.name);
    } else {
      statement.bindNull(6 + start);
    }
    // A null array is bound as NULL; a non-null array whose converted text is null is also bound
    // as NULL, so the column never holds a placeholder string.
    int[] v = model.flagIds;
    if (v != null) {
      String converted_flagIds =
          typeConverterIntegerArrayConverter.getDBValue(model.flagIds);
      if (converted_flagIds != null) {
        statement.bindString(7 + start, converted_flagIds);
      } else {
        statement.bindNull(7 + start);
      }
    } else {
      statement.bindNull(7 + start);
    }
    if (model.imageUrl != null) {
      statement.bindString(8 + start, model.imageUrl);
    } else {
      statement.bindNull(8 + start);
    }
    statement.bindLong(9 + start, model.time);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Favorite model) {
    // Fills the ten placeholders of getCompiledStatementQuery: id goes to 1 and the delegated call
    // with start 1 fills 2..10, e.g. time lands at 9 + 1 = 10.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      Favorite model) {
    // Placeholders 1..10 are the SET values in column order, starting with id; placeholder 11 at
    // the end fills `WHERE id=?`.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.position);
    statement.bindLong(3, model.categoryId);
    statement.bindLong(4, model.objectId);
    statement.bindLong(5, model.tagId);
    statement.bindLong(6, model.type);
    if (model.name != null) {
      statement.bindString(7, model.name);
    } else {
      statement.bindNull(7);
    }
    int[] v = model.flagIds;
    if (v != null) {
      String converted_flagIds =
          typeConverterIntegerArrayConverter.getDBValue(model.flagIds);
      if (converted_flagIds != null) {
        statement.bindString(8, converted_flagIds);
      } else {
        statement.bindNull(8);
      }
    } else {
      statement.bindNull(8);
    }
    if (model.imageUrl != null) {
      statement.bindString(9, model.imageUrl);
    } else {
      statement.bindNull(9);
    }
    statement.bindLong(10, model.time);
    // Binding the same id in SET and WHERE means an update never moves a row to a different key.
    statement.bindLong(11, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      Favorite model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Favorite model) {
    model.id = cursor.getLongOrDefault("id");
    model.position = cursor.getIntOrDefault("position");
    model.categoryId = cursor.getLongOrDefault("categoryId");
    model.objectId = cursor.getLongOrDefault("objectId");
    model.tagId = cursor.getLongOrDefault("tagId");
    model.type = cursor.getIntOrDefault("type");
    model.name = cursor.getStringOrDefault("name");
    // flagIds is read as raw text and converted; when the column is missing or NULL the converter
    // still runs with null, so it decides the resulting array instead of the previous value being
    // kept.
    int index_flagIds = cursor.getColumnIndex("flagIds");
    if (index_flagIds != -1 && !cursor.isNull(index_flagIds)) {
      model.flagIds =
          typeConverterIntegerArrayConverter
              .getModelValue(cursor.getString(index_flagIds));
    } else {
      model.flagIds =
          typeConverterIntegerArrayConverter.getModelValue(null);
    }
    model.imageUrl = cursor.getStringOrDefault("imageUrl");
    model.time = cursor.getLongOrDefault("time");
  }

  @Override
  public final boolean exists(Favorite model, DatabaseWrapper wrapper) {
    // Short-circuit: an id of 0 or below means the model was never inserted, so no count query
    // runs and the result is false.
    return model.id > 0 && SQLite.selectCountOf()
        .from(Favorite.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Favorite model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out ids that are not reused after deletes, keeping favorite
    // ids unique over the table's lifetime.
    return "CREATE TABLE IF NOT EXISTS `favorites`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `position` INTEGER, `categoryId` INTEGER, `objectId` INTEGER, `tagId` INTEGER, `type` INTEGER, `name` TEXT, `flagIds` TEXT, `imageUrl` TEXT, `time` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is left out so SQLite assigns it; the nine placeholders match bindToInsertStatement
    // called with start 0.
    return "INSERT INTO `favorites`(`position`,`categoryId`,`objectId`,`tagId`,`type`,`name`,`flagIds`,`imageUrl`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `favorites`(`id`,`position`,`categoryId`,`objectId`,`tagId`,`type`,`name`,`flagIds`,`imageUrl`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `favorites` SET `id`=?,`position`=?,`categoryId`=?,`objectId`=?,`tagId`=?,`type`=?,`name`=?,`flagIds`=?,`imageUrl`=?,`time`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `favorites` WHERE `id`=?";
  }
}
