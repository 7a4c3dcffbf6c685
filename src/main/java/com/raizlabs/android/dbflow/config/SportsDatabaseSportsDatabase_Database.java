/*
 * Describes the "Sports" DBFlow database to the library: the constructor registers one model
 * adapter for every table and one migration object per listed schema version, while the overrides
 * give the name, version 43, and turn off foreign key enforcement, backups and consistency checks.
 * The constructor runs once per holder, and every adapter it creates receives this definition, so
 * all these tables share one database file and one upgrade path. The version number and the
 * migration keys must agree, because upgrades from older installs only run the migrations whose
 * keys fall in the range being crossed.
 */
package com.raizlabs.android.dbflow.config;

import ru.pelrorex.modules.storage.SportsDatabase;
import ru.pelrorex.modules.storage.model.IndexVideoCache_Table;
import ru.pelrorex.modules.storage.model.IndexVideoGalleryCache_Table;
import ru.pelrorex.modules.storage.model.PushMessage_Table;
import ru.pelrorex.modules.storage.model.SectionButtonCache_Table;
import ru.pelrorex.modules.storage.model.SectionTitleCache_Table;
import ru.pelrorex.modules.storage.model.TrendCache_Table;
import ru.pelrorex.modules.storage.model.categories.Category;
import ru.pelrorex.modules.storage.model.categories.CategoryPushSubscription_Table;
import ru.pelrorex.modules.storage.model.categories.Category_Table;
import ru.pelrorex.modules.storage.model.categories.FavouriteCategory;
import ru.pelrorex.modules.storage.model.categories.FavouriteCategory_Table;
import ru.pelrorex.modules.storage.model.feed.BookmarkCache;
import ru.pelrorex.modules.storage.model.feed.BookmarkCache_Table;
import ru.pelrorex.modules.storage.model.feed.CommentCache;
import ru.pelrorex.modules.storage.model.feed.CommentCache_Table;
import ru.pelrorex.modules.storage.model.feed.FeedCache;
import ru.pelrorex.modules.storage.model.feed.FeedCache_Table;
import ru.pelrorex.modules.storage.model.feed.RelatedFeedCache_Table;
import ru.pelrorex.modules.storage.model.feed.SelectedSection_Table;
import ru.pelrorex.modules.storage.model.match.ChatEventUserVote_Table;
import ru.pelrorex.modules.storage.model.match.ChatLastMessage_Table;
import ru.pelrorex.modules.storage.model.match.Fact_Table;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation_Table;
import ru.pelrorex.modules.storage.model.match.Favorite_Table;
import ru.pelrorex.modules.storage.model.match.MatchCache;
import ru.pelrorex.modules.storage.model.match.MatchCache_Table;
import ru.pelrorex.modules.storage.model.match.MatchesBlockCache_Table;
import ru.pelrorex.modules.storage.model.match.MvpVotes_Table;
import ru.pelrorex.modules.storage.model.match.TournamentInfoCache_Table;
import ru.pelrorex.modules.storage.model.match.TournamentSeasonsCache_Table;
import ru.pelrorex.modules.storage.model.match.VideoLike_Table;
import ru.pelrorex.modules.storage.model.match.Vote_Table;
import ru.pelrorex.modules.storage.model.notifications.NotificationsCache_Table;
import ru.pelrorex.modules.storage.model.personalfeed.PersonalFeedChunkCache_Table;
import ru.pelrorex.modules.storage.model.personalfeed.PersonalFeedElementMeta_Table;
import ru.pelrorex.modules.storage.model.polls.PollCache;
import ru.pelrorex.modules.storage.model.polls.PollCache_Table;
import ru.pelrorex.modules.storage.model.polls.PollVariantCache_Table;
import ru.pelrorex.modules.storage.model.statuses.CreatedStatusAttachmentCache_Table;
import ru.pelrorex.modules.storage.model.statuses.StatusCache;
import ru.pelrorex.modules.storage.model.statuses.StatusCache_Table;
import ru.pelrorex.modules.storage.model.statuses.StatusDraftHashTag_Table;
import ru.pelrorex.modules.storage.model.statuses.StatusDraft_Table;
import ru.pelrorex.modules.storage.model.statuses.StatusFriend_Table;
import ru.pelrorex.modules.storage.model.table.TableCommandCache_Table;
import ru.pelrorex.modules.storage.model.table.TournamentTableCache_Table;
import ru.pelrorex.modules.storage.model.tournament.Tournament_Table;

public final class SportsDatabaseSportsDatabase_Database extends DatabaseDefinition {


