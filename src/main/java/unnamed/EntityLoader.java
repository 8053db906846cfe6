/*
 * Runs one of seven single-statement reads against a SQLiteConnection. A kind byte fixed at
 * construction picks the read, and one int argument serves as a row id, an image hash or a row
 * limit. invoke takes a connection and a continuation, has create make a fresh loader of the same
 * kind bound to that connection, and runs invokeSuspend on it at once. invokeSuspend prepares the
 * SQL, binds the argument, maps the result into an entity or list and closes the statement. Kinds
 * 0, 1, 3 and the default give one entity or null, kind 2 an id or null, and kinds 4 and 5 a list.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import jp.prideto.berrybrowser.search.model.SearchQuery;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

/**
 * A loader built directly by the constructor has no connection and only serves as a template;
 * every invoke call works on a copy made by create that does have one.
 */
public final class EntityLoader extends TaggedItem implements TwoArgFunction {
    /**
     * Set only on copies made by create(). invokeSuspend casts it to SQLiteConnection to prepare
     * statements.
     */
    public Object connection;
    /**
     * Selects the query: 0 reads allow_pattern by id, 1 bitmap by id, 2 a bitmap id by image_hash,
     * 3 ad_block_entity by id, 4 recent history URLs, 5 recent search queries, and any other value
     * user_script by id.
     */
    public final byte queryKind;
    /**
     * Bound as the only SQL parameter: a row id for kinds 0, 1, 3 and the default, the image hash
     * for kind 2, and the LIMIT for kinds 4 and 5.
     */
    public final int argument;

    /**
     * Passes 2 and the continuation to TaggedItem; connection stays null until create copies this
     * loader.
     */
    public EntityLoader(int id, Continuation channel, byte kind) {
        super(2, channel);
        this.queryKind = kind;
        this.argument = id;
    }

    /**
     * p1 must be the SQLiteConnection and p2 the Continuation, or the casts throw
     * ClassCastException. Every branch does the same thing, so the kind only matters inside
     * invokeSuspend. The query runs synchronously within this call, with
     * DeserializationGuard.INSTANCE handed in as the resume value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.queryKind;
        DeserializationGuard unit = DeserializationGuard.INSTANCE;
        return switch (kind) {
            case 0 -> ((EntityLoader) create((Continuation) p2, (SQLiteConnection) p1)).invokeSuspend(unit);
            case 1 -> ((EntityLoader) create((Continuation) p2, (SQLiteConnection) p1)).invokeSuspend(unit);
            case 2 -> ((EntityLoader) create((Continuation) p2, (SQLiteConnection) p1)).invokeSuspend(unit);
            case 3 -> ((EntityLoader) create((Continuation) p2, (SQLiteConnection) p1)).invokeSuspend(unit);
            case 4 -> ((EntityLoader) create((Continuation) p2, (SQLiteConnection) p1)).invokeSuspend(unit);
            case 5 -> ((EntityLoader) create((Continuation) p2, (SQLiteConnection) p1)).invokeSuspend(unit);
            default -> ((EntityLoader) create((Continuation) p2, (SQLiteConnection) p1)).invokeSuspend(unit);
        };
    }

    /**
     * Copies argument and kind into a new loader tied to the given continuation and stores the
     * second parameter as its connection; this loader itself is not changed.
     */
    @Override
    public final Continuation create(Continuation channel, Object continuationCallback) {
        EntityLoader loader;
        switch (queryKind) {
            case 0:
                loader = new EntityLoader(argument, channel, (byte) 0);
                loader.connection = continuationCallback;
                return loader;
            case 1:
                loader = new EntityLoader(argument, channel, (byte) 1);
                loader.connection = continuationCallback;
                return loader;
            case 2:
                loader = new EntityLoader(argument, channel, (byte) 2);
                loader.connection = continuationCallback;
                return loader;
            case 3:
                loader = new EntityLoader(argument, channel, (byte) 3);
                loader.connection = continuationCallback;
                return loader;
            case 4:
                loader = new EntityLoader(argument, channel, (byte) 4);
                loader.connection = continuationCallback;
                return loader;
            case 5:
                loader = new EntityLoader(argument, channel, (byte) 5);
                loader.connection = continuationCallback;
                return loader;
            // Any kind outside 0 to 5, negative bytes included, is copied as 6, which
            // invokeSuspend also routes to its default user_script branch, so the outcome is
            // unchanged.
            default:
                loader = new EntityLoader(argument, channel, (byte) 6);
                loader.connection = continuationCallback;
                return loader;
        }
    }

