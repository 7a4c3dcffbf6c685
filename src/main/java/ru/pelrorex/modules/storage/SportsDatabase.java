/*
 * Holds DBFlow schema migrations for the storage tables as nested classes that share no state.
 * Subclasses of AlterTableMigration only queue columns in onPreMigrate. DBFlow then issues one
 * ALTER TABLE ADD COLUMN per queued column against the table class passed to the constructor.
 * Subclasses of BaseMigration run raw SQL through the DatabaseWrapper in migrate. They either drop
 * tables, create tables from the current model adapter's creation query, or add a column only
 * after checking that it is absent.
 */
package ru.pelrorex.modules.storage;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import ru.pelrorex.modules.storage.model.categories.Category;
import ru.pelrorex.modules.storage.model.categories.CategoryPushSubscription;
import ru.pelrorex.modules.storage.model.categories.FavouriteCategory;
import ru.pelrorex.modules.storage.model.feed.BookmarkCache;
import ru.pelrorex.modules.storage.model.feed.CommentCache;
import ru.pelrorex.modules.storage.model.feed.FeedCache;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.storage.model.match.MatchCache;
import ru.pelrorex.modules.storage.model.notifications.NotificationsCache;
import ru.pelrorex.modules.storage.model.polls.PollCache;
import ru.pelrorex.modules.storage.model.polls.PollVariantCache;
import ru.pelrorex.modules.storage.model.statuses.StatusCache;

public class SportsDatabase {

    /**
     * Adds four columns to Category. Existing rows get NULL in each new column because no default
     * value is given.
     */
    public static class Migration3 extends AlterTableMigration<Category> {

