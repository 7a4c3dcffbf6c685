/*
 * Maps StatusCache objects to rows of the `status_cache` SQLite table for DBFlow. The static
 * Property fields name each column for building queries. The bind methods copy a model's fields
 * into prepared statements whose placeholders follow the column order of the SQL strings at the
 * end, and loadFromCursor reads a row back into a model. orderId is an autoincrementing primary
 * key: plain inserts leave it out and get the generated value written back through
 * updateAutoIncrement, while updates, deletes and exists all match on it. The tags column stores a
 * long[] as text through a LongArrayConverter held by each adapter instance.
 */
package ru.pelrorex.modules.storage.model.statuses;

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

import ru.pelrorex.modules.storage.LongArrayConverter;

/**
 * Bind positions, cursor column names, ALL_COLUMN_PROPERTIES and every SQL string below must list
 * the columns in the same order. Adding, removing or reordering a column means changing all of
 * them together, or values land in the wrong column.
 */
public final class StatusCache_Table extends ModelAdapter<StatusCache> {
  /**
   * Primary key column; SQLite assigns its value on insert because the creation query declares it
   * INTEGER PRIMARY KEY AUTOINCREMENT.
   */
  public static final Property<Long> orderId = new Property<Long>(StatusCache.class, "orderId");

  public static final Property<String> key = new Property<String>(StatusCache.class, "key");

  public static final Property<Long> insertionTimestamp = new Property<Long>(StatusCache.class, "insertionTimestamp");

  public static final Property<Long> id = new Property<Long>(StatusCache.class, "id");

  public static final Property<Integer> state = new Property<Integer>(StatusCache.class, "state");

  public static final Property<String> stateName = new Property<String>(StatusCache.class, "stateName");

  public static final Property<Long> timestamp = new Property<Long>(StatusCache.class, "timestamp");

  public static final Property<Integer> repostsCount = new Property<Integer>(StatusCache.class, "repostsCount");

  public static final Property<Integer> commentsCount = new Property<Integer>(StatusCache.class, "commentsCount");

  public static final Property<Integer> rate = new Property<Integer>(StatusCache.class, "rate");

  public static final Property<Integer> ratePlus = new Property<Integer>(StatusCache.class, "ratePlus");

  public static final Property<Integer> rateMinus = new Property<Integer>(StatusCache.class, "rateMinus");

  public static final Property<String> link = new Property<String>(StatusCache.class, "link");

  public static final Property<Boolean> canShare = new Property<Boolean>(StatusCache.class, "canShare");

  /**
   * The converter getter finds the adapter that FlowManager has registered for the model class and
   * casts it to this class to reach its converter field. Converting a tags value in a query
   * therefore needs the database holding this adapter to be initialised first.
   */
  public static final TypeConvertedProperty<String, long[]> tags = new TypeConvertedProperty<String, long[]>(StatusCache.class, "tags", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          return ((StatusCache_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterLongArrayConverter;
        }
      });

  public static final Property<String> brief = new Property<String>(StatusCache.class, "brief");

  public static final Property<String> full = new Property<String>(StatusCache.class, "full");

  public static final Property<String> title = new Property<String>(StatusCache.class, "title");

  public static final Property<Boolean> truncated = new Property<Boolean>(StatusCache.class, "truncated");

  public static final Property<Long> userId = new Property<Long>(StatusCache.class, "userId");

  public static final Property<String> userName = new Property<String>(StatusCache.class, "userName");

  public static final Property<String> userAvatar = new Property<String>(StatusCache.class, "userAvatar");

  public static final Property<String> userProfileLink = new Property<String>(StatusCache.class, "userProfileLink");

  public static final Property<String> userSex = new Property<String>(StatusCache.class, "userSex");

  public static final Property<Integer> userBalls = new Property<Integer>(StatusCache.class, "userBalls");

  public static final Property<Long> attachId = new Property<Long>(StatusCache.class, "attachId");

  public static final Property<Long> attachObjectId = new Property<Long>(StatusCache.class, "attachObjectId");

  public static final Property<String> attachTitle = new Property<String>(StatusCache.class, "attachTitle");

  public static final Property<String> attachDescription = new Property<String>(StatusCache.class, "attachDescription");

  public static final Property<String> attachType = new Property<String>(StatusCache.class, "attachType");

