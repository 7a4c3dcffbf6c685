/*
 * Maps CreatedStatusAttachmentCache objects to rows of a SQLite table through DBFlow: it defines
 * the table and its statements, binds object fields to their placeholders, and fills objects from
 * cursor rows. orderId is an AUTOINCREMENT primary key and the only column used to find a row
 * again, for updates, deletes and existence checks. Inserts go through the saver from
 * createSingleModelSaver, which either lets SQLite choose orderId and copies it back with
 * updateAutoIncrement, or writes a key the object already holds. Every bind method depends on the
 * column order of its matching query string, so a column change has to touch both.
 */
package ru.pelrorex.modules.storage.model.statuses;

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

public final class CreatedStatusAttachmentCache_Table extends ModelAdapter<CreatedStatusAttachmentCache> {

    /**
     * Typed handle for the primary key column; getPrimaryConditionClause turns it into the WHERE
     * condition orderId = value.
     */
    public static final Property<Long> orderId =
            new Property(CreatedStatusAttachmentCache.class, "orderId");

    /**
     * Plain TEXT with no index or uniqueness in the table definition, so many rows may share one
     * key value.
     */
    public static final Property<String> key =
            new Property(CreatedStatusAttachmentCache.class, "key");

    public static final Property<Long> insertionTimestamp =
            new Property(CreatedStatusAttachmentCache.class, "insertionTimestamp");

    /**
     * Unlike the id column of the poll variant table, attachId has no UNIQUE constraint here, so
     * saving the same attachment twice leaves two rows, while the model's equals treats them as
     * one.
     */
    public static final Property<Long> attachId =
            new Property(CreatedStatusAttachmentCache.class, "attachId");

    public static final Property<Long> attachObjectId =
            new Property(CreatedStatusAttachmentCache.class, "attachObjectId");

    public static final Property<String> attachTitle =
            new Property(CreatedStatusAttachmentCache.class, "attachTitle");

    public static final Property<String> attachDescription =
            new Property(CreatedStatusAttachmentCache.class, "attachDescription");

    public static final Property<String> attachType =
            new Property(CreatedStatusAttachmentCache.class, "attachType");

    public static final Property<String> attachUrl =
            new Property(CreatedStatusAttachmentCache.class, "attachUrl");

    public static final Property<String> attachApplink =
            new Property(CreatedStatusAttachmentCache.class, "attachApplink");

    public static final Property<String> attachSite =
            new Property(CreatedStatusAttachmentCache.class, "attachSite");

    public static final Property<String> attachImageFull =
            new Property(CreatedStatusAttachmentCache.class, "attachImageFull");

    public static final Property<String> attachImageThumb =
            new Property(CreatedStatusAttachmentCache.class, "attachImageThumb");

    /**
     * Float properties over REAL columns; values are written with bindDouble and read back with
     * getFloatOrDefault, and a value such as 1.5f returns unchanged because every float fits
     * exactly in a double.
     */
    public static final Property<Float> attachImageWidth =
            new Property(CreatedStatusAttachmentCache.class, "attachImageWidth");

    public static final Property<Float> attachImageHeight =
            new Property(CreatedStatusAttachmentCache.class, "attachImageHeight");

