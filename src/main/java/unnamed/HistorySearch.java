/*
 * Coroutine body that finds history entries matching a text query, keeping at most limit results.
 * The mode byte, fixed by the constructor used, picks the path: mode 0 filters the change sequence
 * of a HistoryStore held by a LazyState, and mode 1 runs a LIKE query on the SQLiteConnection
 * passed as invoke's first argument. invoke calls create to get a fresh instance bound to the
 * continuation and runs it at once with Unit. create carries query, limit and since over, and in
 * mode 1 it stores the connection in source for invokeSuspend to read.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;

public final class HistorySearch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to 0 by the LazyState constructor and to 1 by the long-first constructor. create, invoke
     * and invokeSuspend all switch on it, and any non-zero value takes the mode 1 path.
     */
    public final byte mode;
    public final long since;
    public final String query;
    public final int limit;
    /**
     * Holds the LazyState in mode 0; in mode 1 it holds the SQLiteConnection that create copies
     * in.
     */
    public Object source;
    /** The entry matcher SwitchLambda kind 1 (no creator) reads: a lazy no file sets. */
    public kotlin.Lazy matcher;

    public HistorySearch(String str, LazyState cacheState, int i, long j,
                         Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.query = str;
        this.source = cacheState;
        this.limit = i;
        this.since = j;
    }

    @Override
    public final Continuation create(Object source, Continuation completion) {
        switch (this.mode) {
            case 0:
                // Mode 0 keeps its own LazyState and ignores the scope passed as source.
                LazyState cacheState = (LazyState) this.source;
                HistorySearch restricted =
                        new HistorySearch(this.query, cacheState, this.limit, this.since, completion);
                return restricted;
            default:
                String historyQuery = this.query;
                int limit = this.limit;
                HistorySearch historyCall =
                        new HistorySearch(this.since, historyQuery, limit, completion);
                historyCall.source = source;
                return historyCall;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    FragmentUtils.unwrapAndThrow(obj);
                    AllFilter action = new AllFilter(this.query, false);
                    LazyState cacheState = (LazyState) this.source;
                    Sequence changes = ((HistoryStore) cacheState.cache).changes.asStream();
                    // A since of -1 means no time filter; any other value keeps only the changes
                    // that pass TimeFilter(since).
                    Sequence stream = this.since != -1L
                            ? Sequences.filter(changes, new TimeFilter(this.since, (byte) 0))
                            : changes;
                    // The query filter runs first, then the kind 7 filter. take then cuts the
                    // result to at most limit entries before toList collects it.
                    stream = Sequences.filter(stream, new DispatchCallback(cacheState, action, (byte) 1));
                    stream = Sequences.filter(stream, new ActionDispatcher3((byte) 7));
                    return Sequences.toList(Sequences.take(stream, this.limit));
                }
                default: {
                    SQLiteConnection command = (SQLiteConnection) this.source;
                    FragmentUtils.unwrapAndThrow(obj);
                    // title, normalized_title and url are each matched as substrings, with '$' as
                    // the LIKE escape character. The query is bound as given, so a % or _ in it
                    // acts as a wildcard unless preceded by $. Only rows with time strictly
                    // greater than since are kept, newest first, up to limit rows.
                    SQLiteStatement sqLiteStatement = command.prepare(
                            "SELECT * FROM history WHERE time > ? AND"
                                    + "(title LIKE '%' || ? || '%' ESCAPE '$' OR"
                                    + " normalized_title LIKE '%' || ? || '%' ESCAPE '$' OR"
                                    + " url LIKE '%' || ? || '%' ESCAPE '$')"
                                    + "ORDER BY time DESC LIMIT ?");
                    ArrayList destination;
                    try {
                        // Parameters are bound in the order the ? marks appear: since, the query
                        // three times, then limit.
                        sqLiteStatement.bindLong(1, this.since);
                        sqLiteStatement.bindText(2, this.query);
                        sqLiteStatement.bindText(3, this.query);
                        sqLiteStatement.bindText(4, this.query);
                        sqLiteStatement.bindLong(5, this.limit);
                        // Column positions are looked up by name once, before any row is read.
                        int idxId = ClipboardUtils.getColumnIndexOrThrow(sqLiteStatement, "id");
                        int idxCreatedAt = ClipboardUtils.getColumnIndexOrThrow(sqLiteStatement, "created_at");
                        int idxTitle = ClipboardUtils.getColumnIndexOrThrow(sqLiteStatement, "title");
                        int idxUrl = ClipboardUtils.getColumnIndexOrThrow(sqLiteStatement, "url");
                        int idxTime = ClipboardUtils.getColumnIndexOrThrow(sqLiteStatement, "time");
                        int idxNormalizedTitle = ClipboardUtils.getColumnIndexOrThrow(sqLiteStatement, "normalized_title");
                        destination = new ArrayList<>();
                        while (sqLiteStatement.step()) {
                            // Each row becomes a HistoryEntity. The id is narrowed from long to
                            // int. title and normalized_title may be null, while url is read as
                            // text directly.
                            destination.add(new HistoryEntity((int) sqLiteStatement.getLong(idxId),
                                    sqLiteStatement.getLong(idxCreatedAt),
                                    sqLiteStatement.isNull(idxTitle) ? null : sqLiteStatement.getText(idxTitle),
                                    sqLiteStatement.getText(idxUrl),
                                    sqLiteStatement.getLong(idxTime),
                                    sqLiteStatement.isNull(idxNormalizedTitle) ? null : sqLiteStatement.getText(idxNormalizedTitle)));
                        }
                    } finally {
                        // The statement is closed in finally, so a failed bind or step still
                        // releases it.
                        sqLiteStatement.close();
                    }
                    return destination;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The outer throw only ends the method for the compiler, and
            // the original throwable, checked or not, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    public HistorySearch(long since, String query, int limit, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.since = since;
        this.query = query;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((HistorySearch) create(scope, (Continuation) obj2)).invokeSuspend(unit);
            }
            default: {
                SQLiteConnection command = (SQLiteConnection) obj;
                return ((HistorySearch) create(command, (Continuation) obj2)).invokeSuspend(unit);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
