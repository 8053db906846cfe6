/*
 * Runs one of thirty fixed jobs, picked by a kind byte, as a Kotlin coroutine-style lambda. The
 * SQL jobs read, count or delete rows in SQLite tables through androidx.sqlite; the rest test a
 * load state, session, DataStore state or result holder and return a Boolean. Control enters at
 * invoke, which casts its first argument to the type the kind expects. It then calls create to
 * build a fresh task of the same kind holding that argument in target, and runs execute on it with
 * Unit as the resumed value. execute switches on kind again and rethrows anything thrown without
 * wrapping it. The three switches must stay in step: a kind added to one needs matching cases in
 * the other two.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

/**
 * An instance built directly by the constructor has no target; invoke never reads this.target
 * itself, and only the copies returned by create carry the per-call argument that execute works
 * on.
 */
public final class DaoQueryTask extends TaggedItem implements Function2<Object, Object, Object> {

    /**
     * Set only by create. Its runtime type depends on kind: a SQLiteConnection for the SQL kinds, a
     * LoadState, Session, ResourceState or ResultHolder for the others.
     */
    public Object target;
    /**
     * Selects the job in invoke, create and execute; it is set once in the constructor and copied
     * into every task create makes. Values 0 to 28 each have their own case, and any other value
     * falls to the default case, which create turns into 29.
     */
    public final byte kind;

    /**
     * n and procedure go straight to TaggedItem; only kind is kept here, and target stays null
     * until create assigns it on the new task.
     */
    public DaoQueryTask(int n, Continuation procedure, byte kind) {
        super(n, procedure);

        this.kind = kind;
    }

