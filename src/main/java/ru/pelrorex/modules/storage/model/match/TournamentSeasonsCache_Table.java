/*
 * Maps TournamentSeasonsCache objects to the TournamentSeasonsCache SQLite table through DBFlow's
 * ModelAdapter. The bind methods write fields into statements in the column order tournamentId,
 * ids, key, names, and loadFromCursor reads rows back in the same order. The two list fields, ids
 * and names, are stored as TEXT. One StringListTypeConverter, owned by the adapter instance,
 * converts them in every bind and load. tournamentId is the primary key: it alone drives the
 * delete statement, exists, and the WHERE clause of an update.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.List;

import ru.pelrorex.modules.storage.StringListTypeConverter;

public final class TournamentSeasonsCache_Table extends ModelAdapter<TournamentSeasonsCache> {
   public static final Property<Long> tournamentId;
   public static final TypeConvertedProperty<String, List<String>> ids;
   public static final Property<String> key;
   public static final TypeConvertedProperty<String, List<String>> names;
   public static final IProperty[] ALL_COLUMN_PROPERTIES;
   /**
    * Created once per adapter in the constructor and shared by both list columns. The static
    * property getters also reach it, through the registered adapter.
    */
   private final StringListTypeConverter typeConverterStringListTypeConverter;

   static {
      tournamentId = new Property(TournamentSeasonsCache.class, "tournamentId");
      // A static initializer cannot read an instance field, so the getter looks up the registered
      // adapter when a query needs the converter. The cast assumes FlowManager has this adapter
      // registered for the model class.
      ids = new TypeConvertedProperty(TournamentSeasonsCache.class, "ids", true, new TypeConvertedProperty.TypeConverterGetter() {
         public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((TournamentSeasonsCache_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterStringListTypeConverter;
         }
      });
      key = new Property(TournamentSeasonsCache.class, "key");
      names = new TypeConvertedProperty(TournamentSeasonsCache.class, "names", true, new TypeConvertedProperty.TypeConverterGetter() {
         public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((TournamentSeasonsCache_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterStringListTypeConverter;
         }
      });
      // Keeps the same order as the columns in the INSERT and UPDATE queries.
      ALL_COLUMN_PROPERTIES = new IProperty[]{tournamentId, ids, key, names};
   }

   public TournamentSeasonsCache_Table(DatabaseDefinition definition) {
      super(definition);
      this.typeConverterStringListTypeConverter = new StringListTypeConverter();
   }

   public final Class<TournamentSeasonsCache> getModelClass() {
      return TournamentSeasonsCache.class;
   }

   /**
    * The delete query has a single placeholder, the primary key.
    */
   public final void bindToDeleteStatement(DatabaseStatement statement, TournamentSeasonsCache cache) {
      statement.bindLong(1, cache.tournamentId);
   }

   /**
    * i shifts every index so the values can start at a later placeholder. With i = 0, tournamentId
    * goes to 1 and names goes to 4; with i = 2 they go to 3 and 6.
    */
   public final void bindToInsertStatement(DatabaseStatement statement, TournamentSeasonsCache cache, int i) {
      statement.bindLong(1 + i, cache.tournamentId);
      String idsValue;
      // A null list is bound as SQL NULL and never passed to the converter.
      if(cache.ids != null) {
         idsValue = this.typeConverterStringListTypeConverter.getDBValue(cache.ids);
      } else {
         idsValue = null;
      }

      statement.bindStringOrNull(2 + i, idsValue);
      statement.bindStringOrNull(3 + i, cache.key);
      String namesValue;
      if(cache.names != null) {
         namesValue = this.typeConverterStringListTypeConverter.getDBValue(cache.names);
      } else {
         namesValue = null;
      }

      statement.bindStringOrNull(4 + i, namesValue);
   }

   /**
    * Fills five placeholders: the four SET values in column order, then the key for the WHERE
    * clause.
    */
   public final void bindToUpdateStatement(DatabaseStatement statement, TournamentSeasonsCache cache) {
      statement.bindLong(1, cache.tournamentId);
      String idsValue;
      if(cache.ids != null) {
         idsValue = this.typeConverterStringListTypeConverter.getDBValue(cache.ids);
      } else {
         idsValue = null;
      }

      statement.bindStringOrNull(2, idsValue);
      statement.bindStringOrNull(3, cache.key);
      String namesValue;
      if(cache.names != null) {
         namesValue = this.typeConverterStringListTypeConverter.getDBValue(cache.names);
      } else {
         namesValue = null;
      }

      statement.bindStringOrNull(4, namesValue);
      // key for the WHERE clause
      statement.bindLong(5, cache.tournamentId);
   }

   /**
    * Builds a COUNT query restricted to this object's tournamentId. It is true only when a stored
    * row has that key.
    */
   public final boolean exists(TournamentSeasonsCache cache, DatabaseWrapper wrapper) {
      return SQLite.selectCountOf().from(TournamentSeasonsCache.class).where(this.getPrimaryConditionClause(cache)).hasData(wrapper);
   }

   public final String getCompiledStatementQuery() {
      return "INSERT INTO `TournamentSeasonsCache`(`tournamentId`,`ids`,`key`,`names`) VALUES (?,?,?,?)";
   }

   public final String getCreationQuery() {
      // UNIQUE ON CONFLICT REPLACE makes an insert with an existing tournamentId delete the old
      // row and store the new one, so the table keeps at most one row per tournament.
      return "CREATE TABLE IF NOT EXISTS `TournamentSeasonsCache`(`tournamentId` INTEGER UNIQUE ON CONFLICT REPLACE, `ids` TEXT, `key` TEXT, `names` TEXT, PRIMARY KEY(`tournamentId`))";
   }

   public final String getDeleteStatementQuery() {
      return "DELETE FROM `TournamentSeasonsCache` WHERE `tournamentId`=?";
   }

   public final OperatorGroup getPrimaryConditionClause(TournamentSeasonsCache cache) {
      OperatorGroup group = OperatorGroup.clause();
      group.and(tournamentId.eq(cache.tournamentId));
      return group;
   }

   public final String getTableName() {
      return "`TournamentSeasonsCache`";
   }

   public final String getUpdateStatementQuery() {
      // tournamentId is bound to the same value in SET and WHERE, so an update never moves a row
      // to another key.
      return "UPDATE `TournamentSeasonsCache` SET `tournamentId`=?,`ids`=?,`key`=?,`names`=? WHERE `tournamentId`=?";
   }

   public final void loadFromCursor(FlowCursor cursor, TournamentSeasonsCache cache) {
      // A missing or NULL column yields the cursor's default value rather than an exception.
      cache.tournamentId = cursor.getLongOrDefault("tournamentId");
      int idsIndex = cursor.getColumnIndex("ids");
      String idsValue;
      // An index of -1 means the column is not in the cursor's projection. Both that case and SQL
      // NULL produce a null string, and the converter's result for null becomes the field value.
      if(idsIndex != -1 && !cursor.isNull(idsIndex)) {
         idsValue = cursor.getString(idsIndex);
      } else {
         idsValue = null;
      }

      cache.ids = this.typeConverterStringListTypeConverter.getModelValue(idsValue);
      cache.key = cursor.getStringOrDefault("key");
      int namesIndex = cursor.getColumnIndex("names");
      String namesValue;
      if(namesIndex != -1 && !cursor.isNull(namesIndex)) {
         namesValue = cursor.getString(namesIndex);
      } else {
         namesValue = null;
      }

      // Same handling as ids: an absent or NULL names column is handed to the converter as null.
      cache.names = this.typeConverterStringListTypeConverter.getModelValue(namesValue);
   }

   public final TournamentSeasonsCache newInstance() {
      return new TournamentSeasonsCache();
   }
}
