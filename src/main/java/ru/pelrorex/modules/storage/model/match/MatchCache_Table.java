/*
 * Maps MatchCache objects onto the SQLite table MatchCache for DBFlow. The static properties let
 * callers build typed queries. The query strings define the table and its create, insert, update
 * and delete statements, and the bind methods fill those statements' placeholders by position from
 * model fields. loadFromCursor goes the other way, copying a result row into a model by column
 * name. orderId is the auto-incremented primary key: the database assigns it on insert,
 * updateAutoIncrement writes it back, and update, delete and exists all locate the row by it. The
 * bind methods, query strings and ALL_COLUMN_PROPERTIES share one column order, so a column added
 * or moved must be changed in all of them together.
 */
package ru.pelrorex.modules.storage.model.match;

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

/**
 * Adapter handed to DBFlow with the database definition it belongs to; it declares only static
 * fields, so one instance serves every MatchCache model.
 */
public final class MatchCache_Table extends ModelAdapter<MatchCache> {

    /**
     * Primary-key column; getInsertStatementQuery leaves it out so the database can generate it,
     * and getPrimaryConditionClause matches rows on it.
     */
    public static final Property<Long> orderId = new Property<>(MatchCache.class, "orderId");

    /**
     * Grouping column that MatchesBlockCache matches when it loads a block's matches; the table
     * declares no index or uniqueness on it, so many rows may share one key.
     */
    public static final Property<String> key = new Property<>(MatchCache.class, "key");

    public static final Property<Long> id = new Property<>(MatchCache.class, "id");

    public static final Property<Long> time = new Property<>(MatchCache.class, "time");

    public static final Property<Integer> stateId = new Property<>(MatchCache.class, "stateId");

    public static final Property<String> state = new Property<>(MatchCache.class, "state");

    public static final Property<Integer> statusId = new Property<>(MatchCache.class, "statusId");

    public static final Property<String> finalType = new Property<>(MatchCache.class, "finalType");

    public static final Property<String> statusName = new Property<>(MatchCache.class, "statusName");

    public static final Property<Long> categoryId = new Property<>(MatchCache.class, "categoryId");

    public static final Property<Long> tournamentId = new Property<>(MatchCache.class, "tournamentId");

    public static final Property<String> tournamentName = new Property<>(MatchCache.class, "tournamentName");

    public static final Property<Integer> playoffType = new Property<>(MatchCache.class, "playoffType");

    public static final Property<Integer> priority = new Property<>(MatchCache.class, "priority");

    public static final Property<Boolean> showCenter = new Property<>(MatchCache.class, "showCenter");

    public static final Property<String> link = new Property<>(MatchCache.class, "link");

    public static final Property<Boolean> showTeaser = new Property<>(MatchCache.class, "showTeaser");

    public static final Property<Boolean> isLive = new Property<>(MatchCache.class, "isLive");

    public static final Property<Long> team1Id = new Property<>(MatchCache.class, "team1Id");

    public static final Property<Integer> team1Score = new Property<>(MatchCache.class, "team1Score");

    public static final Property<Long> team1TagId = new Property<>(MatchCache.class, "team1TagId");

    public static final Property<String> team1Name = new Property<>(MatchCache.class, "team1Name");

    public static final Property<String> team1Logo = new Property<>(MatchCache.class, "team1Logo");

    public static final Property<Boolean> team1PenaltyWin = new Property<>(MatchCache.class, "team1PenaltyWin");

    public static final Property<Long> team2Id = new Property<>(MatchCache.class, "team2Id");

    public static final Property<Integer> team2Score = new Property<>(MatchCache.class, "team2Score");

    public static final Property<Long> team2TagId = new Property<>(MatchCache.class, "team2TagId");

    public static final Property<String> team2Name = new Property<>(MatchCache.class, "team2Name");

    public static final Property<String> team2Logo = new Property<>(MatchCache.class, "team2Logo");

    public static final Property<Boolean> team2PenaltyWin = new Property<>(MatchCache.class, "team2PenaltyWin");

    public static final Property<Long> stadiumTagId = new Property<>(MatchCache.class, "stadiumTagId");

    public static final Property<String> stadiumName = new Property<>(MatchCache.class, "stadiumName");

    public static final Property<String> stadiumNameLatin = new Property<>(MatchCache.class, "stadiumNameLatin");