  /**
   * Everything is done here rather than lazily, so by the time the definition is handed to the
   * library each model class can already be resolved to its table adapter and each version step to
   * its migration.
   */
  public SportsDatabaseSportsDatabase_Database(DatabaseHolder holder) {
    // Each addModelAdapter call records the adapter both in this definition and in the shared
    // holder, which is how a model class is later looked up to reach this database. A table class
    // without a line here is not part of this database.
    addModelAdapter(new BookmarkCache_Table(this), holder);
    addModelAdapter(new CategoryPushSubscription_Table(this), holder);
    addModelAdapter(new Category_Table(this), holder);
    addModelAdapter(new ChatEventUserVote_Table(this), holder);
    addModelAdapter(new ChatLastMessage_Table(this), holder);
    addModelAdapter(new CommentCache_Table(this), holder);
    addModelAdapter(new CreatedStatusAttachmentCache_Table(this), holder);
    addModelAdapter(new Fact_Table(this), holder);
    addModelAdapter(new FavoriteSyncOperation_Table(this), holder);
    addModelAdapter(new Favorite_Table(this), holder);
    addModelAdapter(new FavouriteCategory_Table(this), holder);
    addModelAdapter(new FeedCache_Table(this), holder);
    addModelAdapter(new IndexVideoCache_Table(this), holder);
    addModelAdapter(new IndexVideoGalleryCache_Table(this), holder);
    addModelAdapter(new MatchCache_Table(this), holder);
    addModelAdapter(new MatchesBlockCache_Table(this), holder);
    addModelAdapter(new MvpVotes_Table(this), holder);
    addModelAdapter(new NotificationsCache_Table(this), holder);
    addModelAdapter(new PersonalFeedChunkCache_Table(this), holder);
    addModelAdapter(new PersonalFeedElementMeta_Table(this), holder);
    addModelAdapter(new PollCache_Table(this), holder);
    addModelAdapter(new PollVariantCache_Table(this), holder);
    addModelAdapter(new PushMessage_Table(this), holder);
    addModelAdapter(new RelatedFeedCache_Table(this), holder);
    addModelAdapter(new SectionButtonCache_Table(this), holder);
    addModelAdapter(new SectionTitleCache_Table(this), holder);
    addModelAdapter(new SelectedSection_Table(this), holder);
    addModelAdapter(new StatusCache_Table(this), holder);
    addModelAdapter(new StatusDraftHashTag_Table(this), holder);
    addModelAdapter(new StatusDraft_Table(this), holder);
    addModelAdapter(new StatusFriend_Table(this), holder);
    addModelAdapter(new TableCommandCache_Table(this), holder);
    addModelAdapter(new TournamentInfoCache_Table(this), holder);
    addModelAdapter(new TournamentSeasonsCache_Table(this), holder);
    addModelAdapter(new TournamentTableCache_Table(this), holder);
    addModelAdapter(new Tournament_Table(this), holder);
    addModelAdapter(new TrendCache_Table(this), holder);
    addModelAdapter(new VideoLike_Table(this), holder);
    addModelAdapter(new Vote_Table(this), holder);

    // Migrations are keyed by the version they upgrade to, not by call order. For example, an
    // install at version 40 opened with version 43 runs the entries for 41, 42 and 43. Versions
    // with no entry, such as 29 to 37, change nothing on upgrade.
    addMigration(43, new SportsDatabase.Migration43());
    addMigration(42, new SportsDatabase.Migration42());
    addMigration(41, new SportsDatabase.Migration41());
    addMigration(40, new SportsDatabase.Migration40());
    addMigration(39, new SportsDatabase.Migration39());
    addMigration(38, new SportsDatabase.Migration38());
    // Some migrations are given a model class, so they operate on that model's table. FeedCache
    // receives several steps across versions 21, 22, 24 and 28.
    addMigration(28, new SportsDatabase.Migration28(FeedCache.class));
    addMigration(27, new SportsDatabase.Migration27(MatchCache.class));
    addMigration(26, new SportsDatabase.Migration26(Favorite.class));
    addMigration(25, new SportsDatabase.Migration25(PollCache.class));
    addMigration(24, new SportsDatabase.Migration24(FeedCache.class));
    addMigration(23, new SportsDatabase.Migration23());
    addMigration(22, new SportsDatabase.Migration22(FeedCache.class));
    addMigration(21, new SportsDatabase.Migration21(FeedCache.class));
    addMigration(20, new SportsDatabase.Migration20());
    addMigration(19, new SportsDatabase.Migration19(StatusCache.class));
    addMigration(18, new SportsDatabase.Migration18(CommentCache.class));
    addMigration(16, new SportsDatabase.Migration16());
    addMigration(13, new SportsDatabase.Migration13(FavouriteCategory.class));
    addMigration(12, new SportsDatabase.Migration12());
    addMigration(10, new SportsDatabase.Migration10(BookmarkCache.class));
    addMigration(9, new SportsDatabase.Migration9());
    addMigration(5, new SportsDatabase.Migration5(StatusCache.class));
    addMigration(3, new SportsDatabase.Migration3(Category.class));

  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    // Links this definition to the annotated database class, so a lookup by that class resolves to
    // this instance and its tables.
    return SportsDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    // The on-device file name is derived from this value, so changing it makes the library open a
    // new, empty file instead of the existing data.
    return "Sports";
  }

  @Override
  public final int getDatabaseVersion() {
    // This must match the highest migration key, 43. If it is raised without adding a matching
    // migration, existing installs move to the new number with no schema change applied.
    return 43;
  }

  /**
   * foreignKeys().
   *
   * @return true if need check foreign keys.
   */
  @Override
  public final boolean isForeignKeysSupported() {
    // With false, the library does not turn on SQLite foreign key enforcement for connections, so
    // relations between these tables are not checked on insert or delete.
    return false;
  }

  /**
   * backupEnabled().
   *
   * @return true if need backup databases.
   */
  @Override
  public final boolean backupEnabled() {
    // With false, no backup copy of the database file is kept, so a damaged file cannot be
    // restored from one.
    return false;
  }

  /**
   * consistencyChecksEnabled().
   *
   * @return true if need consistency check enabled on the database.
   */
  @Override
  public final boolean areConsistencyChecksEnabled() {
    // With false, no integrity check is run when the database is opened, so opening skips that
    // extra cost and a corrupt file is not detected at that point.
    return false;
  }
}
