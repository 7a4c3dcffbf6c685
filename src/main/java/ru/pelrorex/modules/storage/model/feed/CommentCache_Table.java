/*
 * Maps CommentCache objects to and from the `CommentCache` SQLite table for DBFlow. It supplies
 * the table's SQL text, binds model fields to statement placeholders, reads rows back from cursors
 * and handles the auto-increment key. ALL_COLUMN_PROPERTIES, the SQL strings and the bind indices
 * all follow one column sequence with orderId first, so adding or moving a column means changing
 * all of them together. Plain inserts leave orderId out so SQLite assigns it, and update, delete
 * and existence checks pick the row by orderId alone.
 */
package ru.pelrorex.modules.storage.model.feed;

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

public final class CommentCache_Table extends ModelAdapter<CommentCache> {
  /**
   * Typed column references for building queries, as orderId.eq(...) does in
   * getPrimaryConditionClause; each name must match its column in getCreationQuery.
   */
  public static final Property<Long> orderId = new Property<>(CommentCache.class, "orderId");

  public static final Property<String> key = new Property<>(CommentCache.class, "key");

  public static final Property<Long> insertionTimestamp = new Property<>(CommentCache.class, "insertionTimestamp");

  public static final Property<Long> id = new Property<>(CommentCache.class, "id");

  public static final Property<Integer> rate = new Property<>(CommentCache.class, "rate");

  public static final Property<Integer> ratePlus = new Property<>(CommentCache.class, "ratePlus");

  public static final Property<Integer> rateMinus = new Property<>(CommentCache.class, "rateMinus");

  public static final Property<Long> userId = new Property<>(CommentCache.class, "userId");

  public static final Property<Long> objectId = new Property<>(CommentCache.class, "objectId");

  public static final Property<String> userName = new Property<>(CommentCache.class, "userName");

  public static final Property<String> userAvatar = new Property<>(CommentCache.class, "userAvatar");

  public static final Property<Integer> userBalls = new Property<>(CommentCache.class, "userBalls");

  public static final Property<String> content = new Property<>(CommentCache.class, "content");

  public static final Property<Long> postedTime = new Property<>(CommentCache.class, "postedTime");

  public static final Property<Boolean> canVote = new Property<>(CommentCache.class, "canVote");

  public static final Property<Boolean> linksEnabled = new Property<>(CommentCache.class, "linksEnabled");

  public static final Property<Boolean> inBlacklist = new Property<>(CommentCache.class, "inBlacklist");

  public static final Property<Long> parentId = new Property<>(CommentCache.class, "parentId");

  public static final Property<Long> parentUserId = new Property<>(CommentCache.class, "parentUserId");

  public static final Property<String> parentContent = new Property<>(CommentCache.class, "parentContent");

  public static final Property<String> parentUserName = new Property<>(CommentCache.class, "parentUserName");