  public static final Property<String> attachUrl = new Property<String>(StatusCache.class, "attachUrl");

  public static final Property<String> attachApplink = new Property<String>(StatusCache.class, "attachApplink");

  public static final Property<String> attachSite = new Property<String>(StatusCache.class, "attachSite");

  public static final Property<String> attachImageFull = new Property<String>(StatusCache.class, "attachImageFull");

  public static final Property<String> attachImageThumb = new Property<String>(StatusCache.class, "attachImageThumb");

  public static final Property<Float> attachImageWidth = new Property<Float>(StatusCache.class, "attachImageWidth");

  public static final Property<Float> attachImageHeight = new Property<Float>(StatusCache.class, "attachImageHeight");

  public static final Property<Long> originalId = new Property<Long>(StatusCache.class, "originalId");

  public static final Property<String> originalUserName = new Property<String>(StatusCache.class, "originalUserName");

  /**
   * Holds the 39 columns in the same order as getCreationQuery and getCompiledStatementQuery,
   * orderId first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {orderId,key,insertionTimestamp,id,state,stateName,timestamp,repostsCount,commentsCount,rate,ratePlus,rateMinus,link,canShare,tags,brief,full,title,truncated,userId,userName,userAvatar,userProfileLink,userSex,userBalls,attachId,attachObjectId,attachTitle,attachDescription,attachType,attachUrl,attachApplink,attachSite,attachImageFull,attachImageThumb,attachImageWidth,attachImageHeight,originalId,originalUserName};

  /**
   * Created once per adapter in the constructor and shared by the insert, update and cursor code
   * below and by the tags property getter.
   */
  private final LongArrayConverter typeConverterLongArrayConverter;

