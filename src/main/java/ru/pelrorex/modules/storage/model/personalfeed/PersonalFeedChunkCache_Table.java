/*
 * Maps PersonalFeedChunkCache to its SQLite table through DBFlow and extends the default
 * behaviour, so that saving, updating or deleting a chunk does the same to its element metadata.
 * The id column auto-increments: inserts leave it out, the saver writes the new row id back
 * through updateAutoIncrement, and exists treats id 0 as a row not yet stored. Loading a row also
 * loads its metadata. Because getMeta queries lazily, each load, save, update or delete may issue
 * an extra query for the chunk's elements.
 */
package ru.pelrorex.modules.storage.model.personalfeed;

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

public final class PersonalFeedChunkCache_Table extends ModelAdapter<PersonalFeedChunkCache> {
    public static final Property<Long> id;
    public static final Property<String> fromObjectId;
    public static final Property<String> fromObjectType;
    public static final Property<Long> fromObjectTimestamp;
    public static final Property<String> lastItemId;
    public static final Property<String> lastItemType;
    public static final Property<Long> lastItemTimestamp;
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    /**
     * Receives the row id SQLite assigned on insert, so the model carries the key that later
     * updates, deletes and its metadata lookup depend on.
     */
    public final void updateAutoIncrement(PersonalFeedChunkCache cache, Number number) {
        cache.id = number.longValue();
    }

    public final Number getAutoIncrementingId(PersonalFeedChunkCache cache) {
        return cache.id;
    }

    /**
     * The auto-increment saver is what stores the id SQLite assigns on insert back into the model
     * via updateAutoIncrement.
     */
    public final ModelSaver<PersonalFeedChunkCache> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    public PersonalFeedChunkCache_Table(DatabaseDefinition definition) {
        super(definition);
    }

    public final Class<PersonalFeedChunkCache> getModelClass() {
        return PersonalFeedChunkCache.class;
    }

    public final PersonalFeedChunkCache newInstance() {
        return new PersonalFeedChunkCache();
    }

    /**
     * Binds the six non-id columns at i+1 through i+6; with i = 0 they match the six placeholders
     * of getInsertStatementQuery, which has no id column.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, PersonalFeedChunkCache cache, int i) {
        statement.bindStringOrNull(1 + i, cache.fromObjectId);
        statement.bindStringOrNull(2 + i, cache.fromObjectType);
        statement.bindLong(3 + i, cache.fromObjectTimestamp);
        statement.bindStringOrNull(4 + i, cache.lastItemId);
        statement.bindStringOrNull(5 + i, cache.lastItemType);
        statement.bindLong(6 + i, cache.lastItemTimestamp);
    }

    /**
     * Fills the seven placeholders of the compiled query: id goes to position 1, then the insert
     * binding runs with offset 1, so fromObjectId lands at 1 + 1 = 2 and lastItemTimestamp at 6 +
     * 1 = 7.
     */
    public final void bindToStatement(DatabaseStatement statement, PersonalFeedChunkCache cache) {
        statement.bindLong(1, cache.id);
        this.bindToInsertStatement(statement, cache, 1);
    }

    /**
     * There are eight placeholders: positions 1 to 7 are the SET values in column order and
     * position 8 is the WHERE id, so the same id is bound twice.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, PersonalFeedChunkCache cache) {
        statement.bindLong(1, cache.id);
        statement.bindStringOrNull(2, cache.fromObjectId);
        statement.bindStringOrNull(3, cache.fromObjectType);
        statement.bindLong(4, cache.fromObjectTimestamp);
        statement.bindStringOrNull(5, cache.lastItemId);
        statement.bindStringOrNull(6, cache.lastItemType);
        statement.bindLong(7, cache.lastItemTimestamp);
        statement.bindLong(8, cache.id);
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, PersonalFeedChunkCache cache) {
        statement.bindLong(1, cache.id);
    }

    /**
     * The getMeta call at the end runs one extra query per loaded chunk whenever its meta list is
     * still empty, so loading many chunks costs one metadata query each.
     */
    public final void loadFromCursor(FlowCursor cursor, PersonalFeedChunkCache cache) {
        cache.id = cursor.getLongOrDefault("id");
        cache.fromObjectId = cursor.getStringOrDefault("fromObjectId");
        cache.fromObjectType = cursor.getStringOrDefault("fromObjectType");
        cache.fromObjectTimestamp = cursor.getLongOrDefault("fromObjectTimestamp");
        cache.lastItemId = cursor.getStringOrDefault("lastItemId");
        cache.lastItemType = cursor.getStringOrDefault("lastItemType");
        cache.lastItemTimestamp = cursor.getLongOrDefault("lastItemTimestamp");
        cache.getMeta();
    }

