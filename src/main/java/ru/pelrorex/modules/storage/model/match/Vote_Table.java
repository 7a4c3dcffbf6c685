/*
 * Maps Vote objects to the votes table, which has the columns matchId and result. matchId is the
 * primary key, so the delete statement, exists and the WHERE clause of an update all match on it
 * alone. result is stored as a plain INTEGER code with no range check. Statement bind order
 * matches the column order in the INSERT and UPDATE queries.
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

public final class Vote_Table extends ModelAdapter<Vote> {
   public static final Property<Long> matchId = new Property(Vote.class, "matchId");
   public static final Property<Integer> result = new Property(Vote.class, "result");
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   static {
      ALL_COLUMN_PROPERTIES = new IProperty[]{matchId, result};
   }

   public Vote_Table(DatabaseDefinition definition) {
      super(definition);
   }

   public final Class<Vote> getModelClass() {
      return Vote.class;
   }

   public final void bindToDeleteStatement(DatabaseStatement statement, Vote vote) {
      statement.bindLong(1, vote.matchId);
   }

   public final void bindToInsertStatement(DatabaseStatement statement, Vote vote, int i) {
      statement.bindLong(1 + i, vote.matchId);
      // result is an int but is bound with bindLong, which widens it without loss. With i = 0,
      // matchId goes to 1 and result to 2.
      statement.bindLong(2 + i, vote.result);
   }

   public final void bindToUpdateStatement(DatabaseStatement statement, Vote vote) {
      statement.bindLong(1, vote.matchId);
      // Placeholders 1 and 2 are the SET values; 3 repeats matchId for the WHERE clause.
      statement.bindLong(2, vote.result);
      // key for the WHERE clause
      statement.bindLong(3, vote.matchId);
   }

   public final boolean exists(Vote vote, DatabaseWrapper wrapper) {
      // Builds a COUNT query on this vote's matchId. It is true only when a row for that match is
      // already stored.
      return SQLite.selectCountOf().from(Vote.class).where(this.getPrimaryConditionClause(vote)).hasData(wrapper);
   }

   public final String getCompiledStatementQuery() {
      return "INSERT INTO `votes`(`matchId`,`result`) VALUES (?,?)";
   }

   public final String getCreationQuery() {
      // matchId is the primary key, so the table holds at most one vote per match. With no
      // conflict clause, inserting a second vote for the same match violates the key.
      return "CREATE TABLE IF NOT EXISTS `votes`(`matchId` INTEGER, `result` INTEGER, PRIMARY KEY(`matchId`))";
   }

   public final String getDeleteStatementQuery() {
      return "DELETE FROM `votes` WHERE `matchId`=?";
   }

   public final OperatorGroup getPrimaryConditionClause(Vote vote) {
      OperatorGroup group = OperatorGroup.clause();
      group.and(matchId.eq(vote.matchId));
      return group;
   }

   public final String getTableName() {
      return "`votes`";
   }

   public final String getUpdateStatementQuery() {
      // matchId is set to the same value it is matched by, so only result actually changes.
      return "UPDATE `votes` SET `matchId`=?,`result`=? WHERE `matchId`=?";
   }

   public final void loadFromCursor(FlowCursor cursor, Vote vote) {
      vote.matchId = cursor.getLongOrDefault("matchId");
      // A missing or NULL result column loads as the cursor's default int. The value is not
      // range-checked here, so Vote.toString may reject it later.
      vote.result = cursor.getIntOrDefault("result");
   }

   public final Vote newInstance() {
      return new Vote();
   }
}
