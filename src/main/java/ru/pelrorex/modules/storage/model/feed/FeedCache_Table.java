/*
 * Maps FeedCache objects to and from the SQLite table FeedCache for DBFlow. Static Property
 * objects name the columns for building typed queries, the bind methods fill the positional
 * parameters of the SQL strings at the end of the class, and loadFromCursor reads a row back into
 * a model. orderId is an autoincrementing primary key: the plain insert query leaves it out so
 * SQLite assigns it, and updateAutoIncrement writes the generated value back. The authors list is
 * kept in one TEXT column through StringListTypeConverter. save, update and delete also carry the
 * model's RelatedFeedCache list through that class's own adapter.
 */
package ru.pelrorex.modules.storage.model.feed;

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

import java.util.List;

import ru.pelrorex.modules.storage.StringListTypeConverter;

/**
 * DBFlow looks this adapter up through FlowManager; the instance it registers is also where the
 * authors property gets its converter.
 */
public final class FeedCache_Table extends ModelAdapter<FeedCache> {
  /**
   * Typed column handles for query building, for example orderId.eq(5) as used by
   * getPrimaryConditionClause; orderId is the primary key.
   */
  public static final Property<Long> orderId = new Property<>(FeedCache.class, "orderId");

  public static final Property<String> key = new Property<>(FeedCache.class, "key");

  public static final Property<Long> id = new Property<>(FeedCache.class, "id");

  public static final Property<String> title = new Property<>(FeedCache.class, "title");

  public static final Property<String> name = new Property<>(FeedCache.class, "name");

  public static final Property<String> desc = new Property<>(FeedCache.class, "desc");

  public static final Property<String> content = new Property<>(FeedCache.class, "content");

  public static final Property<String> structuredBody = new Property<>(FeedCache.class, "structuredBody");

  public static final Property<Integer> docTypeId = new Property<>(FeedCache.class, "docTypeId");

  public static final Property<String> objClass = new Property<>(FeedCache.class, "objClass");

  public static final Property<String> userName = new Property<>(FeedCache.class, "userName");

  public static final Property<String> blogName = new Property<>(FeedCache.class, "blogName");

  public static final Property<String> blogTitle = new Property<>(FeedCache.class, "blogTitle");

  public static final Property<Long> categoryId = new Property<>(FeedCache.class, "categoryId");

  public static final Property<Long> postedTime = new Property<>(FeedCache.class, "postedTime");

  public static final Property<Integer> commentsCount = new Property<>(FeedCache.class, "commentsCount");