    /**
     * Same order as the columns of getCreationQuery and getCompiledStatementQuery; a new column
     * must be added here and to every bind method and query string alike.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {orderId, key, insertionTimestamp, attachId, attachObjectId, attachTitle, attachDescription, attachType, attachUrl, attachApplink, attachSite, attachImageFull, attachImageThumb, attachImageWidth, attachImageHeight};

    public CreatedStatusAttachmentCache_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CreatedStatusAttachmentCache> getModelClass() {
        return CreatedStatusAttachmentCache.class;
    }

    @Override
    public final CreatedStatusAttachmentCache newInstance() {
        return new CreatedStatusAttachmentCache();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void updateAutoIncrement(CreatedStatusAttachmentCache createdStatusAttachmentCache, Number id) {
        createdStatusAttachmentCache.orderId = id.longValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Number getAutoIncrementingId(CreatedStatusAttachmentCache createdStatusAttachmentCache) {
        return createdStatusAttachmentCache.orderId;
    }

    @Override
    public final ModelSaver<CreatedStatusAttachmentCache> createSingleModelSaver() {
        // Chooses the insert path by orderId: at 0 it runs getInsertStatementQuery with
        // bindToInsertStatement and then updateAutoIncrement; above 0 it runs
        // getCompiledStatementQuery with bindToStatement, keeping the given key.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CreatedStatusAttachmentCache createdStatusAttachmentCache, int start) {
        statement.bindStringOrNull(start + 1, createdStatusAttachmentCache.key);
        statement.bindLong(start + 2, createdStatusAttachmentCache.insertionTimestamp);
        statement.bindLong(start + 3, createdStatusAttachmentCache.attachId);
        statement.bindLong(start + 4, createdStatusAttachmentCache.attachObjectId);
        statement.bindStringOrNull(start + 5, createdStatusAttachmentCache.attachTitle);
        statement.bindStringOrNull(start + 6, createdStatusAttachmentCache.attachDescription);
        statement.bindStringOrNull(start + 7, createdStatusAttachmentCache.attachType);
        statement.bindStringOrNull(start + 8, createdStatusAttachmentCache.attachUrl);
        statement.bindStringOrNull(start + 9, createdStatusAttachmentCache.attachApplink);
        statement.bindStringOrNull(start + 10, createdStatusAttachmentCache.attachSite);
        statement.bindStringOrNull(start + 11, createdStatusAttachmentCache.attachImageFull);
        statement.bindStringOrNull(start + 12, createdStatusAttachmentCache.attachImageThumb);
        statement.bindDouble(start + 13, createdStatusAttachmentCache.attachImageWidth);
        statement.bindDouble(start + 14, createdStatusAttachmentCache.attachImageHeight);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CreatedStatusAttachmentCache createdStatusAttachmentCache) {
        // orderId is the first placeholder of the compiled insert, so passing start 1 shifts every
        // other field by one.
        statement.bindLong(1, createdStatusAttachmentCache.orderId);
        bindToInsertStatement(statement, createdStatusAttachmentCache, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CreatedStatusAttachmentCache createdStatusAttachmentCache) {
        // Sixteen placeholders: fifteen SET values in column order, then orderId again at 16 for
        // the WHERE clause, so the row is found by its stored key and the key is rewritten with
        // the same value.
        statement.bindLong(1, createdStatusAttachmentCache.orderId);
        statement.bindStringOrNull(2, createdStatusAttachmentCache.key);
        statement.bindLong(3, createdStatusAttachmentCache.insertionTimestamp);
        statement.bindLong(4, createdStatusAttachmentCache.attachId);
        statement.bindLong(5, createdStatusAttachmentCache.attachObjectId);
        statement.bindStringOrNull(6, createdStatusAttachmentCache.attachTitle);
        statement.bindStringOrNull(7, createdStatusAttachmentCache.attachDescription);
        statement.bindStringOrNull(8, createdStatusAttachmentCache.attachType);
        statement.bindStringOrNull(9, createdStatusAttachmentCache.attachUrl);
        statement.bindStringOrNull(10, createdStatusAttachmentCache.attachApplink);
        statement.bindStringOrNull(11, createdStatusAttachmentCache.attachSite);
        statement.bindStringOrNull(12, createdStatusAttachmentCache.attachImageFull);
        statement.bindStringOrNull(13, createdStatusAttachmentCache.attachImageThumb);
        statement.bindDouble(14, createdStatusAttachmentCache.attachImageWidth);
        statement.bindDouble(15, createdStatusAttachmentCache.attachImageHeight);
        statement.bindLong(16, createdStatusAttachmentCache.orderId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CreatedStatusAttachmentCache createdStatusAttachmentCache) {
        statement.bindLong(1, createdStatusAttachmentCache.orderId);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CreatedStatusAttachmentCache createdStatusAttachmentCache) {
        // Each OrDefault getter looks up the column by name and returns 0, 0.0 or null when the
        // column is missing from the cursor or holds NULL. Objects can therefore be filled from a
        // query that selects only some columns.
        createdStatusAttachmentCache.orderId = cursor.getLongOrDefault("orderId");
        createdStatusAttachmentCache.key = cursor.getStringOrDefault("key");
        createdStatusAttachmentCache.insertionTimestamp = cursor.getLongOrDefault("insertionTimestamp");
        createdStatusAttachmentCache.attachId = cursor.getLongOrDefault("attachId");
        createdStatusAttachmentCache.attachObjectId = cursor.getLongOrDefault("attachObjectId");
        createdStatusAttachmentCache.attachTitle = cursor.getStringOrDefault("attachTitle");
        createdStatusAttachmentCache.attachDescription = cursor.getStringOrDefault("attachDescription");
        createdStatusAttachmentCache.attachType = cursor.getStringOrDefault("attachType");
        createdStatusAttachmentCache.attachUrl = cursor.getStringOrDefault("attachUrl");
        createdStatusAttachmentCache.attachApplink = cursor.getStringOrDefault("attachApplink");
        createdStatusAttachmentCache.attachSite = cursor.getStringOrDefault("attachSite");
        createdStatusAttachmentCache.attachImageFull = cursor.getStringOrDefault("attachImageFull");
        createdStatusAttachmentCache.attachImageThumb = cursor.getStringOrDefault("attachImageThumb");
        createdStatusAttachmentCache.attachImageWidth = cursor.getFloatOrDefault("attachImageWidth");
        createdStatusAttachmentCache.attachImageHeight = cursor.getFloatOrDefault("attachImageHeight");
    }

    @Override
    public final boolean exists(CreatedStatusAttachmentCache createdStatusAttachmentCache, DatabaseWrapper wrapper) {
        // An orderId of 0 or below means the object has no stored row yet, so false is returned
        // without the count query; otherwise a row with that orderId must exist.
        return createdStatusAttachmentCache.orderId > 0 && SQLite.selectCountOf().from(CreatedStatusAttachmentCache.class).where(getPrimaryConditionClause(createdStatusAttachmentCache)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CreatedStatusAttachmentCache createdStatusAttachmentCache) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(orderId.eq(createdStatusAttachmentCache.orderId));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CreatedStatusAttachmentCache`(`orderId`,`key`,`insertionTimestamp`,`attachId`,`attachObjectId`,`attachTitle`,`attachDescription`,`attachType`,`attachUrl`,`attachApplink`,`attachSite`,`attachImageFull`,`attachImageThumb`,`attachImageWidth`,`attachImageHeight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Only orderId is constrained; the other fourteen columns accept NULL and repeated values,
        // and the image sizes are stored as REAL.
        return "CREATE TABLE IF NOT EXISTS `CreatedStatusAttachmentCache`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `insertionTimestamp` INTEGER, `attachId` INTEGER, `attachObjectId` INTEGER, `attachTitle` TEXT, `attachDescription` TEXT, `attachType` TEXT, `attachUrl` TEXT, `attachApplink` TEXT, `attachSite` TEXT, `attachImageFull` TEXT, `attachImageThumb` TEXT, `attachImageWidth` REAL, `attachImageHeight` REAL)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Bound by bindToDeleteStatement with orderId as its single parameter.
        return "DELETE FROM `CreatedStatusAttachmentCache` WHERE `orderId`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out orderId so SQLite assigns the next AUTOINCREMENT value; its fourteen
        // placeholders match bindToInsertStatement called with start 0.
        return "INSERT INTO `CreatedStatusAttachmentCache`(`key`,`insertionTimestamp`,`attachId`,`attachObjectId`,`attachTitle`,`attachDescription`,`attachType`,`attachUrl`,`attachApplink`,`attachSite`,`attachImageFull`,`attachImageThumb`,`attachImageWidth`,`attachImageHeight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`CreatedStatusAttachmentCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CreatedStatusAttachmentCache` SET `orderId`=?,`key`=?,`insertionTimestamp`=?,`attachId`=?,`attachObjectId`=?,`attachTitle`=?,`attachDescription`=?,`attachType`=?,`attachUrl`=?,`attachApplink`=?,`attachSite`=?,`attachImageFull`=?,`attachImageThumb`=?,`attachImageWidth`=?,`attachImageHeight`=? WHERE `orderId`=?";
    }
}
