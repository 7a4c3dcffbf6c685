/*
 * Maps IndexVideoCache objects to rows of the IndexVideoCache table for DBFlow. The static
 * Property fields name each column for building queries. The bind methods copy model fields into
 * the placeholders of the SQL strings returned below, and loadFromCursor copies a row back into a
 * model. orderId is the auto-increment key: inserts leave it out, SQLite assigns it, and
 * updateAutoIncrement stores it on the model. Updates, deletes, exists and the primary clause all
 * match on it.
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

public final class IndexVideoCache_Table extends ModelAdapter<IndexVideoCache> {

    public static final Property<Long> orderId = new Property<>(IndexVideoCache.class, "orderId");
    public static final Property<String> key = new Property<>(IndexVideoCache.class, "key");
    public static final Property<Long> id = new Property<>(IndexVideoCache.class, "id");
    public static final Property<String> name = new Property<>(IndexVideoCache.class, "name");
    public static final Property<String> link = new Property<>(IndexVideoCache.class, "link");
    public static final Property<String> imageThumb = new Property<>(IndexVideoCache.class, "imageThumb");
    public static final Property<Integer> commentsCount = new Property<>(IndexVideoCache.class, "commentsCount");
    public static final Property<Integer> rateTotal = new Property<>(IndexVideoCache.class, "rateTotal");
    public static final Property<Boolean> canVote = new Property<>(IndexVideoCache.class, "canVote");
    public static final Property<Integer> docTypeId = new Property<>(IndexVideoCache.class, "docTypeId");
    public static final Property<Long> postedTime = new Property<>(IndexVideoCache.class, "postedTime");

    /**
     * Lists every column in table order, with orderId first, matching the compiled insert query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {orderId, key, id, name, link, imageThumb, commentsCount, rateTotal, canVote, docTypeId, postedTime};

    public IndexVideoCache_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<IndexVideoCache> getModelClass() {
        return IndexVideoCache.class;
    }

    @Override
    public final IndexVideoCache newInstance() {
        return new IndexVideoCache();
    }

    /**
     * Receives the row id SQLite generated for an insert, so the model can later be updated or
     * deleted by orderId.
     */
    @Override
    public final void updateAutoIncrement(IndexVideoCache model, Number id) {
        model.orderId = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(IndexVideoCache model) {
        return model.orderId;
    }

    /**
     * AutoIncrementModelSaver inserts without orderId and writes the generated key back through
     * updateAutoIncrement.
     */
    @Override
    public final ModelSaver<IndexVideoCache> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    /**
     * Binds the ten non-key columns at positions start+1 to start+10. With start 0 they fill the
     * insert query's placeholders 1 to 10, with key at 1 and postedTime at 10. With start 1 they
     * shift to 2 to 11, after orderId. canVote is stored as 1 or 0 because SQLite has no boolean
     * type.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, IndexVideoCache model, int start) {
        statement.bindStringOrNull(1 + start, model.key);
        statement.bindLong(2 + start, model.id);
        statement.bindStringOrNull(3 + start, model.name);
        statement.bindStringOrNull(4 + start, model.link);
        statement.bindStringOrNull(5 + start, model.imageThumb);
        statement.bindLong(6 + start, model.commentsCount);
        statement.bindLong(7 + start, model.rateTotal);
        statement.bindLong(8 + start, model.canVote ? 1L : 0L);
        statement.bindLong(9 + start, model.docTypeId);
        statement.bindLong(10 + start, model.postedTime);
    }

    /**
     * Fills the compiled insert query's eleven placeholders. orderId goes at 1, then
     * bindToInsertStatement with start 1 places the other columns at 2 to 11.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, IndexVideoCache model) {
        statement.bindLong(1, model.orderId);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Binds twelve values: the eleven SET columns at 1 to 11, then orderId again at 12 for the
     * WHERE clause. The row therefore keeps its key and is found by it.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, IndexVideoCache model) {
        statement.bindLong(1, model.orderId);
        statement.bindStringOrNull(2, model.key);
        statement.bindLong(3, model.id);
        statement.bindStringOrNull(4, model.name);
        statement.bindStringOrNull(5, model.link);
        statement.bindStringOrNull(6, model.imageThumb);
        statement.bindLong(7, model.commentsCount);
        statement.bindLong(8, model.rateTotal);
        statement.bindLong(9, model.canVote ? 1L : 0L);
        statement.bindLong(10, model.docTypeId);
        statement.bindLong(11, model.postedTime);
        statement.bindLong(12, model.orderId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, IndexVideoCache model) {
        statement.bindLong(1, model.orderId);
    }

    /**
     * The OrDefault getters yield null or zero when a column is absent or NULL, so rows from a
     * table that lacks a column still load.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, IndexVideoCache model) {
        model.orderId = cursor.getLongOrDefault("orderId");
        model.key = cursor.getStringOrDefault("key");
        model.id = cursor.getLongOrDefault("id");
        model.name = cursor.getStringOrDefault("name");
        model.link = cursor.getStringOrDefault("link");
        model.imageThumb = cursor.getStringOrDefault("imageThumb");
        model.commentsCount = cursor.getIntOrDefault("commentsCount");
        model.rateTotal = cursor.getIntOrDefault("rateTotal");
        // canVote is read by index and falls back to false when the column is missing (index -1)
        // or holds NULL.
        int colIndex_canVote = cursor.getColumnIndex("canVote");
        if (colIndex_canVote != -1 && !cursor.isNull(colIndex_canVote)) {
            model.canVote = cursor.getBoolean(colIndex_canVote);
        } else {
            model.canVote = false;
        }
        model.docTypeId = cursor.getIntOrDefault("docTypeId");
        model.postedTime = cursor.getLongOrDefault("postedTime");
    }

    /**
     * An orderId of 0 or less means the model was never saved. In that case the && returns false
     * without running the count query.
     */
    @Override
    public final boolean exists(IndexVideoCache model, DatabaseWrapper wrapper) {
        return model.orderId > 0 && SQLite.selectCountOf()
                .from(IndexVideoCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Matches a single row by orderId alone; key and id play no part.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(IndexVideoCache model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IndexVideoCache_Table.orderId.eq(model.orderId));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `IndexVideoCache`(`orderId`,`key`,`id`,`name`,`link`,`imageThumb`,`commentsCount`,`rateTotal`,`canVote`,`docTypeId`,`postedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * AUTOINCREMENT stops SQLite from reusing the orderId values of deleted rows, so orderId keeps
     * rising in insertion order.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `IndexVideoCache`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `id` INTEGER, `name` TEXT, `link` TEXT, `imageThumb` TEXT, `commentsCount` INTEGER, `rateTotal` INTEGER, `canVote` INTEGER, `docTypeId` INTEGER, `postedTime` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `IndexVideoCache` WHERE `orderId`=?";
    }

    /**
     * Leaves out orderId so that SQLite generates it. Its ten placeholders match
     * bindToInsertStatement with start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `IndexVideoCache`(`key`,`id`,`name`,`link`,`imageThumb`,`commentsCount`,`rateTotal`,`canVote`,`docTypeId`,`postedTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`IndexVideoCache`";
    }

    /**
     * Sets every column, including orderId, then filters on orderId at the twelfth placeholder.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `IndexVideoCache` SET `orderId`=?,`key`=?,`id`=?,`name`=?,`link`=?,`imageThumb`=?,`commentsCount`=?,`rateTotal`=?,`canVote`=?,`docTypeId`=?,`postedTime`=? WHERE `orderId`=?";
    }
}