  /**
   * The converter is not held by the static property but fetched on demand from the registered
   * adapter instance, so queries on authors convert values the same way as the bind and load
   * methods.
   */
  public static final TypeConvertedProperty<String, List<String>> authors = new TypeConvertedProperty<String, List<String>>(FeedCache.class, "authors", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        // The cast holds only while FlowManager's instance adapter for FeedCache is this class.
        FeedCache_Table adapter = (FeedCache_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterStringListTypeConverter;
      }
    });

  public static final Property<String> sourceLinkTitle = new Property<>(FeedCache.class, "sourceLinkTitle");

  public static final Property<String> sourceLinkHref = new Property<>(FeedCache.class, "sourceLinkHref");

  public static final Property<String> contentOption = new Property<>(FeedCache.class, "contentOption");

  public static final Property<String> image = new Property<>(FeedCache.class, "image");

  public static final Property<String> imageThumb = new Property<>(FeedCache.class, "imageThumb");

  public static final Property<String> briefMedia = new Property<>(FeedCache.class, "briefMedia");

  public static final Property<String> socialImage = new Property<>(FeedCache.class, "socialImage");

  public static final Property<String> link = new Property<>(FeedCache.class, "link");

  public static final Property<String> nick = new Property<>(FeedCache.class, "nick");

  public static final Property<Boolean> hot = new Property<>(FeedCache.class, "hot");

  public static final Property<Long> blogId = new Property<>(FeedCache.class, "blogId");

  public static final Property<Long> postId = new Property<>(FeedCache.class, "postId");

  public static final Property<Long> userId = new Property<>(FeedCache.class, "userId");

  public static final Property<Integer> ratePlus = new Property<>(FeedCache.class, "ratePlus");

  public static final Property<Integer> rateMinus = new Property<>(FeedCache.class, "rateMinus");

  public static final Property<Integer> rateTotal = new Property<>(FeedCache.class, "rateTotal");

  public static final Property<String> appLink = new Property<>(FeedCache.class, "appLink");

  public static final Property<Boolean> canVote = new Property<>(FeedCache.class, "canVote");

  public static final Property<Boolean> main = new Property<>(FeedCache.class, "main");

  public static final Property<Boolean> specialWithoutFeed = new Property<>(FeedCache.class, "specialWithoutFeed");

  public static final Property<String> allAuthors = new Property<>(FeedCache.class, "allAuthors");

  /**
   * 38 entries, in the same order as the columns in getCreationQuery and
   * getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {orderId,key,id,title,name,desc,content,structuredBody,docTypeId,objClass,userName,blogName,blogTitle,categoryId,postedTime,commentsCount,authors,sourceLinkTitle,sourceLinkHref,contentOption,image,imageThumb,briefMedia,socialImage,link,nick,hot,blogId,postId,userId,ratePlus,rateMinus,rateTotal,appLink,canVote,main,specialWithoutFeed,allAuthors};

  /**
   * One converter per adapter, shared by the bind methods, loadFromCursor and the authors
   * property.
   */
  private final StringListTypeConverter typeConverterStringListTypeConverter = new StringListTypeConverter();

  public FeedCache_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FeedCache> getModelClass() {
    return FeedCache.class;
  }

  @Override
  public final FeedCache newInstance() {
    return new FeedCache();
  }

  /**
   * Receives the row id SQLite generated on insert and stores it as orderId, so later updates and
   * deletes find the row.
   */
  @Override
  public final void updateAutoIncrement(FeedCache model, Number id) {
    model.orderId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(FeedCache model) {
    return model.orderId;
  }

  @Override
  public final ModelSaver<FeedCache> createSingleModelSaver() {
    return new AutoIncrementModelSaver<FeedCache>();
  }

  /**
   * Binds the 37 non-key columns at positions start+1 through start+37. With start 0 this fills
   * getInsertStatementQuery, where key lands at 1; bindToStatement passes start 1 so key lands at
   * 2 after orderId. Adding or reordering a column means shifting every later index here and in
   * bindToUpdateStatement.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement stmt, FeedCache model, int start) {
    stmt.bindStringOrNull(1 + start, model.key);
    stmt.bindLong(2 + start, model.id);
    stmt.bindStringOrNull(3 + start, model.title);
    stmt.bindStringOrNull(4 + start, model.name);
    stmt.bindStringOrNull(5 + start, model.desc);
    stmt.bindStringOrNull(6 + start, model.content);
    stmt.bindStringOrNull(7 + start, model.structuredBody);
    stmt.bindLong(8 + start, model.docTypeId);
    stmt.bindStringOrNull(9 + start, model.objClass);
    stmt.bindStringOrNull(10 + start, model.userName);
    stmt.bindStringOrNull(11 + start, model.blogName);
    stmt.bindStringOrNull(12 + start, model.blogTitle);
    stmt.bindLong(13 + start, model.categoryId);
    stmt.bindLong(14 + start, model.postedTime);
    stmt.bindLong(15 + start, model.commentsCount);
    List<String> authorList = model.authors;
    // A null list is bound as SQL NULL without calling the converter; any other list is turned
    // into one string.
    stmt.bindStringOrNull(16 + start, authorList != null ? typeConverterStringListTypeConverter.getDBValue(authorList) : null);
    stmt.bindStringOrNull(17 + start, model.sourceLinkTitle);
    stmt.bindStringOrNull(18 + start, model.sourceLinkHref);
    stmt.bindStringOrNull(19 + start, model.contentOption);
    stmt.bindStringOrNull(20 + start, model.image);
    stmt.bindStringOrNull(21 + start, model.imageThumb);
    stmt.bindStringOrNull(22 + start, model.briefMedia);
    stmt.bindStringOrNull(23 + start, model.socialImage);
    stmt.bindStringOrNull(24 + start, model.link);
    stmt.bindStringOrNull(25 + start, model.nick);
    // Booleans are stored as INTEGER 1 or 0, matching the INTEGER type of these columns.
    stmt.bindLong(26 + start, model.hot ? 1L : 0L);
    stmt.bindLong(27 + start, model.blogId);
    stmt.bindLong(28 + start, model.postId);
    stmt.bindLong(29 + start, model.userId);
    stmt.bindLong(30 + start, model.ratePlus);
    stmt.bindLong(31 + start, model.rateMinus);
    stmt.bindLong(32 + start, model.rateTotal);
    stmt.bindStringOrNull(33 + start, model.appLink);
    stmt.bindLong(34 + start, model.canVote ? 1L : 0L);
    stmt.bindLong(35 + start, model.main ? 1L : 0L);
    stmt.bindLong(36 + start, model.specialWithoutFeed ? 1L : 0L);
    stmt.bindStringOrNull(37 + start, model.allAuthors);
  }

  /**
   * Fills all 38 placeholders of getCompiledStatementQuery: orderId first, then the other columns
   * shifted by one.
   */
  @Override
  public final void bindToStatement(DatabaseStatement stmt, FeedCache model) {
    stmt.bindLong(1, model.orderId);
    bindToInsertStatement(stmt, model, 1);
  }

  /**
   * Positions are written out rather than offset: 38 SET values starting with orderId, then
   * orderId again at 39 for the WHERE clause of getUpdateStatementQuery.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement stmt, FeedCache model) {
    stmt.bindLong(1, model.orderId);
    stmt.bindStringOrNull(2, model.key);
    stmt.bindLong(3, model.id);
    stmt.bindStringOrNull(4, model.title);
    stmt.bindStringOrNull(5, model.name);
    stmt.bindStringOrNull(6, model.desc);
    stmt.bindStringOrNull(7, model.content);
    stmt.bindStringOrNull(8, model.structuredBody);
    stmt.bindLong(9, model.docTypeId);
    stmt.bindStringOrNull(10, model.objClass);
    stmt.bindStringOrNull(11, model.userName);
    stmt.bindStringOrNull(12, model.blogName);
    stmt.bindStringOrNull(13, model.blogTitle);
    stmt.bindLong(14, model.categoryId);
    stmt.bindLong(15, model.postedTime);
    stmt.bindLong(16, model.commentsCount);
    List<String> authorList = model.authors;
    // Same null handling as the insert binding: null list becomes SQL NULL.
    stmt.bindStringOrNull(17, authorList != null ? typeConverterStringListTypeConverter.getDBValue(authorList) : null);
    stmt.bindStringOrNull(18, model.sourceLinkTitle);
    stmt.bindStringOrNull(19, model.sourceLinkHref);
    stmt.bindStringOrNull(20, model.contentOption);
    stmt.bindStringOrNull(21, model.image);
    stmt.bindStringOrNull(22, model.imageThumb);
    stmt.bindStringOrNull(23, model.briefMedia);
    stmt.bindStringOrNull(24, model.socialImage);
    stmt.bindStringOrNull(25, model.link);
    stmt.bindStringOrNull(26, model.nick);
    stmt.bindLong(27, model.hot ? 1L : 0L);
    stmt.bindLong(28, model.blogId);
    stmt.bindLong(29, model.postId);
    stmt.bindLong(30, model.userId);
    stmt.bindLong(31, model.ratePlus);
    stmt.bindLong(32, model.rateMinus);
    stmt.bindLong(33, model.rateTotal);
    stmt.bindStringOrNull(34, model.appLink);
    stmt.bindLong(35, model.canVote ? 1L : 0L);
    stmt.bindLong(36, model.main ? 1L : 0L);
    stmt.bindLong(37, model.specialWithoutFeed ? 1L : 0L);
    stmt.bindStringOrNull(38, model.allAuthors);
    // The WHERE key; the row is matched on the model's current orderId, so a model with orderId 0
    // updates no existing row.
    stmt.bindLong(39, model.orderId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement stmt, FeedCache model) {
    // The single placeholder of getDeleteStatementQuery.
    stmt.bindLong(1, model.orderId);
  }

  /**
   * The getXOrDefault calls give 0 or null when a column is absent from the cursor or holds NULL,
   * so partial projections load without failing. The authors list and the four boolean columns are
   * read by hand with an explicit index check instead.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, FeedCache model) {
    model.orderId = cursor.getLongOrDefault("orderId");
    model.key = cursor.getStringOrDefault("key");
    model.id = cursor.getLongOrDefault("id");
    model.title = cursor.getStringOrDefault("title");
    model.name = cursor.getStringOrDefault("name");
    model.desc = cursor.getStringOrDefault("desc");
    model.content = cursor.getStringOrDefault("content");
    model.structuredBody = cursor.getStringOrDefault("structuredBody");
    model.docTypeId = cursor.getIntOrDefault("docTypeId");
    model.objClass = cursor.getStringOrDefault("objClass");
    model.userName = cursor.getStringOrDefault("userName");
    model.blogName = cursor.getStringOrDefault("blogName");
    model.blogTitle = cursor.getStringOrDefault("blogTitle");
    model.categoryId = cursor.getLongOrDefault("categoryId");
    model.postedTime = cursor.getLongOrDefault("postedTime");
    model.commentsCount = cursor.getIntOrDefault("commentsCount");
    // Unlike the insert and update bindings, the converter is called even for a missing or NULL
    // column, with null as input, so what authors becomes in that case is up to
    // StringListTypeConverter.
    int index_authors = cursor.getColumnIndex("authors");
    if(index_authors != -1 && !cursor.isNull(index_authors)) {
      model.authors = typeConverterStringListTypeConverter.getModelValue(cursor.getString(index_authors));
    } else {
      model.authors = typeConverterStringListTypeConverter.getModelValue(null);
    }
    model.sourceLinkTitle = cursor.getStringOrDefault("sourceLinkTitle");
    model.sourceLinkHref = cursor.getStringOrDefault("sourceLinkHref");
    model.contentOption = cursor.getStringOrDefault("contentOption");
    model.image = cursor.getStringOrDefault("image");
    model.imageThumb = cursor.getStringOrDefault("imageThumb");
    model.briefMedia = cursor.getStringOrDefault("briefMedia");
    model.socialImage = cursor.getStringOrDefault("socialImage");
    model.link = cursor.getStringOrDefault("link");
    model.nick = cursor.getStringOrDefault("nick");
    // A missing column or a NULL value both give false, the same value a new model would start
    // with.
    int index_hot = cursor.getColumnIndex("hot");
    if(index_hot != -1 && !cursor.isNull(index_hot)) {
      model.hot = cursor.getBoolean(index_hot);
    } else {
      model.hot = false;
    }
    model.blogId = cursor.getLongOrDefault("blogId");
    model.postId = cursor.getLongOrDefault("postId");
    model.userId = cursor.getLongOrDefault("userId");
    model.ratePlus = cursor.getIntOrDefault("ratePlus");
    model.rateMinus = cursor.getIntOrDefault("rateMinus");
    model.rateTotal = cursor.getIntOrDefault("rateTotal");
    model.appLink = cursor.getStringOrDefault("appLink");
    int index_canVote = cursor.getColumnIndex("canVote");
    if(index_canVote != -1 && !cursor.isNull(index_canVote)) {
      model.canVote = cursor.getBoolean(index_canVote);
    } else {
      model.canVote = false;
    }
    int index_main = cursor.getColumnIndex("main");
    if(index_main != -1 && !cursor.isNull(index_main)) {
      model.main = cursor.getBoolean(index_main);
    } else {
      model.main = false;
    }
    int index_specialWithoutFeed = cursor.getColumnIndex("specialWithoutFeed");
    if(index_specialWithoutFeed != -1 && !cursor.isNull(index_specialWithoutFeed)) {
      model.specialWithoutFeed = cursor.getBoolean(index_specialWithoutFeed);
    } else {
      model.specialWithoutFeed = false;
    }
    model.allAuthors = cursor.getStringOrDefault("allAuthors");
    // Runs only after every column is set, so it sees the full row; its return value is discarded.
    model.getRelatedFeed();
  }

  @Override
  public final boolean exists(FeedCache model, DatabaseWrapper wrapper) {
    // A model with orderId 0 or less is reported as absent without any query; otherwise a count
    // query filtered on orderId decides.
    return model.orderId > 0 && SQLite.selectCountOf()
    .from(FeedCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FeedCache model) {
    // The primary key is the single orderId column, so the clause has one condition.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(orderId.eq(model.orderId));
    return clause;
  }

  /**
   * Deletes the FeedCache row first, then the related rows through the RelatedFeedCache adapter.
   * The returned result reflects only the parent delete, and related is cleared even when that
   * delete fails.
   */
  @Override
  public final boolean delete(FeedCache model) {
    boolean successful = super.delete(model);
    if (model.getRelatedFeed() != null) {
      FlowManager.getModelAdapter(RelatedFeedCache.class).deleteAll(model.getRelatedFeed());
    }
    // Drops the model's reference to the deleted related rows.
    model.related = null;
    return successful;
  }

  @Override
  public final boolean save(FeedCache model) {
    // The parent row is saved before its related rows; a failure among the related rows does not
    // change the returned result.
    boolean successful = super.save(model);
    if (model.getRelatedFeed() != null) {
      FlowManager.getModelAdapter(RelatedFeedCache.class).saveAll(model.getRelatedFeed());
    }
    return successful;
  }

  @Override
  public final boolean update(FeedCache model) {
    // Updates the parent, then updates each related row; only the parent's outcome is returned.
    boolean successful = super.update(model);
    if (model.getRelatedFeed() != null) {
      FlowManager.getModelAdapter(RelatedFeedCache.class).updateAll(model.getRelatedFeed());
    }
    return successful;
  }

  /**
   * The same wrapper is passed to the related rows, so they are written on the connection the
   * caller supplied, together with the parent.
   */
  @Override
  public final boolean save(FeedCache model, DatabaseWrapper wrapper) {
    boolean successful = super.save(model, wrapper);
    if (model.getRelatedFeed() != null) {
      FlowManager.getModelAdapter(RelatedFeedCache.class).saveAll(model.getRelatedFeed(), wrapper);
    }
    return successful;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes orderId, 38 placeholders in all, matching bindToStatement, for writing a row whose
    // key is already known.
    return "INSERT INTO `FeedCache`(`orderId`,`key`,`id`,`title`,`name`,`desc`,`content`,`structuredBody`,`docTypeId`,`objClass`,`userName`,`blogName`,`blogTitle`,`categoryId`,`postedTime`,`commentsCount`,`authors`,`sourceLinkTitle`,`sourceLinkHref`,`contentOption`,`image`,`imageThumb`,`briefMedia`,`socialImage`,`link`,`nick`,`hot`,`blogId`,`postId`,`userId`,`ratePlus`,`rateMinus`,`rateTotal`,`appLink`,`canVote`,`main`,`specialWithoutFeed`,`allAuthors`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS means running this on a database that already has the table leaves its
    // existing columns as they are.
    return "CREATE TABLE IF NOT EXISTS `FeedCache`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `id` INTEGER, `title` TEXT, `name` TEXT, `desc` TEXT, `content` TEXT, `structuredBody` TEXT, `docTypeId` INTEGER, `objClass` TEXT, `userName` TEXT, `blogName` TEXT, `blogTitle` TEXT, `categoryId` INTEGER, `postedTime` INTEGER, `commentsCount` INTEGER, `authors` TEXT, `sourceLinkTitle` TEXT, `sourceLinkHref` TEXT, `contentOption` TEXT, `image` TEXT, `imageThumb` TEXT, `briefMedia` TEXT, `socialImage` TEXT, `link` TEXT, `nick` TEXT, `hot` INTEGER, `blogId` INTEGER, `postId` INTEGER, `userId` INTEGER, `ratePlus` INTEGER, `rateMinus` INTEGER, `rateTotal` INTEGER, `appLink` TEXT, `canVote` INTEGER, `main` INTEGER, `specialWithoutFeed` INTEGER, `allAuthors` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by primary key only; related rows are removed separately in delete.
    return "DELETE FROM `FeedCache` WHERE `orderId`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out orderId, 37 placeholders in all, so SQLite assigns the key; bound by
    // bindToInsertStatement with start 0.
    return "INSERT INTO `FeedCache`(`key`,`id`,`title`,`name`,`desc`,`content`,`structuredBody`,`docTypeId`,`objClass`,`userName`,`blogName`,`blogTitle`,`categoryId`,`postedTime`,`commentsCount`,`authors`,`sourceLinkTitle`,`sourceLinkHref`,`contentOption`,`image`,`imageThumb`,`briefMedia`,`socialImage`,`link`,`nick`,`hot`,`blogId`,`postId`,`userId`,`ratePlus`,`rateMinus`,`rateTotal`,`appLink`,`canVote`,`main`,`specialWithoutFeed`,`allAuthors`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks so it can be placed straight into SQL text.
    return "`FeedCache`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // orderId appears both as a SET value and in the WHERE clause; bindToUpdateStatement binds the
    // model's orderId to both.
    return "UPDATE `FeedCache` SET `orderId`=?,`key`=?,`id`=?,`title`=?,`name`=?,`desc`=?,`content`=?,`structuredBody`=?,`docTypeId`=?,`objClass`=?,`userName`=?,`blogName`=?,`blogTitle`=?,`categoryId`=?,`postedTime`=?,`commentsCount`=?,`authors`=?,`sourceLinkTitle`=?,`sourceLinkHref`=?,`contentOption`=?,`image`=?,`imageThumb`=?,`briefMedia`=?,`socialImage`=?,`link`=?,`nick`=?,`hot`=?,`blogId`=?,`postId`=?,`userId`=?,`ratePlus`=?,`rateMinus`=?,`rateTotal`=?,`appLink`=?,`canVote`=?,`main`=?,`specialWithoutFeed`=?,`allAuthors`=? WHERE `orderId`=?";
  }
}
