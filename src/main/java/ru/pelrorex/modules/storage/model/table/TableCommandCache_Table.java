/*
 * Maps TableCommandCache objects to rows of a SQLite table through DBFlow's ModelAdapter contract.
 * The static Property objects name the 19 columns for query building, the bind methods copy model
 * fields into prepared-statement parameters, and loadFromCursor copies a result row back into a
 * model. The SQL strings at the end fix the column order that every bind method depends on. A
 * column that is added or moved must therefore change the insert, update and creation strings, the
 * bind methods, loadFromCursor and ALL_COLUMN_PROPERTIES together. Rows are identified only by id,
 * which drives the delete, update, exists and primary-condition paths.
 */
package ru.pelrorex.modules.storage.model.table;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class TableCommandCache_Table extends ModelAdapter<TableCommandCache> {
    /**
     * Typed column handles for building SQL conditions; getPrimaryConditionClause uses id.eq(...)
     * from this set.
     */
    public static final Property<Long> id = new Property<Long>(TableCommandCache.class, "id");
    public static final Property<Long> tableCacheId = new Property<Long>(TableCommandCache.class, "tableCacheId");
    public static final Property<String> key = new Property<String>(TableCommandCache.class, "key");
    public static final Property<String> groupName = new Property<String>(TableCommandCache.class, "groupName");
    public static final Property<String> conferenceName = new Property<String>(TableCommandCache.class, "conferenceName");
    public static final Property<String> name = new Property<String>(TableCommandCache.class, "name");
    public static final Property<String> logo = new Property<String>(TableCommandCache.class, "logo");
    public static final Property<Integer> flagId = new Property<Integer>(TableCommandCache.class, "flagId");
    public static final Property<Integer> tagId = new Property<Integer>(TableCommandCache.class, "tagId");
    public static final Property<Integer> place = new Property<Integer>(TableCommandCache.class, "place");
    public static final Property<Integer> matches = new Property<Integer>(TableCommandCache.class, "matches");
    public static final Property<Integer> wins = new Property<Integer>(TableCommandCache.class, "wins");
    public static final Property<Integer> drawns = new Property<Integer>(TableCommandCache.class, "drawns");
    public static final Property<Integer> defeats = new Property<Integer>(TableCommandCache.class, "defeats");
    public static final Property<Integer> score = new Property<Integer>(TableCommandCache.class, "score");
    public static final Property<Integer> goals = new Property<Integer>(TableCommandCache.class, "goals");
    public static final Property<Integer> conferencePlace = new Property<Integer>(TableCommandCache.class, "conferencePlace");
    public static final Property<Integer> concededGoals = new Property<Integer>(TableCommandCache.class, "concededGoals");
    public static final Property<Integer> color = new Property<Integer>(TableCommandCache.class, "color");
    /**
     * Lists all 19 columns in the same order as the INSERT column list in
     * getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, tableCacheId, key, groupName, conferenceName, name, logo, flagId, tagId, place, matches, wins, drawns, defeats, score, goals, conferencePlace, concededGoals, color};

    public TableCommandCache_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TableCommandCache> getModelClass() {
        return TableCommandCache.class;
    }

    @Override
    public final TableCommandCache newInstance() {
        return new TableCommandCache();
    }

    /**
     * The offset i lets the caller place these parameters after others in a larger statement. With
     * i = 0 they fill positions 1 to 19, matching the 19 placeholders of getCompiledStatementQuery
     * in column order.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, TableCommandCache tableCommandCache, int i) {
        databaseStatement.bindLong(i + 1, tableCommandCache.id);
        databaseStatement.bindLong(i + 2, tableCommandCache.tableCacheId);
        // String columns use bindStringOrNull, so a null field is stored as SQL NULL instead of
        // failing the bind.
        databaseStatement.bindStringOrNull(i + 3, tableCommandCache.key);
        databaseStatement.bindStringOrNull(i + 4, tableCommandCache.groupName);
        databaseStatement.bindStringOrNull(i + 5, tableCommandCache.conferenceName);
        databaseStatement.bindStringOrNull(i + 6, tableCommandCache.name);
        databaseStatement.bindStringOrNull(i + 7, tableCommandCache.logo);
        databaseStatement.bindLong(i + 8, tableCommandCache.flagId);
        databaseStatement.bindLong(i + 9, tableCommandCache.tagId);
        databaseStatement.bindLong(i + 10, tableCommandCache.place);
        databaseStatement.bindLong(i + 11, tableCommandCache.matches);
        databaseStatement.bindLong(i + 12, tableCommandCache.wins);
        databaseStatement.bindLong(i + 13, tableCommandCache.drawns);
        databaseStatement.bindLong(i + 14, tableCommandCache.defeats);
        databaseStatement.bindLong(i + 15, tableCommandCache.score);
        databaseStatement.bindLong(i + 16, tableCommandCache.goals);
        databaseStatement.bindLong(i + 17, tableCommandCache.conferencePlace);
        databaseStatement.bindLong(i + 18, tableCommandCache.concededGoals);
        // color is the only number bound with bindNumberOrNull, which writes NULL when the field
        // is null. The other numeric fields go through bindLong, so they always store a value.
        databaseStatement.bindNumberOrNull(i + 19, tableCommandCache.color);
    }

    /**
     * Positions 1 to 19 fill the SET list of getUpdateStatementQuery, and position 20 fills its
     * WHERE `id`=?. Both come from the same id field, so an update targets the row with the
     * model's current id and writes that same id back, leaving the key unchanged.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, TableCommandCache tableCommandCache) {
        databaseStatement.bindLong(1, tableCommandCache.id);
        databaseStatement.bindLong(2, tableCommandCache.tableCacheId);
        databaseStatement.bindStringOrNull(3, tableCommandCache.key);
        databaseStatement.bindStringOrNull(4, tableCommandCache.groupName);
        databaseStatement.bindStringOrNull(5, tableCommandCache.conferenceName);
        databaseStatement.bindStringOrNull(6, tableCommandCache.name);
        databaseStatement.bindStringOrNull(7, tableCommandCache.logo);
        databaseStatement.bindLong(8, tableCommandCache.flagId);
        databaseStatement.bindLong(9, tableCommandCache.tagId);
        databaseStatement.bindLong(10, tableCommandCache.place);
        databaseStatement.bindLong(11, tableCommandCache.matches);
        databaseStatement.bindLong(12, tableCommandCache.wins);
        databaseStatement.bindLong(13, tableCommandCache.drawns);
        databaseStatement.bindLong(14, tableCommandCache.defeats);
        databaseStatement.bindLong(15, tableCommandCache.score);
        databaseStatement.bindLong(16, tableCommandCache.goals);
        databaseStatement.bindLong(17, tableCommandCache.conferencePlace);
        databaseStatement.bindLong(18, tableCommandCache.concededGoals);
        databaseStatement.bindNumberOrNull(19, tableCommandCache.color);
        databaseStatement.bindLong(20, tableCommandCache.id);
    }

    /**
     * Binds only the id, because the id is the single placeholder in getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, TableCommandCache tableCommandCache) {
        databaseStatement.bindLong(1, tableCommandCache.id);
    }

    /**
     * Columns are read by name, so the cursor's column order does not matter; only the names must
     * match the table. A column that is absent or NULL falls back to a default value instead of
     * throwing.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, TableCommandCache tableCommandCache) {
        tableCommandCache.id = flowCursor.getLongOrDefault("id");
        tableCommandCache.tableCacheId = flowCursor.getLongOrDefault("tableCacheId");
        tableCommandCache.key = flowCursor.getStringOrDefault("key");
        tableCommandCache.groupName = flowCursor.getStringOrDefault("groupName");
        tableCommandCache.conferenceName = flowCursor.getStringOrDefault("conferenceName");
        tableCommandCache.name = flowCursor.getStringOrDefault("name");
        tableCommandCache.logo = flowCursor.getStringOrDefault("logo");
        tableCommandCache.flagId = flowCursor.getIntOrDefault("flagId");
        tableCommandCache.tagId = flowCursor.getIntOrDefault("tagId");
        tableCommandCache.place = flowCursor.getIntOrDefault("place");
        tableCommandCache.matches = flowCursor.getIntOrDefault("matches");
        tableCommandCache.wins = flowCursor.getIntOrDefault("wins");
        tableCommandCache.drawns = flowCursor.getIntOrDefault("drawns");
        tableCommandCache.defeats = flowCursor.getIntOrDefault("defeats");
        tableCommandCache.score = flowCursor.getIntOrDefault("score");
        tableCommandCache.goals = flowCursor.getIntOrDefault("goals");
        tableCommandCache.conferencePlace = flowCursor.getIntOrDefault("conferencePlace");
        tableCommandCache.concededGoals = flowCursor.getIntOrDefault("concededGoals");
        // color passes null as its explicit default, so a NULL or absent column leaves the field
        // null, matching bindNumberOrNull on the write side. The other int columns fall back to
        // the cursor's built-in default instead.
        tableCommandCache.color = flowCursor.getIntOrDefault("color", null);
    }

    /**
     * Counts the rows that match the id clause. hasData is true when that count is above zero,
     * that is, when a row with this id is already stored.
     */
    @Override
    public final boolean exists(TableCommandCache tableCommandCache, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(TableCommandCache.class).where(getPrimaryConditionClause(tableCommandCache)).hasData(databaseWrapper);
    }

    /**
     * Builds the single condition `id` = model.id, which exists uses to find the model's row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(TableCommandCache tableCommandCache) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(tableCommandCache.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TableCommandCache`(`id`,`tableCacheId`,`key`,`groupName`,`conferenceName`,`name`,`logo`,`flagId`,`tagId`,`place`,`matches`,`wins`,`drawns`,`defeats`,`score`,`goals`,`conferencePlace`,`concededGoals`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * id is both PRIMARY KEY and UNIQUE ON CONFLICT REPLACE, so a second insert with an existing
     * id replaces the earlier row instead of failing. For example, inserting two models with id 5
     * leaves one row that holds the values of the second insert. IF NOT EXISTS makes the statement
     * a no-op when the table is already there.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TableCommandCache`(`id` INTEGER UNIQUE ON CONFLICT REPLACE, `tableCacheId` INTEGER, `key` TEXT, `groupName` TEXT, `conferenceName` TEXT, `name` TEXT, `logo` TEXT, `flagId` INTEGER, `tagId` INTEGER, `place` INTEGER, `matches` INTEGER, `wins` INTEGER, `drawns` INTEGER, `defeats` INTEGER, `score` INTEGER, `goals` INTEGER, `conferencePlace` INTEGER, `concededGoals` INTEGER, `color` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TableCommandCache` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`TableCommandCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TableCommandCache` SET `id`=?,`tableCacheId`=?,`key`=?,`groupName`=?,`conferenceName`=?,`name`=?,`logo`=?,`flagId`=?,`tagId`=?,`place`=?,`matches`=?,`wins`=?,`drawns`=?,`defeats`=?,`score`=?,`goals`=?,`conferencePlace`=?,`concededGoals`=?,`color`=? WHERE `id`=?";
    }
}
