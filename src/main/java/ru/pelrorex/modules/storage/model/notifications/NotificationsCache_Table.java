/*
 * Maps NotificationsCache objects to and from a SQLite table through DBFlow's ModelAdapter
 * contract. The static properties name the two columns for building queries. The bind methods fill
 * the placeholders of the SQL strings returned further down, and loadFromCursor copies a result
 * row back into a model. The id is the primary key but is not auto-incremented, so callers must
 * set it before an insert.
 */
package ru.pelrorex.modules.storage.model.notifications;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class NotificationsCache_Table extends ModelAdapter<NotificationsCache> {
   public static final Property<Long> id;
   public static final Property<Long> timestamp;
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   public NotificationsCache_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
   }

   public final Class<NotificationsCache> getModelClass() {
      return NotificationsCache.class;
   }

   public final NotificationsCache newInstance() {
      return new NotificationsCache();
   }

   /**
    * Binds id and then timestamp at positions i+1 and i+2, so the offset can shift them behind
    * values bound earlier; with i = 0 they fill the two placeholders of the compiled INSERT in
    * order.
    */
   public final void bindToInsertStatement(DatabaseStatement databaseStatement, NotificationsCache notificationsCache, int i) {
      databaseStatement.bindLong(i + 1, notificationsCache.getId());
      databaseStatement.bindLong(i + 2, notificationsCache.getTimestamp());
   }

   /**
    * There are three placeholders: the first two are the SET values and the third is the WHERE
    * key, so the row is found by the id the model currently holds.
    */
   public final void bindToUpdateStatement(DatabaseStatement databaseStatement, NotificationsCache notificationsCache) {
      databaseStatement.bindLong(1, notificationsCache.getId());
      databaseStatement.bindLong(2, notificationsCache.getTimestamp());
      databaseStatement.bindLong(3, notificationsCache.getId());
   }

   public final void bindToDeleteStatement(DatabaseStatement databaseStatement, NotificationsCache notificationsCache) {
      databaseStatement.bindLong(1, notificationsCache.getId());
   }

   /**
    * Columns are read by name, so their order in the result does not matter; a missing or null
    * column yields a default value instead of throwing.
    */
   public final void loadFromCursor(FlowCursor flowCursor, NotificationsCache notificationsCache) {
      notificationsCache.setId(flowCursor.getLongOrDefault("id"));
      notificationsCache.setTimestamp(flowCursor.getLongOrDefault("timestamp"));
   }

   /**
    * Counts the rows whose id equals the model's id; there is no id > 0 shortcut here, so an id of
    * 0 is looked up like any other.
    */
   public final boolean exists(NotificationsCache notificationsCache, DatabaseWrapper databaseWrapper) {
      return SQLite.selectCountOf().from(NotificationsCache.class).where(this.getPrimaryConditionClause(notificationsCache)).hasData(databaseWrapper);
   }

   public final OperatorGroup getPrimaryConditionClause(NotificationsCache notificationsCache) {
      OperatorGroup clause = OperatorGroup.clause();
      clause.and(id.eq(notificationsCache.getId()));
      return clause;
   }

   public final String getCompiledStatementQuery() {
      return "INSERT INTO `NotificationsCache`(`id`,`timestamp`) VALUES (?,?)";
   }

   public final String getCreationQuery() {
      // The id is a primary key without AUTOINCREMENT, so inserting an id that is already stored
      // breaks the key constraint.
      return "CREATE TABLE IF NOT EXISTS `NotificationsCache`(`id` INTEGER, `timestamp` INTEGER, PRIMARY KEY(`id`))";
   }

   public final String getDeleteStatementQuery() {
      return "DELETE FROM `NotificationsCache` WHERE `id`=?";
   }

   public final String getTableName() {
      return "`NotificationsCache`";
   }

   public final String getUpdateStatementQuery() {
      return "UPDATE `NotificationsCache` SET `id`=?,`timestamp`=? WHERE `id`=?";
   }

   static {
      // These properties back id.eq(...) in getPrimaryConditionClause, so they must exist before
      // any condition is built; the static block sets them when the class loads.
      id = new Property(NotificationsCache.class, "id");
      timestamp = new Property(NotificationsCache.class, "timestamp");
      ALL_COLUMN_PROPERTIES = new IProperty[]{id, timestamp};
   }
}
