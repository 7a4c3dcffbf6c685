/*
 * Maps ChatEventUserVote objects to the `chat_event_vote` table for DBFlow, keyed by an eventId
 * that the caller supplies. Binding writes each field into a numbered placeholder in the column
 * order of the SQL strings. The boolean result is stored as the integer 1 or 0 because its column
 * is INTEGER, and loadFromCursor reverses this while reading columns by name. exists, update and
 * delete all find the row by eventId only, so the table holds at most one row per event.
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

public final class ChatEventUserVote_Table extends ModelAdapter<ChatEventUserVote> {
  /**
   * Primary Key.
   */
  public static final Property<Long> eventId =
      new Property<Long>(ChatEventUserVote.class, "eventId");

  public static final Property<Long> matchId =
      new Property<Long>(ChatEventUserVote.class, "matchId");

  public static final Property<Boolean> result =
      new Property<Boolean>(ChatEventUserVote.class, "result");

  public static final Property<Long> timestamp =
      new Property<Long>(ChatEventUserVote.class, "timestamp");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = {eventId,matchId,result,timestamp};

  public ChatEventUserVote_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ChatEventUserVote> getModelClass() {
    return ChatEventUserVote.class;
  }

  @Override
  public final ChatEventUserVote newInstance() {
    return new ChatEventUserVote();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChatEventUserVote model,
      int start) {
    statement.bindLong(1 + start,model.eventId);
    statement.bindLong(2 + start,model.matchId);
    // true binds 1 and false binds 0; these are the only two values this class writes into
    // `result`.
    statement.bindLong(3 + start,model.result ? 1L : 0L);
    statement.bindLong(4 + start,model.timestamp);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ChatEventUserVote model) {
    statement.bindLong(1,model.eventId);
    statement.bindLong(2,model.matchId);
    statement.bindLong(3,model.result ? 1L : 0L);
    statement.bindLong(4,model.timestamp);
    // Slot 5 feeds the WHERE clause with the same eventId that was bound in slot 1.
    statement.bindLong(5,model.eventId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ChatEventUserVote model) {
    statement.bindLong(1,model.eventId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChatEventUserVote model) {
    model.eventId = cursor.getLongOrDefault("eventId");
    model.matchId = cursor.getLongOrDefault("matchId");
    // getColumnIndex returns -1 when the cursor lacks the column, for example after a query that
    // selected only eventId and matchId. That case and a NULL value both leave result false
    // instead of throwing.
    int index_result = cursor.getColumnIndex("result");
    if(index_result != -1 && !cursor.isNull(index_result)) {
      model.result = cursor.getBoolean(index_result);
    } else {
      model.result = false;
    }
    model.timestamp = cursor.getLongOrDefault("timestamp");
  }

  @Override
  public final boolean exists(ChatEventUserVote model, DatabaseWrapper wrapper) {
    // Runs a count query on eventId; any matching row makes this return true.
    return SQLite.selectCountOf()
    .from(ChatEventUserVote.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChatEventUserVote model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(eventId.eq(model.eventId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `chat_event_vote`(`eventId`,`matchId`,`result`,`timestamp`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `chat_event_vote`(`eventId` INTEGER, `matchId` INTEGER, `result` INTEGER, `timestamp` INTEGER, PRIMARY KEY(`eventId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `chat_event_vote` WHERE `eventId`=?";
  }

  @Override
  public final String getTableName() {
    return "`chat_event_vote`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `chat_event_vote` SET `eventId`=?,`matchId`=?,`result`=?,`timestamp`=? WHERE `eventId`=?";
  }
}