    public final boolean exists(PersonalFeedChunkCache cache, DatabaseWrapper wrapper) {
        // The id > 0 check short-circuits before any query. A chunk that was never inserted still
        // has id 0, so it is reported as absent without touching the database, and a save then
        // inserts it.
        return cache.id > 0L && SQLite.selectCountOf().from(PersonalFeedChunkCache.class).where(this.getPrimaryConditionClause(cache)).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(PersonalFeedChunkCache cache) {
        OperatorGroup group = OperatorGroup.clause();
        group.and(id.eq(cache.id));
        return group;
    }

    /**
     * Updates the chunk row first, then the metadata rows; the returned flag reflects only the
     * chunk update. getMeta may query here, so an empty in-memory list is replaced by the stored
     * rows before updateAll.
     */
    public final boolean update(PersonalFeedChunkCache cache) {
        boolean update = super.update(cache);
        if (cache.getMeta() != null) {
            FlowManager.getModelAdapter(PersonalFeedElementMeta.class).updateAll(cache.getMeta());
        }

        return update;
    }

    /**
     * The chunk is saved before its metadata, so on a first insert the id is already assigned when
     * getMeta queries by parentChunkId. The result reports only the chunk row.
     */
    public final boolean save(PersonalFeedChunkCache cache) {
        boolean save = super.save(cache);
        if (cache.getMeta() != null) {
            FlowManager.getModelAdapter(PersonalFeedElementMeta.class).saveAll(cache.getMeta());
        }

        return save;
    }

    /**
     * Works like the save above, but both the chunk write and the metadata writes go through the
     * given wrapper.
     */
    public final boolean save(PersonalFeedChunkCache cache, DatabaseWrapper wrapper) {
        boolean save = super.save(cache, wrapper);
        if (cache.getMeta() != null) {
            FlowManager.getModelAdapter(PersonalFeedElementMeta.class).saveAll(cache.getMeta(), wrapper);
        }

        return save;
    }

    /**
     * Deletes the chunk row, then its metadata rows, then drops the in-memory list, so a later
     * getMeta reads from the database instead of returning rows that were just deleted.
     */
    public final boolean delete(PersonalFeedChunkCache cache) {
        boolean delete = super.delete(cache);
        if (cache.getMeta() != null) {
            FlowManager.getModelAdapter(PersonalFeedElementMeta.class).deleteAll(cache.getMeta());
        }

        cache.meta = null;
        return delete;
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PersonalFeedChunkCache`(`id`,`fromObjectId`,`fromObjectType`,`fromObjectTimestamp`,`lastItemId`,`lastItemType`,`lastItemTimestamp`) VALUES (?,?,?,?,?,?,?)";
    }

    public final String getCreationQuery() {
        // With AUTOINCREMENT, SQLite does not reuse the id of a deleted row for a new chunk.
        return "CREATE TABLE IF NOT EXISTS `PersonalFeedChunkCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fromObjectId` TEXT, `fromObjectType` TEXT, `fromObjectTimestamp` INTEGER, `lastItemId` TEXT, `lastItemType` TEXT, `lastItemTimestamp` INTEGER)";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PersonalFeedChunkCache` WHERE `id`=?";
    }

    public final String getInsertStatementQuery() {
        // Leaves out id so that SQLite assigns it.
        return "INSERT INTO `PersonalFeedChunkCache`(`fromObjectId`,`fromObjectType`,`fromObjectTimestamp`,`lastItemId`,`lastItemType`,`lastItemTimestamp`) VALUES (?,?,?,?,?,?)";
    }

    public final String getTableName() {
        return "`PersonalFeedChunkCache`";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `PersonalFeedChunkCache` SET `id`=?,`fromObjectId`=?,`fromObjectType`=?,`fromObjectTimestamp`=?,`lastItemId`=?,`lastItemType`=?,`lastItemTimestamp`=? WHERE `id`=?";
    }

    static {
        // These Property objects let query code such as getPrimaryConditionClause build typed
        // conditions; ALL_COLUMN_PROPERTIES lists them in the table's column order.
        id = new Property(PersonalFeedChunkCache.class, "id");
        fromObjectId = new Property(PersonalFeedChunkCache.class, "fromObjectId");
        fromObjectType = new Property(PersonalFeedChunkCache.class, "fromObjectType");
        fromObjectTimestamp = new Property(PersonalFeedChunkCache.class, "fromObjectTimestamp");
        lastItemId = new Property(PersonalFeedChunkCache.class, "lastItemId");
        lastItemType = new Property(PersonalFeedChunkCache.class, "lastItemType");
        lastItemTimestamp = new Property(PersonalFeedChunkCache.class, "lastItemTimestamp");
        ALL_COLUMN_PROPERTIES = new IProperty[]{id, fromObjectId, fromObjectType, fromObjectTimestamp, lastItemId, lastItemType, lastItemTimestamp};
    }
}
