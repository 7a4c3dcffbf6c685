/*
 * Maps BookmarkCache objects to the BookmarkMeta SQLite table for DBFlow: it creates the table,
 * binds model fields to insert, update and delete statements, and reads rows back from a cursor.
 * The SQL strings and the bind methods depend on each other by position, so every column list and
 * every run of binds must stay in the same order. orderId is an auto-increment key: the plain
 * insert leaves it out, and it is copied back into the model afterwards through
 * updateAutoIncrement.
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

public final class BookmarkCache_Table extends ModelAdapter<BookmarkCache> {
	public static final Property<Long> orderId = new Property<Long>(BookmarkCache.class, "orderId");

	public static final Property<Long> bookmarkTime = new Property<Long>(BookmarkCache.class, "bookmarkTime");

	public static final Property<Long> id = new Property<Long>(BookmarkCache.class, "id");

	public static final Property<String> type = new Property<String>(BookmarkCache.class, "type");

	public static final Property<Long> postId = new Property<Long>(BookmarkCache.class, "postId");

	public static final Property<String> link = new Property<String>(BookmarkCache.class, "link");

	public static final Property<String> title = new Property<String>(BookmarkCache.class, "title");

	public static final Property<Integer> docTypeId = new Property<Integer>(BookmarkCache.class, "docTypeId");

	public static final Property<Long> postedTime = new Property<Long>(BookmarkCache.class, "postedTime");

	public static final Property<String> objClass = new Property<String>(BookmarkCache.class, "objClass");

	public static final Property<String> fileName = new Property<String>(BookmarkCache.class, "fileName");

	public static final Property<Long> categoryId = new Property<Long>(BookmarkCache.class, "categoryId");

	public static final Property<String> imageTop = new Property<String>(BookmarkCache.class, "imageTop");

	public static final Property<String> blogTitle = new Property<String>(BookmarkCache.class, "blogTitle");

	public static final Property<String> contentType = new Property<String>(BookmarkCache.class, "contentType");

	public static final Property<String> savedImageFile = new Property<String>(BookmarkCache.class, "savedImageFile");

	public static final Property<String> blogName = new Property<String>(BookmarkCache.class, "blogName");

	public static final Property<Long> blogId = new Property<Long>(BookmarkCache.class, "blogId");

	/**
	 * Lists the columns in the same order as the CREATE TABLE and INSERT column lists.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] { orderId,bookmarkTime,id,type,postId,link,title,docTypeId,postedTime,objClass,fileName,categoryId,imageTop,blogTitle,contentType,savedImageFile,blogName,blogId };

	public BookmarkCache_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<BookmarkCache> getModelClass() {
		return BookmarkCache.class;
	}

	@Override
	public final String getTableName() {
		return "`BookmarkMeta`";
	}

	@Override
	public final BookmarkCache newInstance() {
		return new BookmarkCache();
	}

	/**
	 * Called after an insert with the rowid SQLite generated, so a saved model can then be found,
	 * updated or deleted by orderId.
	 */
	@Override
	public final void updateAutoIncrement(BookmarkCache model, Number id) {
		model.orderId = id.longValue();
	}

	@Override
	public final Number getAutoIncrementingId(BookmarkCache model) {
		return model.orderId;
	}

	/**
	 * DBFlow's auto-increment saver works with getAutoIncrementingId and updateAutoIncrement, so
	 * inserts leave orderId out and write the new key back afterwards.
	 */
	@Override
	public final ModelSaver<BookmarkCache> createSingleModelSaver() {
		return new AutoIncrementModelSaver<BookmarkCache>();
	}

	/**
	 * Binds the 17 non-key columns at indexes start+1 through start+17, using pre-increment
	 * because SQLite parameters start at 1. With start 0 this fills getInsertStatementQuery's 17
	 * placeholders. String fields use bindStringOrNull so a null field is stored as SQL NULL.
	 * Primitive fields are always bound as numbers, so an unset long or int is stored as 0.
	 */
	@Override
	public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
			BookmarkCache model, int start) {
		sqLiteStatement.bindLong(++start, model.bookmarkTime);
		sqLiteStatement.bindLong(++start, model.id);
		sqLiteStatement.bindStringOrNull(++start, model.type);
		sqLiteStatement.bindLong(++start, model.postId);
		sqLiteStatement.bindStringOrNull(++start, model.link);
		sqLiteStatement.bindStringOrNull(++start, model.title);
		sqLiteStatement.bindLong(++start, model.docTypeId);
		sqLiteStatement.bindLong(++start, model.postedTime);
		sqLiteStatement.bindStringOrNull(++start, model.objClass);
		sqLiteStatement.bindStringOrNull(++start, model.fileName);
		sqLiteStatement.bindLong(++start, model.categoryId);
		sqLiteStatement.bindStringOrNull(++start, model.imageTop);
		sqLiteStatement.bindStringOrNull(++start, model.blogTitle);
		sqLiteStatement.bindStringOrNull(++start, model.contentType);
		sqLiteStatement.bindStringOrNull(++start, model.savedImageFile);
		sqLiteStatement.bindStringOrNull(++start, model.blogName);
		sqLiteStatement.bindLong(++start, model.blogId);
	}

	/**
	 * Fills the 18 placeholders of getCompiledStatementQuery: orderId goes to index 1, then the
	 * insert binder is called with start 1, so bookmarkTime lands at 2 and blogId at 18.
	 */
	@Override
	public final void bindToStatement(DatabaseStatement sqLiteStatement,
			BookmarkCache model) {
		int start = 0;
		sqLiteStatement.bindLong(++start, model.orderId);
		bindToInsertStatement(sqLiteStatement, model, start);
	}

	/**
	 * The update query has 19 placeholders: the 18 SET columns in table order, then the WHERE key.
	 * That is why orderId is bound both first and last, at 1 and at 19.
	 */
	@Override
	public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
			BookmarkCache model) {
		int start = 0;
		sqLiteStatement.bindLong(++start, model.orderId);
		sqLiteStatement.bindLong(++start, model.bookmarkTime);
		sqLiteStatement.bindLong(++start, model.id);
		sqLiteStatement.bindStringOrNull(++start, model.type);
		sqLiteStatement.bindLong(++start, model.postId);
		sqLiteStatement.bindStringOrNull(++start, model.link);
		sqLiteStatement.bindStringOrNull(++start, model.title);
		sqLiteStatement.bindLong(++start, model.docTypeId);
		sqLiteStatement.bindLong(++start, model.postedTime);
		sqLiteStatement.bindStringOrNull(++start, model.objClass);
		sqLiteStatement.bindStringOrNull(++start, model.fileName);
		sqLiteStatement.bindLong(++start, model.categoryId);
		sqLiteStatement.bindStringOrNull(++start, model.imageTop);
		sqLiteStatement.bindStringOrNull(++start, model.blogTitle);
		sqLiteStatement.bindStringOrNull(++start, model.contentType);
		sqLiteStatement.bindStringOrNull(++start, model.savedImageFile);
		sqLiteStatement.bindStringOrNull(++start, model.blogName);
		sqLiteStatement.bindLong(++start, model.blogId);
		sqLiteStatement.bindLong(++start, model.orderId);
	}

	/**
	 * Fills the single WHERE placeholder of getDeleteStatementQuery.
	 */
	@Override
	public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
			BookmarkCache model) {
		sqLiteStatement.bindLong(1, model.orderId);
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, BookmarkCache model) {
		model.orderId = cursor.getLongOrDefault("orderId");
		model.bookmarkTime = cursor.getLongOrDefault("bookmarkTime");
		model.id = cursor.getLongOrDefault("id");
		model.type = cursor.getStringOrDefault("type");
		model.postId = cursor.getLongOrDefault("postId");
		model.link = cursor.getStringOrDefault("link");
		model.title = cursor.getStringOrDefault("title");
		model.docTypeId = cursor.getIntOrDefault("docTypeId");
		model.postedTime = cursor.getLongOrDefault("postedTime");
		model.objClass = cursor.getStringOrDefault("objClass");
		model.fileName = cursor.getStringOrDefault("fileName");
		model.categoryId = cursor.getLongOrDefault("categoryId");
		model.imageTop = cursor.getStringOrDefault("imageTop");
		model.blogTitle = cursor.getStringOrDefault("blogTitle");
		model.contentType = cursor.getStringOrDefault("contentType");
		model.savedImageFile = cursor.getStringOrDefault("savedImageFile");
		model.blogName = cursor.getStringOrDefault("blogName");
		model.blogId = cursor.getLongOrDefault("blogId");
	}

	/**
	 * A model that was never saved still has orderId 0, so the && skips the COUNT query. Otherwise
	 * the row counts as existing only if a row with that exact orderId is found.
	 */
	@Override
	public final boolean exists(BookmarkCache model, DatabaseWrapper wrapper) {
		return model.orderId > 0 && SQLite.selectCountOf()
				.from(BookmarkCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	/**
	 * Rows are matched by orderId alone, not by the feed item id used in equals(). The table can
	 * hold several rows for the same feed item, each with its own orderId.
	 */
	@Override
	public final OperatorGroup getPrimaryConditionClause(BookmarkCache model) {
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(orderId.eq(model.orderId));
		return clause;
	}

	/**
	 * Includes orderId, unlike getInsertStatementQuery, so it can insert a row with a chosen key;
	 * bindToStatement matches this column order.
	 */
	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `BookmarkMeta`(`orderId`,`bookmarkTime`,`id`,`type`,`postId`,`link`,`title`,`docTypeId`,`postedTime`,`objClass`,`fileName`,`categoryId`,`imageTop`,`blogTitle`,`contentType`,`savedImageFile`,`blogName`,`blogId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCreationQuery() {
		// AUTOINCREMENT makes SQLite hand out increasing orderId values and never reuse the key of
		// a deleted row.
		return "CREATE TABLE IF NOT EXISTS `BookmarkMeta`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `bookmarkTime` INTEGER, `id` INTEGER, `type` TEXT, `postId` INTEGER, `link` TEXT, `title` TEXT, `docTypeId` INTEGER, `postedTime` INTEGER, `objClass` TEXT, `fileName` TEXT, `categoryId` INTEGER, `imageTop` TEXT, `blogTitle` TEXT, `contentType` TEXT, `savedImageFile` TEXT, `blogName` TEXT, `blogId` INTEGER)";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `BookmarkMeta` WHERE `orderId`=?";
	}

	/**
	 * Leaves orderId out so SQLite generates it; bindToInsertStatement fills these 17 placeholders
	 * in this order.
	 */
	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `BookmarkMeta`(`bookmarkTime`,`id`,`type`,`postId`,`link`,`title`,`docTypeId`,`postedTime`,`objClass`,`fileName`,`categoryId`,`imageTop`,`blogTitle`,`contentType`,`savedImageFile`,`blogName`,`blogId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		// Rewrites every column, including the key itself, for the row whose current orderId is
		// bound last.
		return "UPDATE `BookmarkMeta` SET `orderId`=?,`bookmarkTime`=?,`id`=?,`type`=?,`postId`=?,`link`=?,`title`=?,`docTypeId`=?,`postedTime`=?,`objClass`=?,`fileName`=?,`categoryId`=?,`imageTop`=?,`blogTitle`=?,`contentType`=?,`savedImageFile`=?,`blogName`=?,`blogId`=? WHERE `orderId`=?";
	}
}
