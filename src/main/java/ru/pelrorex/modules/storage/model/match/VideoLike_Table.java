/*
 * Maps VideoLike objects to the single-column video_likes table. The only column is id, which is
 * also the primary key, so every bind method writes that one value. exists, delete and update all
 * look rows up by it.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class VideoLike_Table extends ModelAdapter<VideoLike> {
   public static final Property<Long> id = new Property(VideoLike.class, "id");
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   static {
      ALL_COLUMN_PROPERTIES = new IProperty[]{id};
   }

   public VideoLike_Table(DatabaseDefinition definition) {
      super(definition);
   }

   public final Class<VideoLike> getModelClass() {
      return VideoLike.class;
   }

   public final void bindToDeleteStatement(DatabaseStatement statement, VideoLike like) {
      statement.bindLong(1, like.id);
   }

   /**
    * i offsets the single placeholder: with i = 0, id is bound at index 1.
    */
   public final void bindToInsertStatement(DatabaseStatement statement, VideoLike like, int i) {
      statement.bindLong(1 + i, like.id);
   }

   /**
    * Two placeholders: the SET value and the WHERE key, both the same id.
    */
   public final void bindToUpdateStatement(DatabaseStatement statement, VideoLike like) {
      statement.bindLong(1, like.id);
      // key for the WHERE clause
      statement.bindLong(2, like.id);
   }

   public final boolean exists(VideoLike like, DatabaseWrapper wrapper) {
      return SQLite.selectCountOf().from(VideoLike.class).where(this.getPrimaryConditionClause(like)).hasData(wrapper);
   }

   public final String getCompiledStatementQuery() {
      return "INSERT INTO `video_likes`(`id`) VALUES (?)";
   }

   public final String getCreationQuery() {
      // The primary key has no conflict clause, so under SQLite's default handling, inserting an
      // id that is already stored violates the key instead of replacing the row.
      return "CREATE TABLE IF NOT EXISTS `video_likes`(`id` INTEGER, PRIMARY KEY(`id`))";
   }

   public final String getDeleteStatementQuery() {
      return "DELETE FROM `video_likes` WHERE `id`=?";
   }

   public final OperatorGroup getPrimaryConditionClause(VideoLike like) {
      OperatorGroup group = OperatorGroup.clause();
      group.and(id.eq(like.id));
      return group;
   }

   public final String getTableName() {
      return "`video_likes`";
   }

   public final String getUpdateStatementQuery() {
      // Because the only column is the key, an update writes back the value it matched on and
      // leaves the row unchanged.
      return "UPDATE `video_likes` SET `id`=? WHERE `id`=?";
   }

   public final void loadFromCursor(FlowCursor cursor, VideoLike like) {
      // A missing or NULL id column loads as the cursor's default value.
      like.id = cursor.getLongOrDefault("id");
   }

   public final VideoLike newInstance() {
      return new VideoLike();
   }
}