  public StatusCache_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    typeConverterLongArrayConverter = new LongArrayConverter();
  }

  @Override
  public final Class<StatusCache> getModelClass() {
    return StatusCache.class;
  }

  @Override
  public final StatusCache newInstance() {
    return new StatusCache();
  }

  /**
   * Receives the row id SQLite generated for an insert; longValue() turns whatever Number type the
   * saver passes into the long stored on the model.
   */
  @Override
  public final void updateAutoIncrement(StatusCache model, Number id) {
    model.orderId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(StatusCache model) {
    // Gives the saver the current key. It is 0 for a model that was never inserted, which exists()
    // below treats as "not stored".
    return model.orderId;
  }

  @Override
  public final ModelSaver<StatusCache> createSingleModelSaver() {
    // This saver runs the insert statement without orderId so SQLite picks the key, then hands it
    // back through updateAutoIncrement.
    return new AutoIncrementModelSaver<StatusCache>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StatusCache model,
      int start) {
    // Parameter positions are offset by start. With start 0 the 38 bindings fill
    // getInsertStatementQuery's 38 placeholders; bindToStatement passes start 1, so key moves from
    // position 1 to 2 behind orderId.
    statement.bindStringOrNull(1 + start, model.key);
    statement.bindLong(2 + start, model.insertionTimestamp);
    statement.bindLong(3 + start, model.id);
    statement.bindLong(4 + start, model.state);
    statement.bindStringOrNull(5 + start, model.stateName);
    statement.bindLong(6 + start, model.timestamp);
    statement.bindLong(7 + start, model.repostsCount);
    statement.bindLong(8 + start, model.commentsCount);
    statement.bindLong(9 + start, model.rate);
    statement.bindLong(10 + start, model.ratePlus);
    statement.bindLong(11 + start, model.rateMinus);
    statement.bindStringOrNull(12 + start, model.link);
    // Booleans are written as INTEGER 1 or 0, matching the INTEGER type of canShare in the
    // creation query.
    statement.bindLong(13 + start, model.canShare ? 1 : 0);
    // A null tags array is bound as SQL NULL without calling the converter; a non-null array is
    // turned into the text the converter produces.
    String refValue = model.tags != null ? typeConverterLongArrayConverter.getDBValue(model.tags) : null;
    statement.bindStringOrNull(14 + start, refValue);
    statement.bindStringOrNull(15 + start, model.brief);
    statement.bindStringOrNull(16 + start, model.full);
    statement.bindStringOrNull(17 + start, model.title);
    // Stored as 1 or 0 like canShare, and read back by the explicit null check in loadFromCursor.
    statement.bindLong(18 + start, model.truncated ? 1 : 0);
    statement.bindLong(19 + start, model.userId);
    statement.bindStringOrNull(20 + start, model.userName);
    statement.bindStringOrNull(21 + start, model.userAvatar);
    statement.bindStringOrNull(22 + start, model.userProfileLink);
    statement.bindStringOrNull(23 + start, model.userSex);
    statement.bindLong(24 + start, model.userBalls);
    statement.bindLong(25 + start, model.attachId);
    statement.bindLong(26 + start, model.attachObjectId);
    statement.bindStringOrNull(27 + start, model.attachTitle);
    statement.bindStringOrNull(28 + start, model.attachDescription);
    statement.bindStringOrNull(29 + start, model.attachType);
    statement.bindStringOrNull(30 + start, model.attachUrl);
    statement.bindStringOrNull(31 + start, model.attachApplink);
    statement.bindStringOrNull(32 + start, model.attachSite);
    statement.bindStringOrNull(33 + start, model.attachImageFull);
    statement.bindStringOrNull(34 + start, model.attachImageThumb);
    // The width and height are bound with bindDouble, so the float values widen to double for the
    // REAL columns.
    statement.bindDouble(35 + start, model.attachImageWidth);
    statement.bindDouble(36 + start, model.attachImageHeight);
    statement.bindLong(37 + start, model.originalId);
    statement.bindStringOrNull(38 + start, model.originalUserName);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StatusCache model) {
    // Fills the 39 placeholders of getCompiledStatementQuery: orderId at position 1, then the
    // remaining 38 columns at positions 2 to 39 through the shared insert binding.
    statement.bindLong(1, model.orderId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StatusCache model) {
    // The positions here are written out rather than shared with bindToInsertStatement because the
    // statement has 40 placeholders: orderId appears once in SET at position 1 and again in WHERE
    // at position 40.
    statement.bindLong(1, model.orderId);
    statement.bindStringOrNull(2, model.key);
    statement.bindLong(3, model.insertionTimestamp);
    statement.bindLong(4, model.id);
    statement.bindLong(5, model.state);
    statement.bindStringOrNull(6, model.stateName);
    statement.bindLong(7, model.timestamp);
    statement.bindLong(8, model.repostsCount);
    statement.bindLong(9, model.commentsCount);
    statement.bindLong(10, model.rate);
    statement.bindLong(11, model.ratePlus);
    statement.bindLong(12, model.rateMinus);
    statement.bindStringOrNull(13, model.link);
    statement.bindLong(14, model.canShare ? 1 : 0);
    // Same null handling as on insert: a null array becomes SQL NULL and bypasses the converter.
    String refValue = model.tags != null ? typeConverterLongArrayConverter.getDBValue(model.tags) : null;
    statement.bindStringOrNull(15, refValue);
    statement.bindStringOrNull(16, model.brief);
    statement.bindStringOrNull(17, model.full);
    statement.bindStringOrNull(18, model.title);
    statement.bindLong(19, model.truncated ? 1 : 0);
    statement.bindLong(20, model.userId);
    statement.bindStringOrNull(21, model.userName);
    statement.bindStringOrNull(22, model.userAvatar);
    statement.bindStringOrNull(23, model.userProfileLink);
    statement.bindStringOrNull(24, model.userSex);
    statement.bindLong(25, model.userBalls);
    statement.bindLong(26, model.attachId);
    statement.bindLong(27, model.attachObjectId);
    statement.bindStringOrNull(28, model.attachTitle);
    statement.bindStringOrNull(29, model.attachDescription);
    statement.bindStringOrNull(30, model.attachType);
    statement.bindStringOrNull(31, model.attachUrl);
    statement.bindStringOrNull(32, model.attachApplink);
    statement.bindStringOrNull(33, model.attachSite);
    statement.bindStringOrNull(34, model.attachImageFull);
    statement.bindStringOrNull(35, model.attachImageThumb);
    statement.bindDouble(36, model.attachImageWidth);
    statement.bindDouble(37, model.attachImageHeight);
    statement.bindLong(38, model.originalId);
    statement.bindStringOrNull(39, model.originalUserName);
    // The WHERE key is the model's current orderId, the same value written by the SET at position
    // 1. The update therefore rewrites the row in place and never moves it to another key.
    statement.bindLong(40, model.orderId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StatusCache model) {
    // Only the primary key is bound, matching the single placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.orderId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StatusCache model) {
    // Columns are looked up by name rather than position, so the cursor may come from any query
    // that returns these names. The OrDefault getters return a default rather than failing when a
    // column is missing or NULL.
    model.orderId = cursor.getLongOrDefault("orderId");
    model.key = cursor.getStringOrDefault("key");
    model.insertionTimestamp = cursor.getLongOrDefault("insertionTimestamp");
    model.id = cursor.getLongOrDefault("id");
    model.state = cursor.getIntOrDefault("state");
    model.stateName = cursor.getStringOrDefault("stateName");
    model.timestamp = cursor.getLongOrDefault("timestamp");
    model.repostsCount = cursor.getIntOrDefault("repostsCount");
    model.commentsCount = cursor.getIntOrDefault("commentsCount");
    model.rate = cursor.getIntOrDefault("rate");
    model.ratePlus = cursor.getIntOrDefault("ratePlus");
    model.rateMinus = cursor.getIntOrDefault("rateMinus");
    model.link = cursor.getStringOrDefault("link");
    // getColumnIndex returns -1 when the cursor lacks the column. Both a missing column and a NULL
    // value leave canShare false, the same result as a stored 0.
    int index_canShare = cursor.getColumnIndex("canShare");
    if (index_canShare != -1 && !cursor.isNull(index_canShare)) {
      model.canShare = cursor.getBoolean(index_canShare);
    } else {
      model.canShare = false;
    }
    // The tags column is read only when it is present and not NULL, so the converter receives the
    // stored text.
    int index_tags = cursor.getColumnIndex("tags");
    if (index_tags != -1 && !cursor.isNull(index_tags)) {
      model.tags = typeConverterLongArrayConverter.getModelValue(cursor.getString(index_tags));
    } else {
      // A missing or NULL column still goes through the converter with null, so the model's tags
      // take whatever the converter returns for null rather than being set directly.
      model.tags = typeConverterLongArrayConverter.getModelValue(null);
    }
    model.brief = cursor.getStringOrDefault("brief");
    model.full = cursor.getStringOrDefault("full");
    model.title = cursor.getStringOrDefault("title");
    // Same pattern as canShare: a missing column or NULL value gives false.
    int index_truncated = cursor.getColumnIndex("truncated");
    if (index_truncated != -1 && !cursor.isNull(index_truncated)) {
      model.truncated = cursor.getBoolean(index_truncated);
    } else {
      model.truncated = false;
    }
    model.userId = cursor.getLongOrDefault("userId");
    model.userName = cursor.getStringOrDefault("userName");
    model.userAvatar = cursor.getStringOrDefault("userAvatar");
    model.userProfileLink = cursor.getStringOrDefault("userProfileLink");
    model.userSex = cursor.getStringOrDefault("userSex");
    model.userBalls = cursor.getIntOrDefault("userBalls");
    model.attachId = cursor.getLongOrDefault("attachId");
    model.attachObjectId = cursor.getLongOrDefault("attachObjectId");
    model.attachTitle = cursor.getStringOrDefault("attachTitle");
    model.attachDescription = cursor.getStringOrDefault("attachDescription");
    model.attachType = cursor.getStringOrDefault("attachType");
    model.attachUrl = cursor.getStringOrDefault("attachUrl");
    model.attachApplink = cursor.getStringOrDefault("attachApplink");
    model.attachSite = cursor.getStringOrDefault("attachSite");
    model.attachImageFull = cursor.getStringOrDefault("attachImageFull");
    model.attachImageThumb = cursor.getStringOrDefault("attachImageThumb");
    // The width and height columns are read as floats, narrowing the REAL values that were stored
    // through bindDouble.
    model.attachImageWidth = cursor.getFloatOrDefault("attachImageWidth");
    model.attachImageHeight = cursor.getFloatOrDefault("attachImageHeight");
    model.originalId = cursor.getLongOrDefault("originalId");
    model.originalUserName = cursor.getStringOrDefault("originalUserName");
  }

  @Override
  public final boolean exists(StatusCache model, DatabaseWrapper wrapper) {
    // The && short-circuits, so a model whose orderId is 0 or negative is reported absent without
    // touching the database. Otherwise it counts rows matching the primary key clause, and hasData
    // reports whether any such row is found.
    return model.orderId > 0 && SQLite.selectCountOf()
    .from(StatusCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StatusCache model) {
    // The primary key clause matches on orderId alone and is reused by exists().
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(orderId.eq(model.orderId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This is the insert that includes orderId, with 39 placeholders bound by bindToStatement. It
    // is used when the key is already known, unlike getInsertStatementQuery.
    return "INSERT INTO `status_cache`(`orderId`,`key`,`insertionTimestamp`,`id`,`state`,`stateName`,`timestamp`,`repostsCount`,`commentsCount`,`rate`,`ratePlus`,`rateMinus`,`link`,`canShare`,`tags`,`brief`,`full`,`title`,`truncated`,`userId`,`userName`,`userAvatar`,`userProfileLink`,`userSex`,`userBalls`,`attachId`,`attachObjectId`,`attachTitle`,`attachDescription`,`attachType`,`attachUrl`,`attachApplink`,`attachSite`,`attachImageFull`,`attachImageThumb`,`attachImageWidth`,`attachImageHeight`,`originalId`,`originalUserName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so columns added here do not appear in an
    // older table on their own. loadFromCursor copes with such rows through its -1 index checks
    // and default values.
    return "CREATE TABLE IF NOT EXISTS `status_cache`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `insertionTimestamp` INTEGER, `id` INTEGER, `state` INTEGER, `stateName` TEXT, `timestamp` INTEGER, `repostsCount` INTEGER, `commentsCount` INTEGER, `rate` INTEGER, `ratePlus` INTEGER, `rateMinus` INTEGER, `link` TEXT, `canShare` INTEGER, `tags` TEXT, `brief` TEXT, `full` TEXT, `title` TEXT, `truncated` INTEGER, `userId` INTEGER, `userName` TEXT, `userAvatar` TEXT, `userProfileLink` TEXT, `userSex` TEXT, `userBalls` INTEGER, `attachId` INTEGER, `attachObjectId` INTEGER, `attachTitle` TEXT, `attachDescription` TEXT, `attachType` TEXT, `attachUrl` TEXT, `attachApplink` TEXT, `attachSite` TEXT, `attachImageFull` TEXT, `attachImageThumb` TEXT, `attachImageWidth` REAL, `attachImageHeight` REAL, `originalId` INTEGER, `originalUserName` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by primary key only; its one placeholder is bound by bindToDeleteStatement.
    return "DELETE FROM `status_cache` WHERE `orderId`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits orderId so SQLite generates it. Its 38 placeholders are filled by
    // bindToInsertStatement with start 0.
    return "INSERT INTO `status_cache`(`key`,`insertionTimestamp`,`id`,`state`,`stateName`,`timestamp`,`repostsCount`,`commentsCount`,`rate`,`ratePlus`,`rateMinus`,`link`,`canShare`,`tags`,`brief`,`full`,`title`,`truncated`,`userId`,`userName`,`userAvatar`,`userProfileLink`,`userSex`,`userBalls`,`attachId`,`attachObjectId`,`attachTitle`,`attachDescription`,`attachType`,`attachUrl`,`attachApplink`,`attachSite`,`attachImageFull`,`attachImageThumb`,`attachImageWidth`,`attachImageHeight`,`originalId`,`originalUserName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`status_cache`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // It has 40 placeholders: 39 SET values in column order plus the WHERE key. They are bound by
    // bindToUpdateStatement.
    return "UPDATE `status_cache` SET `orderId`=?,`key`=?,`insertionTimestamp`=?,`id`=?,`state`=?,`stateName`=?,`timestamp`=?,`repostsCount`=?,`commentsCount`=?,`rate`=?,`ratePlus`=?,`rateMinus`=?,`link`=?,`canShare`=?,`tags`=?,`brief`=?,`full`=?,`title`=?,`truncated`=?,`userId`=?,`userName`=?,`userAvatar`=?,`userProfileLink`=?,`userSex`=?,`userBalls`=?,`attachId`=?,`attachObjectId`=?,`attachTitle`=?,`attachDescription`=?,`attachType`=?,`attachUrl`=?,`attachApplink`=?,`attachSite`=?,`attachImageFull`=?,`attachImageThumb`=?,`attachImageWidth`=?,`attachImageHeight`=?,`originalId`=?,`originalUserName`=? WHERE `orderId`=?";
  }
}