    /**
     * Lists all 33 columns, orderId first, in the same order as getCreationQuery and
     * getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {orderId, key, id, time, stateId, state, statusId, finalType, statusName, categoryId, tournamentId, tournamentName, playoffType, priority, showCenter, link, showTeaser, isLive, team1Id, team1Score, team1TagId, team1Name, team1Logo, team1PenaltyWin, team2Id, team2Score, team2TagId, team2Name, team2Logo, team2PenaltyWin, stadiumTagId, stadiumName, stadiumNameLatin};

    public MatchCache_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MatchCache> getModelClass() {
        return MatchCache.class;
    }

    @Override
    public final MatchCache newInstance() {
        return new MatchCache();
    }

    /**
     * Receives the key SQLite generated for the inserted row and narrows it with longValue, so
     * model.orderId then holds the value that exists, update and delete look rows up by.
     */
    @Override
    public final void updateAutoIncrement(MatchCache model, Number id) {
        model.orderId = id.longValue();
    }

    /**
     * Returns orderId boxed; a value of 0 or less is what exists treats as not stored.
     */
    @Override
    public final Number getAutoIncrementingId(MatchCache model) {
        return model.orderId;
    }

    /**
     * Uses DBFlow's auto-increment saver, which relies on updateAutoIncrement and
     * getAutoIncrementingId above to handle the generated orderId.
     */
    @Override
    public final ModelSaver<MatchCache> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MatchCache model, int start) {
        statement.bindStringOrNull(start + 1, model.key);
        statement.bindLong(start + 2, model.id);
        statement.bindLong(start + 3, model.time);
        statement.bindLong(start + 4, model.stateId);
        statement.bindStringOrNull(start + 5, model.state);
        statement.bindLong(start + 6, model.statusId);
        statement.bindStringOrNull(start + 7, model.finalType);
        statement.bindStringOrNull(start + 8, model.statusName);
        statement.bindLong(start + 9, model.categoryId);
        statement.bindLong(start + 10, model.tournamentId);
        statement.bindStringOrNull(start + 11, model.tournamentName);
        statement.bindLong(start + 12, model.playoffType);
        statement.bindLong(start + 13, model.priority);
        statement.bindLong(start + 14, model.showCenter ? 1L : 0L);
        statement.bindStringOrNull(start + 15, model.link);
        statement.bindLong(start + 16, model.showTeaser ? 1L : 0L);
        statement.bindLong(start + 17, model.isLive ? 1L : 0L);
        statement.bindLong(start + 18, model.team1Id);
        statement.bindLong(start + 19, model.team1Score);
        statement.bindLong(start + 20, model.team1TagId);
        statement.bindStringOrNull(start + 21, model.team1Name);
        statement.bindStringOrNull(start + 22, model.team1Logo);
        statement.bindLong(start + 23, model.team1PenaltyWin ? 1L : 0L);
        statement.bindLong(start + 24, model.team2Id);
        statement.bindLong(start + 25, model.team2Score);
        statement.bindLong(start + 26, model.team2TagId);
        statement.bindStringOrNull(start + 27, model.team2Name);
        statement.bindStringOrNull(start + 28, model.team2Logo);
        statement.bindLong(start + 29, model.team2PenaltyWin ? 1L : 0L);
        statement.bindLong(start + 30, model.stadiumTagId);
        statement.bindStringOrNull(start + 31, model.stadiumName);
        statement.bindStringOrNull(start + 32, model.stadiumNameLatin);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MatchCache model) {
        // Fills the 33 placeholders of getCompiledStatementQuery: orderId goes to position 1, and
        // the call below with start 1 places key at 2 through stadiumNameLatin at 33.
        statement.bindLong(1, model.orderId);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MatchCache model) {
        // Positions 1 to 33 set every column, orderId included, in the order of
        // getUpdateStatementQuery's SET list; position 34 is left for the WHERE placeholder.
        statement.bindLong(1, model.orderId);
        statement.bindStringOrNull(2, model.key);
        statement.bindLong(3, model.id);
        statement.bindLong(4, model.time);
        statement.bindLong(5, model.stateId);
        statement.bindStringOrNull(6, model.state);
        statement.bindLong(7, model.statusId);
        statement.bindStringOrNull(8, model.finalType);
        statement.bindStringOrNull(9, model.statusName);
        statement.bindLong(10, model.categoryId);
        statement.bindLong(11, model.tournamentId);
        statement.bindStringOrNull(12, model.tournamentName);
        statement.bindLong(13, model.playoffType);
        statement.bindLong(14, model.priority);
        statement.bindLong(15, model.showCenter ? 1L : 0L);
        statement.bindStringOrNull(16, model.link);
        statement.bindLong(17, model.showTeaser ? 1L : 0L);
        statement.bindLong(18, model.isLive ? 1L : 0L);
        statement.bindLong(19, model.team1Id);
        statement.bindLong(20, model.team1Score);
        statement.bindLong(21, model.team1TagId);
        statement.bindStringOrNull(22, model.team1Name);
        statement.bindStringOrNull(23, model.team1Logo);
        statement.bindLong(24, model.team1PenaltyWin ? 1L : 0L);
        statement.bindLong(25, model.team2Id);
        statement.bindLong(26, model.team2Score);
        statement.bindLong(27, model.team2TagId);
        statement.bindStringOrNull(28, model.team2Name);
        statement.bindStringOrNull(29, model.team2Logo);
        statement.bindLong(30, model.team2PenaltyWin ? 1L : 0L);
        statement.bindLong(31, model.stadiumTagId);
        statement.bindStringOrNull(32, model.stadiumName);
        statement.bindStringOrNull(33, model.stadiumNameLatin);
        // Binds orderId a second time for WHERE `orderId`=?, so the row updated is the one
        // carrying the model's key; since position 1 sets the same value, the key itself does not
        // change.
        statement.bindLong(34, model.orderId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MatchCache model) {
        // The only placeholder in getDeleteStatementQuery, so the row removed is the one whose
        // orderId equals the model's.
        statement.bindLong(1, model.orderId);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MatchCache model) {
        model.orderId = cursor.getLongOrDefault("orderId");
        model.key = cursor.getStringOrDefault("key");
        model.id = cursor.getLongOrDefault("id");
        model.time = cursor.getLongOrDefault("time");
        model.stateId = cursor.getIntOrDefault("stateId");
        model.state = cursor.getStringOrDefault("state");
        model.statusId = cursor.getIntOrDefault("statusId");
        model.finalType = cursor.getStringOrDefault("finalType");
        model.statusName = cursor.getStringOrDefault("statusName");
        model.categoryId = cursor.getLongOrDefault("categoryId");
        model.tournamentId = cursor.getLongOrDefault("tournamentId");
        model.tournamentName = cursor.getStringOrDefault("tournamentName");
        model.playoffType = cursor.getIntOrDefault("playoffType");
        model.priority = cursor.getIntOrDefault("priority");
        // Boolean columns get an explicit lookup: an index of -1 means the cursor lacks the
        // column, and that or a NULL value leaves the field false, so a partial projection still
        // yields a usable model. The same pattern repeats for showTeaser, isLive and both penalty
        // flags.
        int index_showCenter = cursor.getColumnIndex("showCenter");
        if (index_showCenter != -1 && !cursor.isNull(index_showCenter)) {
            model.showCenter = cursor.getBoolean(index_showCenter);
        } else {
            model.showCenter = false;
        }
        model.link = cursor.getStringOrDefault("link");
        int index_showTeaser = cursor.getColumnIndex("showTeaser");
        if (index_showTeaser != -1 && !cursor.isNull(index_showTeaser)) {
            model.showTeaser = cursor.getBoolean(index_showTeaser);
        } else {
            model.showTeaser = false;
        }
        int index_isLive = cursor.getColumnIndex("isLive");
        if (index_isLive != -1 && !cursor.isNull(index_isLive)) {
            model.isLive = cursor.getBoolean(index_isLive);
        } else {
            model.isLive = false;
        }
        model.team1Id = cursor.getLongOrDefault("team1Id");
        model.team1Score = cursor.getIntOrDefault("team1Score");
        model.team1TagId = cursor.getLongOrDefault("team1TagId");
        model.team1Name = cursor.getStringOrDefault("team1Name");
        model.team1Logo = cursor.getStringOrDefault("team1Logo");
        int index_team1PenaltyWin = cursor.getColumnIndex("team1PenaltyWin");
        if (index_team1PenaltyWin != -1 && !cursor.isNull(index_team1PenaltyWin)) {
            model.team1PenaltyWin = cursor.getBoolean(index_team1PenaltyWin);
        } else {
            model.team1PenaltyWin = false;
        }
        model.team2Id = cursor.getLongOrDefault("team2Id");
        model.team2Score = cursor.getIntOrDefault("team2Score");
        model.team2TagId = cursor.getLongOrDefault("team2TagId");
        model.team2Name = cursor.getStringOrDefault("team2Name");
        model.team2Logo = cursor.getStringOrDefault("team2Logo");
        int index_team2PenaltyWin = cursor.getColumnIndex("team2PenaltyWin");
        if (index_team2PenaltyWin != -1 && !cursor.isNull(index_team2PenaltyWin)) {
            model.team2PenaltyWin = cursor.getBoolean(index_team2PenaltyWin);
        } else {
            model.team2PenaltyWin = false;
        }
        model.stadiumTagId = cursor.getLongOrDefault("stadiumTagId");
        model.stadiumName = cursor.getStringOrDefault("stadiumName");
        model.stadiumNameLatin = cursor.getStringOrDefault("stadiumNameLatin");
    }

    @Override
    public final boolean exists(MatchCache model, DatabaseWrapper wrapper) {
        // The orderId > 0 check runs first and short-circuits, so a model with orderId 0 is
        // reported absent without a count query. Otherwise it counts rows matching
        // getPrimaryConditionClause; for example, orderId 7 gives true only if a row with orderId
        // 7 is stored.
        return model.orderId > 0 && SQLite.selectCountOf()
                .from(MatchCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MatchCache model) {
        // The clause holds the single condition orderId = model.orderId, which exists uses to find
        // the model's row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(orderId.eq(model.orderId));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Insert that includes orderId, with 33 placeholders filled by bindToStatement; it writes
        // the model's own orderId instead of letting the database choose one.
        return "INSERT INTO `MatchCache`(`orderId`,`key`,`id`,`time`,`stateId`,`state`,`statusId`,`finalType`,`statusName`,`categoryId`,`tournamentId`,`tournamentName`,`playoffType`,`priority`,`showCenter`,`link`,`showTeaser`,`isLive`,`team1Id`,`team1Score`,`team1TagId`,`team1Name`,`team1Logo`,`team1PenaltyWin`,`team2Id`,`team2Score`,`team2TagId`,`team2Name`,`team2Logo`,`team2PenaltyWin`,`stadiumTagId`,`stadiumName`,`stadiumNameLatin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run on an existing database without touching its rows.
        // AUTOINCREMENT on orderId makes SQLite hand out rising keys that are not reused after
        // deletes, and booleans live in INTEGER columns as 1 or 0.
        return "CREATE TABLE IF NOT EXISTS `MatchCache`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `id` INTEGER, `time` INTEGER, `stateId` INTEGER, `state` TEXT, `statusId` INTEGER, `finalType` TEXT, `statusName` TEXT, `categoryId` INTEGER, `tournamentId` INTEGER, `tournamentName` TEXT, `playoffType` INTEGER, `priority` INTEGER, `showCenter` INTEGER, `link` TEXT, `showTeaser` INTEGER, `isLive` INTEGER, `team1Id` INTEGER, `team1Score` INTEGER, `team1TagId` INTEGER, `team1Name` TEXT, `team1Logo` TEXT, `team1PenaltyWin` INTEGER, `team2Id` INTEGER, `team2Score` INTEGER, `team2TagId` INTEGER, `team2Name` TEXT, `team2Logo` TEXT, `team2PenaltyWin` INTEGER, `stadiumTagId` INTEGER, `stadiumName` TEXT, `stadiumNameLatin` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MatchCache` WHERE `orderId`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits orderId so SQLite generates it; its 32 placeholders match bindToInsertStatement
        // with start 0.
        return "INSERT INTO `MatchCache`(`key`,`id`,`time`,`stateId`,`state`,`statusId`,`finalType`,`statusName`,`categoryId`,`tournamentId`,`tournamentName`,`playoffType`,`priority`,`showCenter`,`link`,`showTeaser`,`isLive`,`team1Id`,`team1Score`,`team1TagId`,`team1Name`,`team1Logo`,`team1PenaltyWin`,`team2Id`,`team2Score`,`team2TagId`,`team2Name`,`team2Logo`,`team2PenaltyWin`,`stadiumTagId`,`stadiumName`,`stadiumNameLatin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`MatchCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Sets orderId along with the other 32 columns and selects the row by orderId again in
        // WHERE, 34 placeholders in all, matching bindToUpdateStatement.
        return "UPDATE `MatchCache` SET `orderId`=?,`key`=?,`id`=?,`time`=?,`stateId`=?,`state`=?,`statusId`=?,`finalType`=?,`statusName`=?,`categoryId`=?,`tournamentId`=?,`tournamentName`=?,`playoffType`=?,`priority`=?,`showCenter`=?,`link`=?,`showTeaser`=?,`isLive`=?,`team1Id`=?,`team1Score`=?,`team1TagId`=?,`team1Name`=?,`team1Logo`=?,`team1PenaltyWin`=?,`team2Id`=?,`team2Score`=?,`team2TagId`=?,`team2Name`=?,`team2Logo`=?,`team2PenaltyWin`=?,`stadiumTagId`=?,`stadiumName`=?,`stadiumNameLatin`=? WHERE `orderId`=?";
    }
}