        /**
         * The class argument tells AlterTableMigration which table to alter. Every
         * AlterTableMigration subclass here follows this pattern.
         */
        public Migration3(Class<Category> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "newCategory");
            addColumn(SQLiteType.INTEGER, "tag");
            addColumn(SQLiteType.INTEGER, "popular");
            addColumn(SQLiteType.TEXT, "link");
        }
    }

    public static class Migration5 extends AlterTableMigration<StatusCache> {

        public Migration5(Class<StatusCache> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "attachApplink");
        }
    }

    /**
     * Drops StatusCache. IF EXISTS keeps this from failing on a database where that table was
     * never created.
     */
    public static class Migration9 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS StatusCache");
        }
    }

    public static class Migration10 extends AlterTableMigration<BookmarkCache> {

        public Migration10(Class<BookmarkCache> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "blogName");
            addColumn(SQLiteType.INTEGER, "blogId");
        }
    }

    /**
     * Same pattern as Migration9, for a table named statuses_cache.
     */
    public static class Migration12 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS statuses_cache");
        }
    }

    public static class Migration13 extends AlterTableMigration<FavouriteCategory> {

        public Migration13(Class<FavouriteCategory> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isNew");
        }
    }

    /**
     * Rebuilds Category from scratch. Dropping first and then running the adapter's creation query
     * makes the table match the current model's columns, but it discards every stored category
     * row.
     */
    public static class Migration16 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS Category");
            database.execSQL(FlowManager.getModelAdapter(Category.class).getCreationQuery());
        }
    }

    /**
     * Adds the INTEGER pair ratePlus and rateMinus to CommentCache. Migration19 adds the same pair
     * to StatusCache.
     */
    public static class Migration18 extends AlterTableMigration<CommentCache> {

        public Migration18(Class<CommentCache> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "ratePlus");
            addColumn(SQLiteType.INTEGER, "rateMinus");
        }
    }

    public static class Migration19 extends AlterTableMigration<StatusCache> {

        public Migration19(Class<StatusCache> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "ratePlus");
            addColumn(SQLiteType.INTEGER, "rateMinus");
        }
    }

    /**
     * Drops both poll tables before recreating them, so both return empty with the current model
     * schemas. The drops must come first, because a creation query cannot reshape a table that
     * still exists.
     */
    public static class Migration20 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS PollCache");
            database.execSQL("DROP TABLE IF EXISTS PollVariantCache");

            database.execSQL(FlowManager.getModelAdapter(PollCache.class).getCreationQuery());
            database.execSQL(FlowManager.getModelAdapter(PollVariantCache.class).getCreationQuery());
        }
    }

    public static class Migration21 extends AlterTableMigration<FeedCache> {

        public Migration21(Class<FeedCache> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "contentOption");
            addColumn(SQLiteType.TEXT, "specialWithoutFeed");
        }
    }

    public static class Migration22 extends AlterTableMigration<FeedCache> {

        public Migration22(Class<FeedCache> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "socialImage");
        }
    }

    /**
     * Creates the NotificationsCache table from its adapter's current definition. Nothing is
     * dropped first.
     */
    public static class Migration23 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(NotificationsCache.class).getCreationQuery());
        }
    }

    public static class Migration24 extends AlterTableMigration<FeedCache> {

        public Migration24(Class<FeedCache> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "briefMedia");
        }
    }

    public static class Migration25 extends AlterTableMigration<PollCache> {

        public Migration25(Class<PollCache> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "brief");
            addColumn(SQLiteType.TEXT, "image");
            addColumn(SQLiteType.INTEGER, "authorizedOnly");
            addColumn(SQLiteType.INTEGER, "url");
        }
    }

    public static class Migration26 extends AlterTableMigration<Favorite> {

        public Migration26(Class<Favorite> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "position");
        }
    }

    public static class Migration27 extends AlterTableMigration<MatchCache> {

        public Migration27(Class<MatchCache> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isLive");
        }
    }

    public static class Migration28 extends AlterTableMigration<FeedCache> {

        public Migration28(Class<FeedCache> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "structuredBody");
        }
    }

    /**
     * Drops FeedCache and the table named status_cache, then creates the FeedCache table and the
     * StatusCache model's table from their adapters. All cached feed and status rows are
     * discarded.
     */
    public static class Migration38 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS FeedCache");
            database.execSQL("DROP TABLE IF EXISTS status_cache");

            database.execSQL(FlowManager.getModelAdapter(FeedCache.class).getCreationQuery());
            database.execSQL(FlowManager.getModelAdapter(StatusCache.class).getCreationQuery());
        }
    }

    /**
     * Adds position to Favorites only when it is absent. Running this on a database that already
     * has the column therefore does not hit SQLite's duplicate column error.
     */
    public static class Migration39 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // LIMIT 0,1 reads at most one row. The cursor still reports the table's column names
            // when the table is empty, so the check also works on an empty table.
            Cursor cursor = database.rawQuery("SELECT * FROM Favorites LIMIT 0,1", null);
            // getColumnIndex returns -1 when no column of that name exists, and only then is the
            // column added.
            int column = cursor.getColumnIndex("position");
            if (column == -1) {
                database.execSQL("ALTER TABLE Favorites ADD COLUMN position INTEGER");
            }
        }
    }

    /**
     * Recreates NotificationsCache empty, with the current model's columns.
     */
    public static class Migration40 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS NotificationsCache");
            database.execSQL(FlowManager.getModelAdapter(NotificationsCache.class).getCreationQuery());
        }
    }

    /**
     * Same guarded add as Migration39, for the TEXT column allAuthors on FeedCache.
     */
    public static class Migration41 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            Cursor cursor = database.rawQuery("SELECT * FROM FeedCache LIMIT 0,1", null);
            int column = cursor.getColumnIndex("allAuthors");
            if (column == -1) {
                database.execSQL("ALTER TABLE FeedCache ADD COLUMN allAuthors TEXT");
            }
        }
    }

    /**
     * Same guarded add, for inBlacklist on CommentCache, stored as INTEGER.
     */
    public static class Migration42 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            Cursor cursor = database.rawQuery("SELECT * FROM CommentCache LIMIT 0,1", null);
            int column = cursor.getColumnIndex("inBlacklist");
            if (column == -1) {
                database.execSQL("ALTER TABLE CommentCache ADD COLUMN inBlacklist INTEGER");
            }
        }
    }

    /**
     * Creates the CategoryPushSubscription table from its adapter. No existing table is dropped.
     */
    public static class Migration43 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(CategoryPushSubscription.class).getCreationQuery());
        }
    }
}
