/*
 * Maps TournamentTableCache objects to a four-column SQLite table through DBFlow's ModelAdapter,
 * and also carries along the model's list of TableCommandCache children. The save, update and
 * delete overrides first handle the parent row through the superclass. They then apply the
 * matching operation to the list returned by getCommands, through the TableCommandCache adapter.
 * The parent's id is the only key for the delete, update and existence checks. Each of these
 * overrides returns the parent operation's result only; the outcome of the child calls is not
 * reported.
 */
package ru.pelrorex.modules.storage.model.table;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class TournamentTableCache_Table extends ModelAdapter<TournamentTableCache> {
    public static final Property<Long> categoryId = new Property<Long>(TournamentTableCache.class, "categoryId");
    public static final Property<Long> id = new Property<Long>(TournamentTableCache.class, "id");
    public static final Property<String> key = new Property<String>(TournamentTableCache.class, "key");
    public static final Property<String> name = new Property<String>(TournamentTableCache.class, "name");
    /**
     * Lists the columns in table order (id, key, name, categoryId), not in field declaration
     * order, so that it matches the INSERT column list.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, key, name, categoryId};

    public TournamentTableCache_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TournamentTableCache> getModelClass() {
        return TournamentTableCache.class;
    }

    @Override
    public final TournamentTableCache newInstance() {
        return new TournamentTableCache();
    }

    /**
     * With offset i = 0, the four values fill placeholders 1 to 4 of getCompiledStatementQuery in
     * the order id, key, name, categoryId.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, TournamentTableCache tournamentTableCache, int i) {
        databaseStatement.bindLong(i + 1, tournamentTableCache.id);
        databaseStatement.bindStringOrNull(i + 2, tournamentTableCache.key);
        databaseStatement.bindStringOrNull(i + 3, tournamentTableCache.name);
        databaseStatement.bindLong(i + 4, tournamentTableCache.categoryId);
    }

    /**
     * Parameter 5 binds the id again for WHERE `id`=?, so the update targets the row with the
     * model's current id.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, TournamentTableCache tournamentTableCache) {
        databaseStatement.bindLong(1, tournamentTableCache.id);
        databaseStatement.bindStringOrNull(2, tournamentTableCache.key);
        databaseStatement.bindStringOrNull(3, tournamentTableCache.name);
        databaseStatement.bindLong(4, tournamentTableCache.categoryId);
        databaseStatement.bindLong(5, tournamentTableCache.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, TournamentTableCache tournamentTableCache) {
        databaseStatement.bindLong(1, tournamentTableCache.id);
    }

    /**
     * getCommands is called only after every column, id included, has been assigned, so it runs
     * against the loaded row instead of an empty model.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, TournamentTableCache tournamentTableCache) {
        tournamentTableCache.id = flowCursor.getLongOrDefault("id");
        tournamentTableCache.key = flowCursor.getStringOrDefault("key");
        tournamentTableCache.name = flowCursor.getStringOrDefault("name");
        tournamentTableCache.categoryId = flowCursor.getLongOrDefault("categoryId");
        tournamentTableCache.getCommands();
    }

    @Override
    public final boolean exists(TournamentTableCache tournamentTableCache, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(TournamentTableCache.class).where(getPrimaryConditionClause(tournamentTableCache)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TournamentTableCache tournamentTableCache) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(tournamentTableCache.id));
        return clause;
    }

    /**
     * The parent row is deleted before its children. The children are deleted whenever getCommands
     * returns non-null, even when super.delete reports false. Clearing commands afterwards drops
     * the reference to child models whose rows are gone.
     */
    @Override
    public final boolean delete(TournamentTableCache model) {
        boolean delete = super.delete(model);
        if (model.getCommands() != null) {
            FlowManager.getModelAdapter(TableCommandCache.class).deleteAll(model.getCommands());
        }
        model.commands = null;
        return delete;
    }

    /**
     * Saves the parent first, then saves the children with saveAll; a null list skips the
     * children.
     */
    @Override
    public final boolean save(TournamentTableCache tournamentTableCache) {
        boolean save = super.save(tournamentTableCache);
        if (tournamentTableCache.getCommands() != null) {
            FlowManager.getModelAdapter(TableCommandCache.class).saveAll(tournamentTableCache.getCommands());
        }
        return save;
    }

    /**
     * Same order as save: the parent is updated first, then the children with updateAll.
     */
    @Override
    public final boolean update(TournamentTableCache tournamentTableCache) {
        boolean update = super.update(tournamentTableCache);
        if (tournamentTableCache.getCommands() != null) {
            FlowManager.getModelAdapter(TableCommandCache.class).updateAll(tournamentTableCache.getCommands());
        }
        return update;
    }

    /**
     * Passing databaseWrapper to saveAll writes the children on the same database wrapper as the
     * parent, unlike the single-argument save.
     */
    @Override
    public final boolean save(TournamentTableCache tournamentTableCache, DatabaseWrapper databaseWrapper) {
        boolean save = super.save(tournamentTableCache, databaseWrapper);
        if (tournamentTableCache.getCommands() != null) {
            FlowManager.getModelAdapter(TableCommandCache.class).saveAll(tournamentTableCache.getCommands(), databaseWrapper);
        }
        return save;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TournamentTableCache`(`id`,`key`,`name`,`categoryId`) VALUES (?,?,?,?)";
    }

    /**
     * As in the command table, id is PRIMARY KEY with UNIQUE ON CONFLICT REPLACE, so inserting a
     * tournament with an existing id replaces that row.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TournamentTableCache`(`id` INTEGER UNIQUE ON CONFLICT REPLACE, `key` TEXT, `name` TEXT, `categoryId` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TournamentTableCache` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`TournamentTableCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TournamentTableCache` SET `id`=?,`key`=?,`name`=?,`categoryId`=? WHERE `id`=?";
    }
}