    /**
     * Used by kind 28. Reads every ad_block_entity row, ordered by id, into FilterListEntity
     * objects, the same mapping kind 27 does inline. It declares Exception, so checked failures
     * reach execute's catch and leave through sneakyThrow. The statement is closed in the finally
     * block whether mapping succeeds or fails, so the caller never holds it.
     */
    private final Object loadAdBlockEntries(Object p) throws Exception {
        // The target is cast before unwrapAndThrow runs, so a target of the wrong type fails with
        // ClassCastException before p is looked at.
        SQLiteConnection connection = (SQLiteConnection) this.target;
        ViewUtils.unwrapAndThrow(p);
        SQLiteStatement statement = connection.prepare("SELECT * FROM ad_block_entity ORDER BY id");
        ArrayList<FilterListEntity> result;
        try {
            // Column positions are looked up by name once, before stepping, so SELECT * works
            // whatever order the table's columns are in; the lookups sit inside try, so the
            // statement is still closed if one of them throws.
            int index2 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "id");
            int index3 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "created_at");
            int index4 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_enabled");
            int index5 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "url");
            int index6 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "title");
            int index7 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "last_update");
            int index8 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "status");
            int index9 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "expire_hours");
            int index10 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "redirect_url");
            int index11 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "network_rule_size");
            int index12 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "cosmetic_rule_size");
            int index13 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "script_rule_size");
            int index14 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "invalid_rule_size");
            int index15 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "trusted");
            int index16 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "source");
            int index17 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "update_interval");
            int index18 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "metadata_json");
            // If the table is empty, the loop never runs and an empty list is returned rather than
            // null.
            result = new ArrayList<FilterListEntity>();
            while (statement.step()) {
                // Integer columns come back as long; id is narrowed to int, which keeps only the
                // low 32 bits.
                int id = (int) statement.getLong(index2);
                long createdAt = statement.getLong(index3);
                // Booleans are stored as integers and narrowed to int before the test, so a stored
                // 1 gives true, 0 gives false, and any value whose low 32 bits are non-zero gives
                // true.
                boolean isEnabled = ((int) statement.getLong(index4)) != 0;
                // url and title are read with getText and no isNull check, unlike the nullable
                // columns below, so the mapping handles them as always present.
                String url = statement.getText(index5);
                String title = statement.getText(index6);
                long lastUpdate = statement.getLong(index7);
                // The stored status integer is used as a position in FilterListStatus.statuses, so
                // stored numbers must match that list's order; for example, a stored 2 picks the
                // element at position 2.
                FilterListStatus status = (FilterListStatus) FilterListStatus.statuses.get((int) statement.getLong(index8));
                // Each nullable column is tested with isNull first and mapped to a null box,
                // because a bare getLong returns 0 for SQL NULL and could not tell the two apart.
                Integer expireHours = statement.isNull(index9) ? null : (int) statement.getLong(index9);
                String redirectUrl = statement.isNull(index10) ? null : statement.getText(index10);
                Integer networkRuleSize = statement.isNull(index11) ? null : (int) statement.getLong(index11);
                Integer cosmeticRuleSize = statement.isNull(index12) ? null : (int) statement.getLong(index12);
                Integer scriptRuleSize = statement.isNull(index13) ? null : (int) statement.getLong(index13);
                Integer invalidRuleSize = statement.isNull(index14) ? null : (int) statement.getLong(index14);
                boolean trusted = ((int) statement.getLong(index15)) != 0;
                String source = statement.isNull(index16) ? null : statement.getText(index16);
                // update_interval stays a full Long, while the other nullable numeric columns are
                // narrowed to Integer.
                Long updateInterval = statement.isNull(index17) ? null : statement.getLong(index17);
                String metadataJson = statement.isNull(index18) ? null : statement.getText(index18);
                // Arguments follow the FilterListEntity constructor order, which matches the order
                // in which the columns were read above.
                result.add(new FilterListEntity(id, createdAt, isEnabled, url, title, lastUpdate, status, expireHours, redirectUrl, networkRuleSize, cosmeticRuleSize, scriptRuleSize, invalidRuleSize, trusted, source, updateInterval, metadataJson));
            }
        } finally {
            // Closing in finally covers every exit: normal end of rows, a failed lookup and a
            // failed read.
            statement.close();
        }
        return result;
    }

    /**
     * Function2 entry point. obj must be the type the kind expects (SQLiteConnection, LoadState,
     * Session, DataStore State or ResultHolder) and procedure a Continuation; a mismatch throws
     * ClassCastException before any work. Each case builds a fresh task through create and runs it
     * at once, so this instance's own target is never touched and the same instance can be invoked
     * repeatedly.
     */
    @Override
    public final Object invoke(Object obj, Object procedure) {
        // Unit is both the resumed value passed to execute and the value returned directly for the
        // two delete kinds.
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Kind 0 returns the AdBlockEntryCount that execute builds for allow_pattern.
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
            case 1: {
                // Kind 1 returns only the enabled allow patterns; kind 2 returns all of them.
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
                // The result of the delete is dropped and Unit returned here; execute also returns
                // Unit for kind 3, so callers see the same value either way.
                return unit;
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Kinds 4 to 6 do for block_pattern what kinds 0 to 2 do for allow_pattern.
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
            case 7: {
                // Kinds 7, 8 and 10 to 14 all take a LoadState and differ only in their kind
                // number; execute gives each one the same LOADED test.
                LoadState state = (LoadState) obj;
                return ((DaoQueryTask) create((Continuation) procedure, state)).execute(unit);
            }
            case 8: {
                LoadState state = (LoadState) obj;
                return ((DaoQueryTask) create((Continuation) procedure, state)).execute(unit);
            }
            case 9: {
                // Kind 9 casts to Session; a null obj passes the cast, and execute then reports it
                // as false.
                Session session = (Session) obj;
                return ((DaoQueryTask) create((Continuation) procedure, session)).execute(unit);
            }
            case 10: {
                LoadState state = (LoadState) obj;
                return ((DaoQueryTask) create((Continuation) procedure, state)).execute(unit);
            }
            case 11: {
                LoadState state = (LoadState) obj;
                return ((DaoQueryTask) create((Continuation) procedure, state)).execute(unit);
            }
            case 12: {
                LoadState state = (LoadState) obj;
                return ((DaoQueryTask) create((Continuation) procedure, state)).execute(unit);
            }
            case 13: {
                LoadState state = (LoadState) obj;
                return ((DaoQueryTask) create((Continuation) procedure, state)).execute(unit);
            }
            case 14: {
                LoadState state = (LoadState) obj;
                return ((DaoQueryTask) create((Continuation) procedure, state)).execute(unit);
            }
            case 15: {
                // Kind 15 takes a DataStore State rather than a SQLite connection.
                androidx.datastore.core.State state = (androidx.datastore.core.State) obj;
                return ((DaoQueryTask) create((Continuation) procedure, state)).execute(unit);
            }
            case 16: {
                // Kinds 16 and 17 return the row counts of domain_rule and downloads.
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
            case 18: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
                // As with kind 3, the delete's own Unit is dropped and the shared Unit returned.
                return unit;
            }
            case 19: {
                // Kinds 19 to 24 all take a ResultHolder and run the same Failure test in execute.
                ResultHolder holder = (ResultHolder) obj;
                return ((DaoQueryTask) create((Continuation) procedure, holder)).execute(unit);
            }
            case 20: {
                ResultHolder holder = (ResultHolder) obj;
                return ((DaoQueryTask) create((Continuation) procedure, holder)).execute(unit);
            }
            case 21: {
                ResultHolder holder = (ResultHolder) obj;
                return ((DaoQueryTask) create((Continuation) procedure, holder)).execute(unit);
            }
            case 22: {
                ResultHolder holder = (ResultHolder) obj;
                return ((DaoQueryTask) create((Continuation) procedure, holder)).execute(unit);
            }
            case 23: {
                ResultHolder holder = (ResultHolder) obj;
                return ((DaoQueryTask) create((Continuation) procedure, holder)).execute(unit);
            }
            case 24: {
                ResultHolder holder = (ResultHolder) obj;
                return ((DaoQueryTask) create((Continuation) procedure, holder)).execute(unit);
            }
            case 25: {
                // Kind 25 returns the FilterListEntryCount for ad_block_entity; kinds 26 to 28
                // return FilterListEntity lists.
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
            case 26: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
            case 27: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
            case 28: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
            // Reached for kind 29 and any other value without a case. Like the SQL cases, it
            // expects a SQLiteConnection.
            default: {
                // The default case leads to the history row count in execute.
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ((DaoQueryTask) create((Continuation) procedure, connection)).execute(unit);
            }
        }
    }

    /**
     * Builds the task that execute runs: a new DaoQueryTask with 2 for n, the caller's
     * continuation, this task's kind and obj as its target. The kind is copied from this instance
     * rather than passed in, so invoke always gets back a task of its own kind. A kind outside 0
     * to 28 becomes 29 in the copy, which still lands on the default case in both other switches.
     */
    @Override
    public final Continuation create(Continuation procedure, Object obj) {
        switch (kind) {
            case 0: {
                // Every case passes the same n of 2 to the constructor.
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 0);
                // target is assigned after construction, so only the returned task carries obj;
                // the instance create is called on keeps its own target.
                task.target = obj;
                return task;
            }
            case 1: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 1);
                task.target = obj;
                return task;
            }
            case 2: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 2);
                task.target = obj;
                return task;
            }
            case 3: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 3);
                task.target = obj;
                return task;
            }
            case 4: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 4);
                task.target = obj;
                return task;
            }
            case 5: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 5);
                task.target = obj;
                return task;
            }
            case 6: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 6);
                task.target = obj;
                return task;
            }
            case 7: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 7);
                task.target = obj;
                return task;
            }
            case 8: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 8);
                task.target = obj;
                return task;
            }
            case 9: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 9);
                task.target = obj;
                return task;
            }
            case 10: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 10);
                task.target = obj;
                return task;
            }
            case 11: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 11);
                task.target = obj;
                return task;
            }
            case 12: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 12);
                task.target = obj;
                return task;
            }
            case 13: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 13);
                task.target = obj;
                return task;
            }
            case 14: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 14);
                task.target = obj;
                return task;
            }
            case 15: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 15);
                task.target = obj;
                return task;
            }
            case 16: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 16);
                task.target = obj;
                return task;
            }
            case 17: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 17);
                task.target = obj;
                return task;
            }
            case 18: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 18);
                task.target = obj;
                return task;
            }
            case 19: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 19);
                task.target = obj;
                return task;
            }
            case 20: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 20);
                task.target = obj;
                return task;
            }
            case 21: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 21);
                task.target = obj;
                return task;
            }
            case 22: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 22);
                task.target = obj;
                return task;
            }
            case 23: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 23);
                task.target = obj;
                return task;
            }
            case 24: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 24);
                task.target = obj;
                return task;
            }
            case 25: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 25);
                task.target = obj;
                return task;
            }
            case 26: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 26);
                task.target = obj;
                return task;
            }
            case 27: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 27);
                task.target = obj;
                return task;
            }
            case 28: {
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 28);
                task.target = obj;
                return task;
            }
            default: {
                // Any kind without a case is normalised to 29 here; for example, a kind of 30
                // yields a copy of kind 29.
                DaoQueryTask task = new DaoQueryTask(2, procedure, (byte) 29);
                task.target = obj;
                return task;
            }
        }
    }

    /**
     * Runs the job for this.kind against target, which create must have set. With a null target,
     * the SQL and ResultHolder kinds throw NullPointerException, while the LoadState, Session and
     * State kinds still return a Boolean. p is passed to ViewUtils.unwrapAndThrow in each case
     * before the result is produced.
     */
    @Override
    public final Object execute(Object p) {
        // This try spans the whole switch, so the IllegalStateException from the count cases,
        // SQLite errors and checked exceptions from loadAdBlockEntries all leave through
        // sneakyThrow unchanged.
        try {
            switch (kind) {
                case 0: {
                    ViewUtils.unwrapAndThrow(p);
                    // COUNT(is_enabled = 1 OR NULL) counts enabled rows: the expression is 1 where
                    // is_enabled is 1 and NULL otherwise, and COUNT skips NULLs. For example, rows
                    // with is_enabled 1, 0 and 1 give enabled 2 and total 3, so the result is
                    // AdBlockEntryCount(2, 3).
                    SQLiteStatement statement = ((SQLiteConnection) this.target).prepare("SELECT COUNT(is_enabled = 1 OR NULL) AS enabled, COUNT(*) AS total FROM allow_pattern");
                    try {
                        // An aggregate query without GROUP BY yields one row even on an empty
                        // table, so the throwing branch is not expected to run; if it does, the
                        // exception still passes through the finally that closes the statement.
                        if (statement.step()) {
                            // Columns are read by position, 0 for enabled and 1 for total,
                            // matching the SELECT list; the finally block closes the statement
                            // before this value reaches the caller.
                            AdBlockEntryCount result = new AdBlockEntryCount((int) statement.getLong(0), (int) statement.getLong(1));
                            return result;
                        } else {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'jp.prideto.berrybrowser.adblock.model.AdBlockEntryCount'.");
                        }
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    ViewUtils.unwrapAndThrow(p);
                    // Only rows with is_enabled = 1 are read, and with no ORDER BY the list
                    // follows whatever order SQLite returns.
                    SQLiteStatement statement = ((SQLiteConnection) this.target).prepare("SELECT * FROM allow_pattern WHERE is_enabled = 1");
                    // The list is created before try, so an empty result returns an empty list.
                    ArrayList<AllowPattern> result = new ArrayList<AllowPattern>();
                    try {
                        int index2 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "id");
                        int index3 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "created_at");
                        int index4 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_enabled");
                        int index5 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "pattern");
                        int index6 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_handcrafted");
                        while (statement.step()) {
                            int id = (int) statement.getLong(index2);
                            long createdAt = statement.getLong(index3);
                            boolean isEnabled = ((int) statement.getLong(index4)) != 0;
                            String pattern = statement.getText(index5);
                            // is_handcrafted is another integer-stored boolean, with any non-zero
                            // low 32 bits meaning true.
                            boolean isHandcrafted = ((int) statement.getLong(index6)) != 0;
                            result.add(new AllowPattern(id, createdAt, isEnabled, pattern, isHandcrafted));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 2: {
                    ViewUtils.unwrapAndThrow(p);
                    // Same mapping as kind 1 without the is_enabled filter, so disabled patterns
                    // are included.
                    SQLiteStatement statement = ((SQLiteConnection) this.target).prepare("SELECT * FROM allow_pattern");
                    ArrayList<AllowPattern> result = new ArrayList<AllowPattern>();
                    try {
                        int index2 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "id");
                        int index3 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "created_at");
                        int index4 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_enabled");
                        int index5 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "pattern");
                        int index6 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_handcrafted");
                        while (statement.step()) {
                            int id = (int) statement.getLong(index2);
                            long createdAt = statement.getLong(index3);
                            boolean isEnabled = ((int) statement.getLong(index4)) != 0;
                            String pattern = statement.getText(index5);
                            boolean isHandcrafted = ((int) statement.getLong(index6)) != 0;
                            result.add(new AllowPattern(id, createdAt, isEnabled, pattern, isHandcrafted));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 3: {
                    ViewUtils.unwrapAndThrow(p);
                    // Deletes every row in bitmap; one step runs the statement, and its Boolean
                    // result is ignored because DELETE returns no rows.
                    SQLiteStatement statement = ((SQLiteConnection) this.target).prepare("DELETE FROM bitmap");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Returns Unit; invoke discards this value and returns its own Unit.
                    return UnitResult.INSTANCE;
                }
                case 4: {
                    ViewUtils.unwrapAndThrow(p);
                    // Same counting expression as kind 0, applied to block_pattern.
                    SQLiteStatement statement = ((SQLiteConnection) this.target).prepare("SELECT COUNT(is_enabled = 1 OR NULL) AS enabled, COUNT(*) AS total FROM block_pattern");
                    try {
                        if (statement.step()) {
                            AdBlockEntryCount result = new AdBlockEntryCount((int) statement.getLong(0), (int) statement.getLong(1));
                            return result;
                        } else {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'jp.prideto.berrybrowser.adblock.model.AdBlockEntryCount'.");
                        }
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    ViewUtils.unwrapAndThrow(p);
                    // Block patterns have no is_handcrafted column, so four indexes are looked up
                    // instead of five.
                    SQLiteStatement statement = ((SQLiteConnection) this.target).prepare("SELECT * FROM block_pattern WHERE is_enabled = 1");
                    ArrayList<BlockPattern> result = new ArrayList<BlockPattern>();
                    try {
                        int index2 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "id");
                        int index3 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "created_at");
                        int index4 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_enabled");
                        int index5 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "pattern");
                        while(statement.step()) {
                            int id = (int)statement.getLong(index2);
                            long createdAt = statement.getLong(index3);
                            boolean isEnabled = ((int)statement.getLong(index4)) != 0;
                            String pattern = statement.getText(index5);
                            // BlockPattern takes pattern before isEnabled, which is the
                            // opposite order to AllowPattern.
                            result.add(new BlockPattern(id, createdAt, pattern, isEnabled));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 6: {
                    ViewUtils.unwrapAndThrow(p);
                    // Kind 6 reads every block_pattern row, enabled or not, in whatever order
                    // SQLite returns.
                    SQLiteStatement statement = ((SQLiteConnection) this.target).prepare("SELECT * FROM block_pattern");
                    ArrayList<BlockPattern> result = new ArrayList<BlockPattern>();
                    try {
                        int index2 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "id");
                        int index3 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "created_at");
                        int index4 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_enabled");
                        int index5 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "pattern");
                        while(statement.step()) {
                            int id = (int)statement.getLong(index2);
                            long createdAt = statement.getLong(index3);
                            boolean isEnabled = ((int)statement.getLong(index4)) != 0;
                            String pattern = statement.getText(index5);
                            result.add(new BlockPattern(id, createdAt, pattern, isEnabled));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 7: {
                    // Kinds 7 and 8 return a boxed Boolean that is true only when the state is
                    // LoadState.LOADED; a null target gives false.
                    LoadState isLoaded = ((LoadState) this.target);
                    ViewUtils.unwrapAndThrow(p);
                    return isLoaded == LoadState.LOADED;
                }
                case 8: {
                    LoadState isLoaded = ((LoadState) this.target);
                    ViewUtils.unwrapAndThrow(p);
                    return isLoaded == LoadState.LOADED;
                }
                case 9:
                    ViewUtils.unwrapAndThrow(p);
                    // True when the target Session is non-null.
                    return ((Session) this.target) != null;
                case 10: {
                    // Kinds 10 to 14 run the same LOADED comparison as kinds 7 and 8.
                    LoadState isLoading = ((LoadState) this.target);
                    ViewUtils.unwrapAndThrow(p);
                    return isLoading == LoadState.LOADED;
                }
                case 11: {
                    LoadState isLoading = ((LoadState) this.target);
                    ViewUtils.unwrapAndThrow(p);
                    return isLoading == LoadState.LOADED;
                }
                case 12: {
                    LoadState isLoading = ((LoadState) this.target);
                    ViewUtils.unwrapAndThrow(p);
                    return isLoading == LoadState.LOADED;
                }
                case 13: {
                    LoadState isLoading = ((LoadState) this.target);
                    ViewUtils.unwrapAndThrow(p);
                    return isLoading == LoadState.LOADED;
                }
                case 14: {
                    LoadState isLoading = ((LoadState) this.target);
                    ViewUtils.unwrapAndThrow(p);
                    return isLoading == LoadState.LOADED;
                }
                case 15: {
                    // Returns true for any DataStore state that is not a Data instance, including
                    // a null target, and false once the state is Data.
                    androidx.datastore.core.State state = (androidx.datastore.core.State) this.target;
                    ViewUtils.unwrapAndThrow(p);
                    return !(state instanceof androidx.datastore.core.Data);
                }
                case 16: {
                    // The connection is read into a local before unwrapAndThrow, as in kind 17 and
                    // the default case.
                    SQLiteConnection connection = (SQLiteConnection) this.target;
                    ViewUtils.unwrapAndThrow(p);
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM domain_rule");
                    int count;
                    try {
                        // COUNT(*) yields one row, so step normally succeeds; if it returns false,
                        // the count falls back to 0.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } catch (Throwable e) {
                        statement.close();
                        throw e;
                    }
                    return FileUtils2.getCount(statement, count);
                }
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) this.target;
                    ViewUtils.unwrapAndThrow(p);
                    // Kind 17 counts every downloads row, incognito ones included.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM downloads");
                    int count;
                    try {
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } catch (Throwable e) {
                        statement.close();
                        throw e;
                    }
                    return FileUtils2.getCount(statement, count);
                }
                case 18: {
                    ViewUtils.unwrapAndThrow(p);
                    // Deletes only rows whose incognito column equals 1; all other downloads stay.
                    SQLiteStatement statement = ((SQLiteConnection) this.target).prepare("DELETE FROM downloads WHERE incognito = 1");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return UnitResult.INSTANCE;
                }
                case 19: {
                    ResultHolder holder = (ResultHolder) this.target;
                    ViewUtils.unwrapAndThrow(p);
                    // True when the holder's value is a Failure instance. Any other value,
                    // including null, gives false, while a null holder throws
                    // NullPointerException.
                    return holder.value instanceof Failure;
                }
                case 20: {
                    // Kinds 20 to 24 run exactly the same test as kind 19.
                    ResultHolder holder = (ResultHolder) this.target;
                    ViewUtils.unwrapAndThrow(p);
                    return holder.value instanceof Failure;
                }
                case 21: {
                    ResultHolder holder = (ResultHolder) this.target;
                    ViewUtils.unwrapAndThrow(p);
                    return holder.value instanceof Failure;
                }
                case 22: {
                    ResultHolder holder = (ResultHolder) this.target;
                    ViewUtils.unwrapAndThrow(p);
                    return holder.value instanceof Failure;
                }
                case 23: {
                    ResultHolder holder = (ResultHolder) this.target;
                    ViewUtils.unwrapAndThrow(p);
                    return holder.value instanceof Failure;
                }
                case 24: {
                    ResultHolder holder = (ResultHolder) this.target;
                    ViewUtils.unwrapAndThrow(p);
                    return holder.value instanceof Failure;
                }
                case 25: {
                    ViewUtils.unwrapAndThrow(p);
                    // Three counts in one pass: enabled uses the same OR NULL expression, failed
                    // counts rows whose status is 2, and total counts all rows.
                    SQLiteStatement statement = ((SQLiteConnection) this.target).prepare("SELECT COUNT(is_enabled = 1 OR NULL) AS enabled, COUNT(status = 2 OR NULL) AS failed, COUNT(*) AS total FROM ad_block_entity");
                    try {
                        if (statement.step()) {
                            int enabled = (int) statement.getLong(0);
                            int failed = (int) statement.getLong(1);
                            int total = (int) statement.getLong(2);
                            // The constructor takes total before failed, the reverse of the column
                            // order; for example, enabled 4, failed 1 and total 6 become
                            // FilterListEntryCount(4, 6, 1).
                            FilterListEntryCount result = new FilterListEntryCount(enabled, total, failed);
                            return result;
                        } else {
                            // As in kinds 0 and 4, this branch is reached only if the aggregate
                            // returns no row.
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'jp.prideto.berrybrowser.adblock.model.FilterListEntryCount'.");
                        }
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    ViewUtils.unwrapAndThrow(p);
                    // Same mapping as loadAdBlockEntries, limited to enabled rows and still
                    // ordered by id.
                    SQLiteStatement statement = ((SQLiteConnection) this.target).prepare("SELECT * FROM ad_block_entity WHERE is_enabled = 1 ORDER BY id");
                    // The list is made before try here, while loadAdBlockEntries makes it inside;
                    // either way an empty result returns an empty list.
                    ArrayList<FilterListEntity> result = new ArrayList<FilterListEntity>();
                    try {
                        int index2 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "id");
                        int index3 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "created_at");
                        int index4 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_enabled");
                        int index5 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "url");
                        int index6 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "title");
                        int index7 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "last_update");
                        int index8 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "status");
                        int index9 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "expire_hours");
                        int index10 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "redirect_url");
                        int index11 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "network_rule_size");
                        int index12 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "cosmetic_rule_size");
                        int index13 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "script_rule_size");
                        int index14 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "invalid_rule_size");
                        int index15 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "trusted");
                        int index16 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "source");
                        int index17 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "update_interval");
                        int index18 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "metadata_json");
                        while(statement.step()) {
                            int id = (int)statement.getLong(index2);
                            long createdAt = statement.getLong(index3);
                            boolean isEnabled = ((int)statement.getLong(index4)) != 0;
                            String url = statement.getText(index5);
                            String title = statement.getText(index6);
                            long lastUpdate = statement.getLong(index7);
                            // As in loadAdBlockEntries, the stored status number must be a valid
                            // position in FilterListStatus.statuses.
                            FilterListStatus status = (FilterListStatus) FilterListStatus.statuses.get(((int)statement.getLong(index8)));
                            Integer expireHours = statement.isNull(index9) ? null : (int)statement.getLong(index9);
                            String redirectUrl = statement.isNull(index10) ? null : statement.getText(index10);
                            Integer networkRuleSize = statement.isNull(index11) ? null : (int)statement.getLong(index11);
                            Integer cosmeticRuleSize = statement.isNull(index12) ? null : (int)statement.getLong(index12);
                            Integer scriptRuleSize = statement.isNull(index13) ? null : (int)statement.getLong(index13);
                            Integer invalidRuleSize = statement.isNull(index14) ? null : (int)statement.getLong(index14);
                            boolean trusted = ((int)statement.getLong(index15)) != 0;
                            String source = statement.isNull(index16) ? null : statement.getText(index16);
                            Long updateInterval = statement.isNull(index17) ? null : statement.getLong(index17);
                            String metadataJson = statement.isNull(index18) ? null : statement.getText(index18);
                            result.add(new FilterListEntity(id, createdAt, isEnabled, url, title, lastUpdate, status, expireHours, redirectUrl, networkRuleSize, cosmeticRuleSize, scriptRuleSize, invalidRuleSize, trusted, source, updateInterval, metadataJson));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 27: {
                    ViewUtils.unwrapAndThrow(p);
                    // Kind 27 runs the same query and mapping as loadAdBlockEntries, which kind 28
                    // calls, so the two kinds give equal lists for the same table contents.
                    SQLiteStatement statement = ((SQLiteConnection) this.target).prepare("SELECT * FROM ad_block_entity ORDER BY id");
                    ArrayList<FilterListEntity> result = new ArrayList<FilterListEntity>();
                    try {
                        int index2 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "id");
                        int index3 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "created_at");
                        int index4 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "is_enabled");
                        int index5 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "url");
                        int index6 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "title");
                        int index7 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "last_update");
                        int index8 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "status");
                        int index9 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "expire_hours");
                        int index10 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "redirect_url");
                        int index11 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "network_rule_size");
                        int index12 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "cosmetic_rule_size");
                        int index13 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "script_rule_size");
                        int index14 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "invalid_rule_size");
                        int index15 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "trusted");
                        int index16 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "source");
                        int index17 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "update_interval");
                        int index18 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "metadata_json");
                        while(statement.step()) {
                            int id = (int)statement.getLong(index2);
                            long createdAt = statement.getLong(index3);
                            boolean isEnabled = ((int)statement.getLong(index4)) != 0;
                            String url = statement.getText(index5);
                            String title = statement.getText(index6);
                            long lastUpdate = statement.getLong(index7);
                            FilterListStatus status = (FilterListStatus) FilterListStatus.statuses.get(((int)statement.getLong(index8)));
                            Integer expireHours = statement.isNull(index9) ? null : (int)statement.getLong(index9);
                            String redirectUrl = statement.isNull(index10) ? null : statement.getText(index10);
                            Integer networkRuleSize = statement.isNull(index11) ? null : (int)statement.getLong(index11);
                            Integer cosmeticRuleSize = statement.isNull(index12) ? null : (int)statement.getLong(index12);
                            Integer scriptRuleSize = statement.isNull(index13) ? null : (int)statement.getLong(index13);
                            Integer invalidRuleSize = statement.isNull(index14) ? null : (int)statement.getLong(index14);
                            boolean trusted = ((int)statement.getLong(index15)) != 0;
                            String source = statement.isNull(index16) ? null : statement.getText(index16);
                            Long updateInterval = statement.isNull(index17) ? null : statement.getLong(index17);
                            String metadataJson = statement.isNull(index18) ? null : statement.getText(index18);
                            result.add(new FilterListEntity(id, createdAt, isEnabled, url, title, lastUpdate, status, expireHours, redirectUrl, networkRuleSize, cosmeticRuleSize, scriptRuleSize, invalidRuleSize, trusted, source, updateInterval, metadataJson));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 28:
                    // Delegates to the helper; a checked Exception from it is caught by the outer
                    // catch below.
                    return loadAdBlockEntries(p);
                default: {
                    // Reached for kind 29 and any kind without a case: counts history rows with
                    // the same close-on-failure handling as kinds 16 and 17.
                    SQLiteConnection connection = (SQLiteConnection) this.target;
                    ViewUtils.unwrapAndThrow(p);
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM history");
                    int count;
                    try {
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } catch (Throwable e) {
                        statement.close();
                        throw e;
                    }
                    return FileUtils2.getCount(statement, count);
                }
            }
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword is there so the compiler sees this
            // catch as a complete exit from execute.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable object is
        // thrown as is, whatever its checked type.
        throw (T) thrown;
    }
}
