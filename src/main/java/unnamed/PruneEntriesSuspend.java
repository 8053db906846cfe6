/*
 * A suspend lambda with a receiver whose kind selects one maintenance step. Kind 0 deletes bitmap
 * rows whose last_requested_at is before the cutoff. Kind 2 does the same for mapping rows, and
 * any other kind deletes request_log rows by created_at. Kind 1 instead stores the long under
 * "parent_id" in MutablePreferences. create builds a copy with the receiver bound, and invoke runs
 * that copy and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;

public final class PruneEntriesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so it stays null on an instance built directly. invokeSuspend must
     * therefore run on a copy made by create.
     */
    public Object receiver;
    public final byte kind;
    /**
     * For kind 1 this long is written as a preference value, not compared as a cutoff.
     */
    public final long cutoffTimestamp;

    public PruneEntriesSuspend(long cutoffTimestamp, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.cutoffTimestamp = cutoffTimestamp;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Kinds above 2 become 3, which takes the request_log branch.
        switch (this.kind) {
            case 0: {
                PruneEntriesSuspend prune = new PruneEntriesSuspend(this.cutoffTimestamp, continuation, (byte) 0);
                prune.receiver = value;
                return prune;
            }
            case 1: {
                PruneEntriesSuspend prune = new PruneEntriesSuspend(this.cutoffTimestamp, continuation, (byte) 1);
                prune.receiver = value;
                return prune;
            }
            case 2: {
                PruneEntriesSuspend prune = new PruneEntriesSuspend(this.cutoffTimestamp, continuation, (byte) 2);
                prune.receiver = value;
                return prune;
            }
            default: {
                PruneEntriesSuspend prune = new PruneEntriesSuspend(this.cutoffTimestamp, continuation, (byte) 3);
                prune.receiver = value;
                return prune;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        // The value is cast to the type the kind expects, with a preferences object for kind 1 and
        // a connection otherwise. A wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ((PruneEntriesSuspend) create((SQLiteConnection) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PruneEntriesSuspend) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((PruneEntriesSuspend) create((SQLiteConnection) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((PruneEntriesSuspend) create((SQLiteConnection) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) this.receiver;
                    FragmentUtils.unwrapAndThrow(result);
                    // The comparison is strict, so a row equal to the cutoff is kept. Example:
                    // with cutoff 1000, a row at 999 is deleted and a row at 1000 stays.
                    SQLiteStatement compiledStatement = connection.prepare("DELETE FROM bitmap WHERE last_requested_at < ?");
                    try {
                        // Binding indices start at 1 for the single placeholder.
                        compiledStatement.bindLong(1, this.cutoffTimestamp);
                        compiledStatement.step();
                    } finally {
                        // Closing in finally frees the statement even when step throws.
                        compiledStatement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
                    FragmentUtils.unwrapAndThrow(result);
                    // Creates the key inline and boxes the long. Any existing "parent_id" value is
                    // overwritten.
                    mutablePreferences.set(new Preferences.Key("parent_id"), new Long(this.cutoffTimestamp));
                    return Unit.INSTANCE;
                }
                case 2: {
                    SQLiteConnection connection2 = (SQLiteConnection) this.receiver;
                    FragmentUtils.unwrapAndThrow(result);
                    SQLiteStatement compiledStatement2 = connection2.prepare("DELETE FROM mapping WHERE last_requested_at < ?");
                    try {
                        compiledStatement2.bindLong(1, this.cutoffTimestamp);
                        compiledStatement2.step();
                    } finally {
                        compiledStatement2.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    SQLiteConnection connection3 = (SQLiteConnection) this.receiver;
                    FragmentUtils.unwrapAndThrow(result);
                    // This table is pruned by created_at, not by last_requested_at like the other
                    // two.
                    SQLiteStatement compiledStatement3 = connection3.prepare("DELETE FROM request_log WHERE created_at < ?");
                    try {
                        compiledStatement3.bindLong(1, this.cutoffTimestamp);
                        compiledStatement3.step();
                    } finally {
                        compiledStatement3.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type, including
            // SQLite errors.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
