/*
 * Maps PollVariantCache objects to rows of a SQLite table through DBFlow. It supplies the table
 * and statement SQL, binds object fields to placeholders for insert, update and delete, and fills
 * objects back from cursor rows. orderId is the AUTOINCREMENT primary key and the only column used
 * to find a row again. Each bind method must list fields in exactly the column order of its
 * matching query string, so the two have to change together.
 */
package ru.pelrorex.modules.storage.model.polls;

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

public final class PollVariantCache_Table extends ModelAdapter<PollVariantCache> {

    /**
     * Typed handle for the primary key; getPrimaryConditionClause builds its equality condition
     * from it, so updates, deletes and existence checks key on orderId rather than on id.
     */
    public static final Property<Long> orderId =
            new Property(PollVariantCache.class, "orderId");

    public static final Property<Long> pollId =
            new Property(PollVariantCache.class, "pollId");

    public static final Property<Long> id =
            new Property(PollVariantCache.class, "id");

    public static final Property<Integer> votes =
            new Property(PollVariantCache.class, "votes");

    public static final Property<String> title =
            new Property(PollVariantCache.class, "title");

    public static final Property<Integer> votesPercent =
            new Property(PollVariantCache.class, "votesPercent");

    public static final Property<Boolean> selected =
            new Property(PollVariantCache.class, "selected");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {orderId, pollId, id, votes, title, votesPercent, selected};

    public PollVariantCache_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PollVariantCache> getModelClass() {
        return PollVariantCache.class;
    }

    @Override
    public final PollVariantCache newInstance() {
        return new PollVariantCache();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void updateAutoIncrement(PollVariantCache pollVariantCache, Number id) {
        pollVariantCache.orderId = id.longValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Number getAutoIncrementingId(PollVariantCache pollVariantCache) {
        return pollVariantCache.orderId;
    }

    @Override
    public final ModelSaver<PollVariantCache> createSingleModelSaver() {
        // DBFlow's auto-increment saver picks the insert path by orderId: at 0 it uses
        // getInsertStatementQuery with bindToInsertStatement and then updateAutoIncrement; above 0
        // it uses the compiled statement with bindToStatement and keeps the given key.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PollVariantCache pollVariantCache, int start) {
        statement.bindLong(start + 1, pollVariantCache.pollId);
        statement.bindLong(start + 2, pollVariantCache.id);
        statement.bindLong(start + 3, pollVariantCache.votes);
        statement.bindStringOrNull(start + 4, pollVariantCache.title);
        statement.bindLong(start + 5, pollVariantCache.votesPercent);
        statement.bindLong(start + 6, pollVariantCache.selected ? 1L : 0L);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, PollVariantCache pollVariantCache) {
        statement.bindLong(1, pollVariantCache.orderId);
        bindToInsertStatement(statement, pollVariantCache, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PollVariantCache pollVariantCache) {
        // Eight placeholders: the seven SET values in column order, then orderId again at 8 for
        // the WHERE clause, so the row is matched by its stored key.
        statement.bindLong(1, pollVariantCache.orderId);
        statement.bindLong(2, pollVariantCache.pollId);
        statement.bindLong(3, pollVariantCache.id);
        statement.bindLong(4, pollVariantCache.votes);
        statement.bindStringOrNull(5, pollVariantCache.title);
        statement.bindLong(6, pollVariantCache.votesPercent);
        statement.bindLong(7, pollVariantCache.selected ? 1L : 0L);
        statement.bindLong(8, pollVariantCache.orderId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PollVariantCache pollVariantCache) {
        statement.bindLong(1, pollVariantCache.orderId);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PollVariantCache pollVariantCache) {
        // The OrDefault getters return 0 for a missing or NULL numeric column and null for title,
        // so a query selecting only some columns still fills the object.
        pollVariantCache.orderId = cursor.getLongOrDefault("orderId");
        pollVariantCache.pollId = cursor.getLongOrDefault("pollId");
        pollVariantCache.id = cursor.getLongOrDefault("id");
        pollVariantCache.votes = cursor.getIntOrDefault("votes");
        pollVariantCache.title = cursor.getStringOrDefault("title");
        pollVariantCache.votesPercent = cursor.getIntOrDefault("votesPercent");
        // selected is read by hand: an index of -1 means the cursor lacks the column, and both
        // that case and a NULL value give false.
        int index_Selected = cursor.getColumnIndex("selected");
        if (index_Selected != -1 && !cursor.isNull(index_Selected)) {
            pollVariantCache.selected = cursor.getBoolean(index_Selected);
        } else {
            pollVariantCache.selected = false;
        }
    }

    @Override
    public final boolean exists(PollVariantCache pollVariantCache, DatabaseWrapper wrapper) {
        // A key of 0 or less means the object has no stored row, so false is returned without
        // running the count query.
        return pollVariantCache.orderId > 0 && SQLite.selectCountOf().from(PollVariantCache.class).where(getPrimaryConditionClause(pollVariantCache)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PollVariantCache pollVariantCache) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(orderId.eq(pollVariantCache.orderId));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PollVariantCache`(`orderId`,`pollId`,`id`,`votes`,`title`,`votesPercent`,`selected`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // id is UNIQUE ON CONFLICT REPLACE: inserting a variant whose id already exists makes
        // SQLite delete the old row and store the new one with a fresh orderId, instead of
        // failing.
        return "CREATE TABLE IF NOT EXISTS `PollVariantCache`(`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `pollId` INTEGER, `id` INTEGER UNIQUE ON CONFLICT REPLACE, `votes` INTEGER, `title` TEXT, `votesPercent` INTEGER, `selected` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PollVariantCache` WHERE `orderId`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PollVariantCache`(`pollId`,`id`,`votes`,`title`,`votesPercent`,`selected`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`PollVariantCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PollVariantCache` SET `orderId`=?,`pollId`=?,`id`=?,`votes`=?,`title`=?,`votesPercent`=?,`selected`=? WHERE `orderId`=?";
    }
}
