/*
 * Maps MatchesBlockCache objects to the MatchesBlockCache SQLite table through DBFlow's
 * ModelAdapter, using an auto-incremented id and a text key column. The binding methods fill
 * prepared statements in the column order of the query strings below, and loadFromCursor reads
 * rows back by column name. The save, update and delete overrides first act on the parent row
 * through the base adapter. Then, when getMatches() returns a list, they repeat the same action on
 * those MatchCache rows through the MatchCache adapter. The generated id reaches the object
 * through updateAutoIncrement inside super.save, before the child list is stored.
 */
package ru.pelrorex.modules.storage.model.match;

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

public final class MatchesBlockCache_Table extends ModelAdapter<MatchesBlockCache> {

    /**
     * Column handles for query building; getPrimaryConditionClause matches rows on id.
     */
    public static final Property<Long> id = new Property(MatchesBlockCache.class, "id");
    public static final Property<String> key = new Property(MatchesBlockCache.class, "key");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, key};

    public MatchesBlockCache_Table(final DatabaseDefinition definition) {
        super(definition);
    }

    public final Class<MatchesBlockCache> getModelClass() {
        return MatchesBlockCache.class;
    }

    public final MatchesBlockCache newInstance() {
        return new MatchesBlockCache();
    }

    /**
     * The saver calls this after an insert with the row id SQLite generated, and
     * number.longValue() narrows any Number type into the long field.
     */
    public final void updateAutoIncrement(final MatchesBlockCache cache, final Number number) {
        cache.id = number.longValue();
    }

    public final Number getAutoIncrementingId(final MatchesBlockCache cache) {
        return cache.id;
    }

    /**
     * AutoIncrementModelSaver inserts with getInsertStatementQuery, which leaves out id so SQLite
     * assigns it, then hands the new id to updateAutoIncrement.
     */
    public final ModelSaver<MatchesBlockCache> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    /**
     * Binds only key, at 1 + start. With start 0 it fills the single placeholder of the insert
     * query, and bindToStatement passes start 1 so key lands at index 2, after id.
     */
    public final void bindToInsertStatement(final DatabaseStatement statement, final MatchesBlockCache cache, final int start) {
        statement.bindStringOrNull(1 + start, cache.key);
    }

    public final void bindToStatement(final DatabaseStatement statement, final MatchesBlockCache cache) {
        statement.bindLong(1, cache.id);
        this.bindToInsertStatement(statement, cache, 1);
    }

    /**
     * The same id is bound at 1 for SET and at 3 for WHERE, so the row keeps its id.
     */
    public final void bindToUpdateStatement(final DatabaseStatement statement, final MatchesBlockCache cache) {
        statement.bindLong(1, cache.id);
        statement.bindStringOrNull(2, cache.key);
        statement.bindLong(3, cache.id);
    }

    public final void bindToDeleteStatement(final DatabaseStatement statement, final MatchesBlockCache cache) {
        statement.bindLong(1, cache.id);
    }

    public final void loadFromCursor(final FlowCursor cursor, final MatchesBlockCache cache) {
        cache.id = cursor.getLongOrDefault("id");
        cache.key = cursor.getStringOrDefault("key");
        cache.getMatches();
    }

    /**
     * An id of 0 or below means the object was never inserted, so false is returned without
     * running the count query.
     */
    public final boolean exists(final MatchesBlockCache cache, final DatabaseWrapper wrapper) {
        return cache.id > 0L && SQLite.selectCountOf().from(MatchesBlockCache.class)
                .where(this.getPrimaryConditionClause(cache)).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(final MatchesBlockCache cache) {
        final OperatorGroup group = OperatorGroup.clause();
        group.and(id.eq(cache.id));
        return group;
    }

    /**
     * Deletes the parent row, then the child MatchCache rows, and returns only the parent's
     * result.
     */
    public final boolean delete(MatchesBlockCache cache) {

        boolean result = super.delete(cache);
        if (cache.getMatches() != null) {
            FlowManager.getModelAdapter(MatchCache.class).deleteAll(cache.getMatches());
        }
        // Drops the in-memory list once its rows have been deleted.
        cache.matches = null;
        return result;
    }

    public final boolean save(MatchesBlockCache cache) {
        boolean result = super.save(cache);
        if (cache.getMatches() != null) {
            FlowManager.getModelAdapter(MatchCache.class).saveAll(cache.getMatches());
        }

        return result;
    }

    public final boolean update(MatchesBlockCache cache) {

        boolean result = super.update(cache);
        if (cache.getMatches() != null) {
            FlowManager.getModelAdapter(MatchCache.class).updateAll(cache.getMatches());
        }
        return result;
    }

    /**
     * Same cascade as save(cache), but both the parent and the children are written through the
     * caller's wrapper.
     */
    public final boolean save(MatchesBlockCache cache, DatabaseWrapper wrapper) {

        boolean result = super.save(cache, wrapper);
        if (cache.getMatches() != null) {
            FlowManager.getModelAdapter(MatchCache.class).saveAll(cache.getMatches(), wrapper);
        }
        return result;
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MatchesBlockCache`(`id`,`key`) VALUES (?,?)";
    }

    public final String getCreationQuery() {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `MatchesBlockCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT)";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MatchesBlockCache` WHERE `id`=?";
    }

    public final String getInsertStatementQuery() {
        return "INSERT INTO `MatchesBlockCache`(`key`) VALUES (?)";
    }

    public final String getTableName() {
        return "`MatchesBlockCache`";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `MatchesBlockCache` SET `id`=?,`key`=? WHERE `id`=?";
    }
}