    /**
     * In every branch the statement is closed in finally, so it is released both when mapping
     * returns and when it throws; a value returned inside try is handed back only after close
     * runs.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object entity;
            byte kind = this.queryKind;
            int id = this.argument;
            switch (kind) {
                case 0:
                    {
                        final SQLiteConnection database = (SQLiteConnection) this.connection;
                        ViewUtils.unwrapAndThrow(result);
                        SQLiteStatement statement = database
                                .prepare("SELECT * FROM allow_pattern WHERE id = ? LIMIT 1");
                        try {
                            int index = (int) id;
                            // SQL parameters are 1-based, so the single placeholder is index 1;
                            // with LIMIT 1 at most one step is needed.
                            statement.bindLong(1, (long) index);
                            // Column indexes are resolved by name before step(), so these lookups
                            // run even when no row matches the id.
                            int idColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "id");
                            int createdAtColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "created_at");
                            int enabledColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_enabled");
                            int patternColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "pattern");
                            int handcraftedColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_handcrafted");
                            // No matching row yields null rather than an exception.
                            if (statement.step()) {
                                // Flag columns are read as longs and compared with 0, so any
                                // nonzero stored value, such as 2, becomes true.
                                AllowPattern allowPattern = new AllowPattern(
                                        (int) statement.getLong(idColumn),
                                        statement.getLong(createdAtColumn),
                                        ((int) statement.getLong(enabledColumn)) != 0,
                                        statement.getText(patternColumn),
                                        ((int) statement.getLong(handcraftedColumn)) != 0);
                                entity = (Object) allowPattern;
                            } else {
                                entity = null;
                            }
                            return entity;
                        } finally {
                            statement.close();
                        }
                    }
                case 1:
                    {
                        SQLiteStatement statement;
                        final SQLiteConnection database = (SQLiteConnection) this.connection;
                        ViewUtils.unwrapAndThrow(result);
                        statement = database.prepare("SELECT * FROM bitmap WHERE id = ? LIMIT 1");
                        try {
                            int index = (int) id;
                            statement.bindLong(1, (long) index);
                            int idColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "id");
                            int imageDataColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "image_data");
                            int imageHashColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "image_hash");
                            int widthColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "width");
                            int heightColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "height");
                            int lastRequestedColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "last_requested_at");
                            if (statement.step()) {
                                // image_hash, width and height go through an int cast, keeping
                                // their low 32 bits, while last_requested_at stays a long and
                                // image_data is read as a blob.
                                BitmapEntity bitmap = new BitmapEntity(
                                        (int) statement.getLong(idColumn),
                                        statement.getBlob(imageDataColumn),
                                        (int) statement.getLong(imageHashColumn),
                                        (int) statement.getLong(widthColumn),
                                        (int) statement.getLong(heightColumn),
                                        statement.getLong(lastRequestedColumn));
                                entity = (Object) bitmap;
                            } else {
                                entity = null;
                            }
                            return entity;
                        } finally {
                            statement.close();
                        }
                    }
                case 2:
                    {
                        Integer bitmapId;
                        final SQLiteConnection database = (SQLiteConnection) this.connection;
                        ViewUtils.unwrapAndThrow(result);
                        // Here the argument is matched against image_hash instead of id, and only
                        // column 0 is read, by position.
                        SQLiteStatement statement = database
                                .prepare("SELECT id FROM bitmap WHERE image_hash = ? LIMIT 1");
                        try {
                            int index = (int) id;
                            statement.bindLong(1, (long) index);
                            // Gives null both when no bitmap has this hash and when the matched id
                            // is SQL NULL; isNull is checked first because getLong would read NULL
                            // as 0.
                            if (statement.step() && !statement.isNull(0)) {
                                int value = (int) statement.getLong(0);
                                // Boxed so that a missing id can be returned as null.
                                Integer boxed = new Integer(value);
                                bitmapId = boxed;
                            } else {
                                bitmapId = null;
                            }
                            return bitmapId;
                        } finally {
                            statement.close();
                        }
                    }
                case 3:
                    {
                        FilterListEntity filterList;
                        final SQLiteConnection database = (SQLiteConnection) this.connection;
                        ViewUtils.unwrapAndThrow(result);
                        SQLiteStatement statement = database
                                .prepare("SELECT * FROM ad_block_entity WHERE id = ? LIMIT 1");
                        try {
                            int index = (int) id;
                            statement.bindLong(1, (long) index);
                            int idColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "id");
                            int createdAtColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "created_at");
                            int enabledColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_enabled");
                            int urlColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "url");
                            int titleColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "title");
                            int lastUpdateColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "last_update");
                            int statusColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "status");
                            int expireHoursColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "expire_hours");
                            int redirectUrlColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "redirect_url");
                            int networkRuleSizeColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "network_rule_size");
                            int cosmeticRuleSizeColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "cosmetic_rule_size");
                            int scriptRuleSizeColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "script_rule_size");
                            int invalidRuleSizeColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "invalid_rule_size");
                            int trustedColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "trusted");
                            int sourceColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "source");
                            int updateIntervalColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "update_interval");
                            int metadataColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "metadata_json");
                            if (statement.step()) {
                                int filterId = (int) statement.getLong(idColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                boolean enabled = ((int) statement.getLong(enabledColumn)) != 0;
                                String url = statement.getText(urlColumn);
                                String title = statement.getText(titleColumn);
                                long lastUpdate = statement.getLong(lastUpdateColumn);
                                // status is stored as an ordinal, and its int value is looked up
                                // in FilterListStatus.byOrdinal.
                                FilterListStatus status = (FilterListStatus) FilterListStatus.byOrdinal.get(
                                        (int) statement.getLong(statusColumn));
                                // Each nullable column is checked with isNull first so SQL NULL
                                // stays null instead of being read as 0 or text.
                                Integer expireHours = statement.isNull(expireHoursColumn) ? null
                                        : new Integer((int) statement.getLong(expireHoursColumn));
                                String redirectUrl = statement.isNull(redirectUrlColumn) ? null
                                        : statement.getText(redirectUrlColumn);
                                Integer networkRuleSize = statement.isNull(networkRuleSizeColumn) ? null
                                        : new Integer((int) statement.getLong(networkRuleSizeColumn));
                                Integer cosmeticRuleSize = statement.isNull(cosmeticRuleSizeColumn) ? null
                                        : new Integer((int) statement.getLong(cosmeticRuleSizeColumn));
                                Integer scriptRuleSize = statement.isNull(scriptRuleSizeColumn) ? null
                                        : new Integer((int) statement.getLong(scriptRuleSizeColumn));
                                Integer invalidRuleSize = statement.isNull(invalidRuleSizeColumn) ? null
                                        : new Integer((int) statement.getLong(invalidRuleSizeColumn));
                                boolean trusted = ((int) statement.getLong(trustedColumn)) != 0;
                                String source = statement.isNull(sourceColumn) ? null
                                        : statement.getText(sourceColumn);
                                Long updateInterval = statement.isNull(updateIntervalColumn) ? null
                                        : new Long(statement.getLong(updateIntervalColumn));
                                String metadataJson = statement.isNull(metadataColumn) ? null
                                        : statement.getText(metadataColumn);
                                // Arguments follow the same order as the columns resolved above,
                                // from id through metadata_json.
                                FilterListEntity loaded = new FilterListEntity(
                                        filterId,
                                        createdAt,
                                        enabled,
                                        url,
                                        title,
                                        lastUpdate,
                                        status,
                                        expireHours,
                                        redirectUrl,
                                        networkRuleSize,
                                        cosmeticRuleSize,
                                        scriptRuleSize,
                                        invalidRuleSize,
                                        trusted,
                                        source,
                                        updateInterval,
                                        metadataJson);
                                filterList = loaded;
                            } else {
                                filterList = null;
                            }
                            return filterList;
                        } finally {
                            statement.close();
                        }
                    }
                case 4:
                    {
                        final SQLiteConnection database = (SQLiteConnection) this.connection;
                        ViewUtils.unwrapAndThrow(result);
                        // Each URL appears once, ordered by time descending, and the argument is
                        // the LIMIT; for example, 20 returns at most 20 URLs.
                        SQLiteStatement statement = database
                                .prepare("SELECT DISTINCT url FROM history ORDER BY time DESC LIMIT ?");
                        try {
                            statement.bindLong(1, id);
                            ArrayList urls = new ArrayList<>();
                            // Reads column 0 by position because only url is selected; an empty
                            // history gives an empty list, never null.
                            while (statement.step()) {
                                urls.add(statement.getText(0));
                            }
                            return urls;
                        } finally {
                            statement.close();
                        }
                    }
                case 5:
                    {
                        int queryColumn;
                        int createdAtColumn;
                        final SQLiteConnection database = (SQLiteConnection) this.connection;
                        ViewUtils.unwrapAndThrow(result);
                        // Newest queries come first and the argument caps the count; each row
                        // becomes a SearchQuery built from its query text and created_at only.
                        SQLiteStatement statement = database
                                .prepare("SELECT * FROM search_query ORDER BY created_at DESC LIMIT ?");
                        try {
                            statement.bindLong(1, id);
                            queryColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "query");
                            createdAtColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "created_at");
                            ArrayList queries = new ArrayList<>();
                            while (statement.step()) {
                                String text = statement.getText(queryColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                queries.add(new SearchQuery(text, createdAt));
                            }
                            return queries;
                        } finally {
                            statement.close();
                        }
                    }
                default:
                    {
                        UserScriptEntity userScript;
                        final SQLiteConnection database = (SQLiteConnection) this.connection;
                        ViewUtils.unwrapAndThrow(result);
                        SQLiteStatement statement = database
                                .prepare("SELECT * FROM user_script WHERE id = ? LIMIT 1");
                        try {
                            int index = (int) id;
                            statement.bindLong(1, (long) index);
                            int idColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "id");
                            int scriptColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "script");
                            int enabledColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_enabled");
                            int rankColumn = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "rank");
                            if (statement.step()) {
                                int scriptId = (int) statement.getLong(idColumn);
                                String script = statement.getText(scriptColumn);
                                boolean enabled = ((int) statement.getLong(enabledColumn)) != 0;
                                int rank = (int) statement.getLong(rankColumn);
                                // UserScriptEntity takes script, enabled, id, rank in that order,
                                // unlike the column order; id and rank are both ints, so swapping
                                // them would still compile.
                                userScript = new UserScriptEntity(script, enabled, scriptId, rank);
                            } else {
                                userScript = null;
                            }
                            return userScript;
                        } finally {
                            statement.close();
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Any failure, including one thrown by close() in a finally block, propagates as the
            // same Throwable, unwrapped, via sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
