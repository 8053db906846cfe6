/*
 * Suspend block that stamps a cached entry's last-requested time in SQLite. kind9 picks the table:
 * 0 updates bitmap and any other value updates mapping. invoke builds a fresh copy bound to the
 * given connection through create and runs its body at once with Unit, so the instance invoke is
 * called on only carries requestedAt and entryId. The body prepares one UPDATE, binds the time and
 * the id, steps it and closes the statement.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;

public final class TouchLastRequestedSuspend extends SuspendBlock implements TwoArgFunction {
    /**
     * The connection attached by create; null on an instance made by the constructor alone.
     */
    public Object database;
    public final byte kind9;
    public final long requestedAt;
    public final int entryId;

    public TouchLastRequestedSuspend(long requestedAt, int entryId, Continuation eventChannel, byte b) {
        super(2, eventChannel);
        this.kind9 = b;
        this.requestedAt = requestedAt;
        this.entryId = entryId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (this.kind9) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                Continuation eventChannel = (Continuation) obj2;
                ((TouchLastRequestedSuspend) create(eventChannel, connection)).invokeSuspend(unit);
                return unit;
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                Continuation eventChannel2 = (Continuation) obj2;
                ((TouchLastRequestedSuspend) create(eventChannel2, connection2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation eventChannel, Object obj) {
        switch (this.kind9) {
            case 0:
                TouchLastRequestedSuspend bitmapTouch = new TouchLastRequestedSuspend(this.requestedAt, this.entryId, eventChannel, (byte) 0);
                // The copy keeps the time, id and table choice and takes the connection as its
                // database.
                bitmapTouch.database = obj;
                return bitmapTouch;
            default:
                TouchLastRequestedSuspend mappingTouch = new TouchLastRequestedSuspend(this.requestedAt, this.entryId, eventChannel, (byte) 1);
                mappingTouch.database = obj;
                return mappingTouch;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.Unit unit = UnitResult.INSTANCE;
            switch (this.kind9) {
                case 0:
                    // The incoming result is passed to this call first; the UPDATE runs only if it
                    // returns normally.
                    ViewUtils.unwrapAndThrow(obj);
                    long j = this.requestedAt;
                    int i = this.entryId;
                    SQLiteStatement statement = ((SQLiteConnection) this.database).prepare("UPDATE bitmap SET last_requested_at = ? WHERE id = ?");
                    try {
                        // Parameters are 1-based: 1 is the timestamp, 2 the entry id, widened from
                        // int to long.
                        statement.bindLong(1, j);
                        statement.bindLong(2, i);
                        statement.step();
                    } finally {
                        // Closed in finally, so a failing step still releases the statement.
                        statement.close();
                    }
                    return unit;
                default:
                    ViewUtils.unwrapAndThrow(obj);
                    long j2 = this.requestedAt;
                    int i2 = this.entryId;
                    // Same update against the mapping table.
                    SQLiteStatement statement2 = ((SQLiteConnection) this.database).prepare("UPDATE mapping SET last_requested_at = ? WHERE id = ?");
                    try {
                        statement2.bindLong(1, j2);
                        statement2.bindLong(2, i2);
                        statement2.step();
                    } finally {
                        statement2.close();
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