  /**
   * Every column in table order, starting with the primary key; the order matches getCreationQuery
   * and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{orderId,key,insertionTimestamp,id,rate,ratePlus,rateMinus,userId,objectId,userName,userAvatar,userBalls,content,postedTime,canVote,linksEnabled,inBlacklist,parentId,parentUserId,parentContent,parentUserName};

  public CommentCache_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CommentCache> getModelClass() {
    return CommentCache.class;
  }

  @Override
  public final CommentCache newInstance() {
    return new CommentCache();
  }

  /**
   * Receives the row id SQLite assigned on insert and stores it in orderId, so later update,
   * delete and exists calls find the same row.
   */
  @Override
  public final void updateAutoIncrement(CommentCache model, Number id) {
    model.orderId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(CommentCache model) {
    return model.orderId;
  }

  /**
   * Saving goes through DBFlow's AutoIncrementModelSaver, which relies on the two id methods above
   * to read orderId and write it back.
   */
  @Override
  public final ModelSaver<CommentCache> createSingleModelSaver() {
    return new AutoIncrementModelSaver<CommentCache>();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CommentCache model, int start) {
    statement.bindStringOrNull(start + 1, model.key);
    statement.bindLong(start + 2, model.insertionTimestamp);
    statement.bindLong(start + 3, model.id);
    statement.bindLong(start + 4, model.rate);
    statement.bindLong(start + 5, model.ratePlus);
    statement.bindLong(start + 6, model.rateMinus);
    statement.bindLong(start + 7, model.userId);
    statement.bindLong(start + 8, model.objectId);
    statement.bindStringOrNull(start + 9, model.userName);
    statement.bindStringOrNull(start + 10, model.userAvatar);
    statement.bindLong(start + 11, model.userBalls);
    statement.bindStringOrNull(start + 12, model.content);
    statement.bindLong(start + 13, model.postedTime);
    statement.bindLong(start + 14, model.canVote ? 1L : 0L);
    statement.bindLong(start + 15, model.linksEnabled ? 1L : 0L);
    statement.bindLong(start + 16, model.inBlacklist ? 1L : 0L);
    statement.bindLong(start + 17, model.parentId);
    statement.bindLong(start + 18, model.parentUserId);
    statement.bindStringOrNull(start + 19, model.parentContent);
    statement.bindStringOrNull(start + 20, model.parentUserName);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CommentCache model) {
    statement.bindLong(1, model.orderId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CommentCache model) {
    statement.bindLong(1, model.orderId);
    statement.bindStringOrNull(2, model.key);
    statement.bindLong(3, model.insertionTimestamp);
    statement.bindLong(4, model.id);
    statement.bindLong(5, model.rate);
    statement.bindLong(6, model.ratePlus);
    statement.bindLong(7, model.rateMinus);
    statement.bindLong(8, model.userId);
    statement.bindLong(9, model.objectId);
    statement.bindStringOrNull(10, model.userName);
    statement.bindStringOrNull(11, model.userAvatar);
    statement.bindLong(12, model.userBalls);
    statement.bindStringOrNull(13, model.content);
    statement.bindLong(14, model.postedTime);
    statement.bindLong(15, model.canVote ? 1L : 0L);
    statement.bindLong(16, model.linksEnabled ? 1L : 0L);
    statement.bindLong(17, model.inBlacklist ? 1L : 0L);
    statement.bindLong(18, model.parentId);
    statement.bindLong(19, model.parentUserId);
    statement.bindStringOrNull(20, model.parentContent);
    statement.bindStringOrNull(21, model.parentUserName);
    // An unbound placeholder is NULL in SQLite, so without this the update would match no row.
    statement.bindLong(22, model.orderId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CommentCache model) {
    statement.bindLong(1, model.orderId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CommentCache model) {
    model.orderId = cursor.getLongOrDefault("orderId");
    model.key = cursor.getStringOrDefault("key");
    model.insertionTimestamp = cursor.getLongOrDefault("insertionTimestamp");
    model.id = cursor.getLongOrDefault("id");
    model.rate = cursor.getIntOrDefault("rate");
    model.ratePlus = cursor.getIntOrDefault("ratePlus");
    model.rateMinus = cursor.getIntOrDefault("rateMinus");
    model.userId = cursor.getLongOrDefault("userId");
    model.objectId = cursor.getLongOrDefault("objectId");
    model.userName = cursor.getStringOrDefault("userName");
    model.userAvatar = cursor.getStringOrDefault("userAvatar");
    model.userBalls = cursor.getIntOrDefault("userBalls");
    model.content = cursor.getStringOrDefault("content");
    model.postedTime = cursor.getLongOrDefault("postedTime");
    // Index -1 means the cursor lacks the column. That case and SQL NULL both give false, while a
    // stored 1 gives true; linksEnabled and inBlacklist repeat the pattern.
    int index_canVote = cursor.getColumnIndex("canVote");
    if (index_canVote != -1 && !cursor.isNull(index_canVote)) {
      model.canVote = cursor.getBoolean(index_canVote);;
    } else {
      model.canVote = false;
    }
    int index_linksEnabled = cursor.getColumnIndex("linksEnabled");
    if (index_linksEnabled != -1 && !cursor.isNull(index_linksEnabled)) {
      model.linksEnabled = cursor.getBoolean(index_linksEnabled);;
    } else {
      model.linksEnabled = false;
    }
    int index_inBlacklist = cursor.getColumnIndex("inBlacklist");
    if (index_inBlacklist != -1 && !cursor.isNull(index_inBlacklist)) {
      model.inBlacklist = cursor.getBoolean(index_inBlacklist);;
    } else {
      model.inBlacklist = false;
    }
    model.parentId = cursor.getLongOrDefault("parentId");
    model.parentUserId = cursor.getLongOrDefault("parentUserId");
    model.parentContent = cursor.getStringOrDefault("parentContent");
    model.parentUserName = cursor.getStringOrDefault("parentUserName");
  }

  @Override
  public final boolean exists(CommentCache model, DatabaseWrapper wrapper) {
    // Returns false without touching the database when orderId is not above 0, since AUTOINCREMENT
    // keys start at 1. Otherwise it counts rows matching the primary-key clause.
    return model.orderId > 0 && SQLite.selectCountOf()
    .from(CommentCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CommentCache model) {
    // The condition is orderId = model.orderId only, so the key is the sole identity exists
    // checks.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(orderId.eq(model.orderId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Insert that names orderId explicitly; bindToStatement fills its 21 placeholders.
    return "INSERT INTO `CommentCache`(`orderId`,`key`,`insertionTimestamp`,`id`,`rate`,`ratePlus`,`rateMinus`,`userId`,`objectId`,`userName`,`userAvatar`,`userBalls`,`content`,`postedTime`,`canVote`,`linksEnabled`,`inBlacklist`,`parentId`,`parentUserId`,`parentContent`,`parentUserName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out increasing keys that are not reused after deletes. IF
    // NOT EXISTS lets this run against a database that already has the table.
    return "CREATE TABLE IF NOT EXISTS `CommentCache`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `insertionTimestamp` INTEGER, `id` INTEGER, `rate` INTEGER, `ratePlus` INTEGER, `rateMinus` INTEGER, `userId` INTEGER, `objectId` INTEGER, `userName` TEXT, `userAvatar` TEXT, `userBalls` INTEGER, `content` TEXT, `postedTime` INTEGER, `canVote` INTEGER, `linksEnabled` INTEGER, `inBlacklist` INTEGER, `parentId` INTEGER, `parentUserId` INTEGER, `parentContent` TEXT, `parentUserName` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CommentCache` WHERE `orderId`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits orderId so SQLite picks the key; its 20 placeholders match bindToInsertStatement with
    // start 0.
    return "INSERT INTO `CommentCache`(`key`,`insertionTimestamp`,`id`,`rate`,`ratePlus`,`rateMinus`,`userId`,`objectId`,`userName`,`userAvatar`,`userBalls`,`content`,`postedTime`,`canVote`,`linksEnabled`,`inBlacklist`,`parentId`,`parentUserId`,`parentContent`,`parentUserName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`CommentCache`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Rewrites every column, orderId included, in the row matched by the trailing WHERE
    // placeholder.
    return "UPDATE `CommentCache` SET `orderId`=?,`key`=?,`insertionTimestamp`=?,`id`=?,`rate`=?,`ratePlus`=?,`rateMinus`=?,`userId`=?,`objectId`=?,`userName`=?,`userAvatar`=?,`userBalls`=?,`content`=?,`postedTime`=?,`canVote`=?,`linksEnabled`=?,`inBlacklist`=?,`parentId`=?,`parentUserId`=?,`parentContent`=?,`parentUserName`=? WHERE `orderId`=?";
  }

}
