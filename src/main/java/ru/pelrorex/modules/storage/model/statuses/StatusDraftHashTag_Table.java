/*
 * DBFlow adapter that maps StatusDraftHashTag objects to the StatusDraftHashTag table. The static
 * Property fields build typed query conditions, and the bind methods fill the placeholders of the
 * SQL strings returned below in the same column order. loadFromCursor does the reverse mapping,
 * and exists checks for a row through the primary-key clause. Because tagId has no auto-increment,
 * the caller must set the id before any save.
 */
package ru.pelrorex.modules.storage.model.statuses;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class StatusDraftHashTag_Table extends ModelAdapter<StatusDraftHashTag> {
  /**
   * Primary Key
   */
  public static final Property<Long> tagId = new Property<Long>(StatusDraftHashTag.class, "tagId");

  public static final Property<String> tagName = new Property<String>(StatusDraftHashTag.class, "tagName");

  public static final Property<String> sportName = new Property<String>(StatusDraftHashTag.class, "sportName");

  /**
   * Listed in table column order (tagId, tagName, sportName), the same order the bind methods and
   * SQL strings use.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tagId,tagName,sportName};

  public StatusDraftHashTag_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StatusDraftHashTag> getModelClass() {
    return StatusDraftHashTag.class;
  }

  @Override
  public final StatusDraftHashTag newInstance() {
    return new StatusDraftHashTag();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      StatusDraftHashTag model, int start) {
    // start shifts every placeholder index, so a caller can bind its own values first; with start
    // 0, tagId goes to placeholder 1.
    statement.bindLong(1 + start, model.tagId);
    statement.bindStringOrNull(2 + start, model.tagName);
    statement.bindStringOrNull(3 + start, model.sportName);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      StatusDraftHashTag model) {
    // Placeholders 1 to 3 fill the SET list and placeholder 4 fills the WHERE clause, so the row
    // is matched by the model's current tagId.
    statement.bindLong(1, model.tagId);
    statement.bindStringOrNull(2, model.tagName);
    statement.bindStringOrNull(3, model.sportName);
    statement.bindLong(4, model.tagId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      StatusDraftHashTag model) {
    statement.bindLong(1, model.tagId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StatusDraftHashTag model) {
    // A missing or NULL column yields the cursor default: 0 for the id and null for the two
    // strings.
    model.tagId = cursor.getLongOrDefault("tagId");
    model.tagName = cursor.getStringOrDefault("tagName");
    model.sportName = cursor.getStringOrDefault("sportName");
  }

  @Override
  public final boolean exists(StatusDraftHashTag model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary-key clause; unlike the draft adapter there is no id > 0
    // guard, so a tag with id 0 is still looked up.
    return SQLite.selectCountOf()
    .from(StatusDraftHashTag.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StatusDraftHashTag model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the single column tagId, so the clause has exactly one equality condition.
    clause.and(tagId.eq(model.tagId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StatusDraftHashTag`(`tagId`,`tagName`,`sportName`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // tagId is a plain INTEGER key with no AUTOINCREMENT, so inserting a second row with the same
    // tagId violates the key.
    return "CREATE TABLE IF NOT EXISTS `StatusDraftHashTag`(`tagId` INTEGER, `tagName` TEXT, `sportName` TEXT, PRIMARY KEY(`tagId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StatusDraftHashTag` WHERE `tagId`=?";
  }

  @Override
  public final String getTableName() {
    return "`StatusDraftHashTag`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Matches bindToUpdateStatement's four placeholders, with tagId both rewritten and used to
    // find the row.
    return "UPDATE `StatusDraftHashTag` SET `tagId`=?,`tagName`=?,`sportName`=? WHERE `tagId`=?";
  }
}
