/*
 * Maps TournamentInfoCache to the tournament_info_cache table through DBFlow's ModelAdapter. The
 * id is not generated: the object supplies it and it is written on insert. Because the table
 * declares id UNIQUE ON CONFLICT REPLACE, inserting an id that is already present replaces the old
 * row. The flagIds and flagCountries lists pass through a single StringListTypeConverter owned by
 * this adapter, both when binding statements and when reading cursors, and the static
 * TypeConvertedProperty fields reach that same instance by looking the adapter up in FlowManager.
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

public final class TournamentInfoCache_Table extends ModelAdapter<TournamentInfoCache> {

    public static final Property<Long> id = new Property(TournamentInfoCache.class, "id");
    public static final Property<String> key = new Property(TournamentInfoCache.class, "key");
    public static final Property<String> name = new Property(TournamentInfoCache.class, "name");
    public static final Property<Long> tagId = new Property(TournamentInfoCache.class, "tagId");
    public static final Property<Integer> sportId = new Property(TournamentInfoCache.class, "sportId");
    public static final Property<String> nameLatin = new Property(TournamentInfoCache.class, "nameLatin");
    public static final Property<String> logo = new Property(TournamentInfoCache.class, "logo");
    public static final Property<String> site = new Property(TournamentInfoCache.class, "site");
    public static final Property<String> bgImage = new Property(TournamentInfoCache.class, "bgImage");

    /**
     * The getter casts the adapter FlowManager holds for the model class to this type, so any
     * other adapter there throws ClassCastException. It returns the adapter's existing converter
     * rather than a new one.
     */
    public static final TypeConvertedProperty<String, List<String>> flagIds = new TypeConvertedProperty(
            TournamentInfoCache.class, "flagIds", true, new TypeConvertedProperty.TypeConverterGetter() {
        public TypeConverter getTypeConverter(final Class modelClass) {
            return ((TournamentInfoCache_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterStringListTypeConverter;
        }
    });

    public static final TypeConvertedProperty<String, List<String>> flagCountries = new TypeConvertedProperty(
            TournamentInfoCache.class, "flagCountries", true, new TypeConvertedProperty.TypeConverterGetter() {
        public TypeConverter getTypeConverter(final Class modelClass) {
            return ((TournamentInfoCache_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterStringListTypeConverter;
        }
    });

    /**
     * The order matches the column list of the insert and creation queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, key, name, tagId, sportId, nameLatin, logo, site, bgImage, flagIds, flagCountries};

    /**
     * Used by both list columns and by the property getters above.
     */
    private final StringListTypeConverter typeConverterStringListTypeConverter = new StringListTypeConverter();

    public TournamentInfoCache_Table(final DatabaseDefinition definition) {
        super(definition);
    }

    public final Class<TournamentInfoCache> getModelClass() {
        return TournamentInfoCache.class;
    }

    public final TournamentInfoCache newInstance() {
        return new TournamentInfoCache();
    }

    /**
     * Binds all 11 columns, id included, at indexes start + 1 to start + 11. With start 0 these
     * are the placeholders of getCompiledStatementQuery, in order.
     */
    public final void bindToInsertStatement(final DatabaseStatement statement, final TournamentInfoCache cache, final int start) {
        statement.bindLong(1 + start, cache.id);
        statement.bindStringOrNull(2 + start, cache.key);
        statement.bindStringOrNull(3 + start, cache.name);
        statement.bindLong(4 + start, cache.tagId);
        // sportId is an int, widened to long for binding.
        statement.bindLong(5 + start, cache.sportId);
        statement.bindStringOrNull(6 + start, cache.nameLatin);
        statement.bindStringOrNull(7 + start, cache.logo);
        statement.bindStringOrNull(8 + start, cache.site);
        statement.bindStringOrNull(9 + start, cache.bgImage);

        // A null list is bound as SQL NULL without calling the converter; any other list is stored
        // in the converter's string form.
        List<String> flagIds = cache.flagIds;
        final String flagIdsValue = flagIds != null ? this.typeConverterStringListTypeConverter.getDBValue(flagIds) : null;
        statement.bindStringOrNull(10 + start, flagIdsValue);

        List<String> flagCountries = cache.flagCountries;
        final String flagCountriesValue = flagCountries != null ? this.typeConverterStringListTypeConverter.getDBValue(flagCountries) : null;
        statement.bindStringOrNull(11 + start, flagCountriesValue);
    }

    /**
     * Indexes 1 to 11 fill the SET list in the same order as the insert, and 12 repeats the id for
     * the WHERE clause, so the row's id is rewritten with its own value.
     */
    public final void bindToUpdateStatement(final DatabaseStatement statement, final TournamentInfoCache cache) {
        statement.bindLong(1, cache.id);
        statement.bindStringOrNull(2, cache.key);
        statement.bindStringOrNull(3, cache.name);
        statement.bindLong(4, cache.tagId);
        statement.bindLong(5, cache.sportId);
        statement.bindStringOrNull(6, cache.nameLatin);
        statement.bindStringOrNull(7, cache.logo);
        statement.bindStringOrNull(8, cache.site);
        statement.bindStringOrNull(9, cache.bgImage);

        List<String> flagIds = cache.flagIds;
        final String flagIdsValue = flagIds != null ? this.typeConverterStringListTypeConverter.getDBValue(flagIds) : null;
        statement.bindStringOrNull(10, flagIdsValue);

        List<String> flagCountries = cache.flagCountries;
        final String flagCountriesValue = flagCountries != null ? this.typeConverterStringListTypeConverter.getDBValue(flagCountries) : null;
        statement.bindStringOrNull(11, flagCountriesValue);

        statement.bindLong(12, cache.id);
    }

    public final void bindToDeleteStatement(final DatabaseStatement statement, final TournamentInfoCache cache) {
        statement.bindLong(1, cache.id);
    }

    /**
     * Scalar columns are read by name. The ...OrDefault getters return a default instead of
     * failing when a column is absent or NULL.
     */
    public final void loadFromCursor(final FlowCursor cursor, final TournamentInfoCache cache) {
        cache.id = cursor.getLongOrDefault("id");
        cache.key = cursor.getStringOrDefault("key");
        cache.name = cursor.getStringOrDefault("name");
        cache.tagId = cursor.getLongOrDefault("tagId");
        cache.sportId = cursor.getIntOrDefault("sportId");
        cache.nameLatin = cursor.getStringOrDefault("nameLatin");
        cache.logo = cursor.getStringOrDefault("logo");
        cache.site = cursor.getStringOrDefault("site");
        cache.bgImage = cursor.getStringOrDefault("bgImage");

        // getColumnIndex returns -1 when the cursor lacks the column, as with a projection that
        // omits it. That case and a NULL value both reach the converter as null, so the converter
        // decides what an absent list becomes.
        int indexFlagIds = cursor.getColumnIndex("flagIds");
        if (indexFlagIds != -1 && !cursor.isNull(indexFlagIds)) {
            cache.flagIds = this.typeConverterStringListTypeConverter.getModelValue(cursor.getString(indexFlagIds));
        } else {
            cache.flagIds = this.typeConverterStringListTypeConverter.getModelValue((String) null);
        }

        int indexFlagCountries = cursor.getColumnIndex("flagCountries");
        if (indexFlagCountries != -1 && !cursor.isNull(indexFlagCountries)) {
            cache.flagCountries = this.typeConverterStringListTypeConverter.getModelValue(cursor.getString(indexFlagCountries));
        } else {
            cache.flagCountries = this.typeConverterStringListTypeConverter.getModelValue((String) null);
        }
    }

    /**
     * There is no id > 0 shortcut here, so an id of 0 is looked up like any other.
     */
    public final boolean exists(final TournamentInfoCache cache, final DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(TournamentInfoCache.class).where(this.getPrimaryConditionClause(cache)).hasData(wrapper);
    }

    /**
     * Rows are identified by id alone; key is not part of this clause even though
     * TournamentInfoCache.equals compares it.
     */
    public final OperatorGroup getPrimaryConditionClause(final TournamentInfoCache cache) {
        final OperatorGroup group = OperatorGroup.clause();
        group.and(id.eq(cache.id));
        return group;
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `tournament_info_cache`(`id`,`key`,`name`,`tagId`,`sportId`,`nameLatin`,`logo`,`site`,`bgImage`,`flagIds`,`flagCountries`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final String getCreationQuery() {
        // The lists are stored as TEXT in whatever form StringListTypeConverter produces. The id
        // is the only column with a constraint.
        return "CREATE TABLE IF NOT EXISTS `tournament_info_cache`(`id` INTEGER UNIQUE ON CONFLICT REPLACE, `key` TEXT, `name` TEXT, `tagId` INTEGER, `sportId` INTEGER, `nameLatin` TEXT, `logo` TEXT, `site` TEXT, `bgImage` TEXT, `flagIds` TEXT, `flagCountries` TEXT, PRIMARY KEY(`id`))";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `tournament_info_cache` WHERE `id`=?";
    }

    /**
     * The returned name keeps its backquotes and, unlike the class name, uses snake case.
     */
    public final String getTableName() {
        return "`tournament_info_cache`";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `tournament_info_cache` SET `id`=?,`key`=?,`name`=?,`tagId`=?,`sportId`=?,`nameLatin`=?,`logo`=?,`site`=?,`bgImage`=?,`flagIds`=?,`flagCountries`=? WHERE `id`=?";
    }
}
