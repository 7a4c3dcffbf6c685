/*
 * Lets DBFlow write ChatLastMessage rows to SQLite and read them back. The column order is
 * repeated in ALL_COLUMN_PROPERTIES, both bind methods, loadFromCursor and the SQL strings, so
 * adding or moving a column means changing every one of them. Finding, updating and deleting a row
 * all go through matchId alone: getPrimaryConditionClause supplies it for exists, and the WHERE
 * clauses of the update and delete queries use it too.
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

/**
 * Maps ChatLastMessage to table chat_last_message. matchId is the key, so one message is kept per
 * match and saving a newer one overwrites it.
 */
public final class ChatLastMessage_Table extends ModelAdapter<ChatLastMessage> {
  /**
   * Primary Key.
   */
  public static final Property<Long> matchId =
      new Property<Long>(ChatLastMessage.class, "matchId");

  public static final Property<Long> chatId =
      new Property<Long>(ChatLastMessage.class, "chatId");

  public static final Property<Long> userId =
      new Property<Long>(ChatLastMessage.class, "userId");

  public static final Property<String> userName =
      new Property<String>(ChatLastMessage.class, "userName");

  public static final Property<Long> postedTime =
      new Property<Long>(ChatLastMessage.class, "postedTime");

  public static final Property<String> content =
      new Property<String>(ChatLastMessage.class, "content");

  public static final Property<Long> teamTagId =
      new Property<Long>(ChatLastMessage.class, "teamTagId");

  /**
   * Kept in the same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {matchId,chatId,userId,userName,postedTime,content,teamTagId};

  public ChatLastMessage_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ChatLastMessage> getModelClass() {
    return ChatLastMessage.class;
  }

  @Override
  public final ChatLastMessage newInstance() {
    return new ChatLastMessage();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChatLastMessage model,
      int start) {
    // Slots are 1-based and shifted by start, so the same binding still works when the statement
    // has other parameters before these seven. With start 0, matchId goes to slot 1 and teamTagId
    // to slot 7.
    statement.bindLong(1 + start,model.matchId);
    statement.bindLong(2 + start,model.chatId);
    statement.bindLong(3 + start,model.userId);
    // bindStringOrNull binds SQL NULL for a null userName or content instead of failing.
    statement.bindStringOrNull(4 + start,model.userName);
    statement.bindLong(5 + start,model.postedTime);
    statement.bindStringOrNull(6 + start,model.content);
    statement.bindLong(7 + start,model.teamTagId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ChatLastMessage model) {
    // Slots 1 to 7 fill SET in column order; slot 8 is matchId for the WHERE clause.
    statement.bindLong(1,model.matchId);
    statement.bindLong(2,model.chatId);
    statement.bindLong(3,model.userId);
    statement.bindStringOrNull(4,model.userName);
    statement.bindLong(5,model.postedTime);
    statement.bindStringOrNull(6,model.content);
    statement.bindLong(7,model.teamTagId);
    // The WHERE slot takes the model's current matchId, so the update reaches only the row with
    // that key. With matchId 42, SET writes 42 back and WHERE matches row 42.
    statement.bindLong(8,model.matchId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ChatLastMessage model) {
    // One slot fills the single placeholder in getDeleteStatementQuery.
    statement.bindLong(1,model.matchId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChatLastMessage model) {
    // getLongOrDefault gives 0 for a NULL or missing column, and getStringOrDefault gives null, so
    // a sparse row loads without throwing.
    model.matchId = cursor.getLongOrDefault("matchId");
    model.chatId = cursor.getLongOrDefault("chatId");
    model.userId = cursor.getLongOrDefault("userId");
    model.userName = cursor.getStringOrDefault("userName");
    model.postedTime = cursor.getLongOrDefault("postedTime");
    model.content = cursor.getStringOrDefault("content");
    model.teamTagId = cursor.getLongOrDefault("teamTagId");
  }

  @Override
  public final boolean exists(ChatLastMessage model, DatabaseWrapper wrapper) {
    // matchId is the key, so the count is 0 or 1, and hasData is true only when a row for this
    // match exists.
    return SQLite.selectCountOf()
    .from(ChatLastMessage.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChatLastMessage model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only matchId enters the clause, so two messages with the same matchId address the same row
    // whatever their chatId.
    clause.and(matchId.eq(model.matchId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // A plain INSERT with no conflict clause fails on an existing matchId because of the primary
    // key, so replacing a match's message goes through the update query.
    return "INSERT INTO `chat_last_message`(`matchId`,`chatId`,`userId`,`userName`,`postedTime`,`content`,`teamTagId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The column order here must match the bind order in bindToInsertStatement.
    return "CREATE TABLE IF NOT EXISTS `chat_last_message`(`matchId` INTEGER, `chatId` INTEGER, `userId` INTEGER, `userName` TEXT, `postedTime` INTEGER, `content` TEXT, `teamTagId` INTEGER, PRIMARY KEY(`matchId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `chat_last_message` WHERE `matchId`=?";
  }

  @Override
  public final String getTableName() {
    // The name is backquoted so it can be placed into SQL as it is.
    return "`chat_last_message`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `chat_last_message` SET `matchId`=?,`chatId`=?,`userId`=?,`userName`=?,`postedTime`=?,`content`=?,`teamTagId`=? WHERE `matchId`=?";
  }
}
