/*
 * Couples a WorkDatabase_Impl with a TableChangeTracker that watches the given tables. The tracker
 * is handed a function reference to notifyInvalidatedObservers, so invalidations it reports are
 * routed back through this helper. Once every field is assigned, the helper installs a refresh
 * callback on the tracker. awaitInvalidation hands the waiting to the tracker only under
 * conditions read from the database.
 */
package unnamed;

import kotlin.Unit;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationHelper {
    public final WorkDatabase_Impl database;
    public final Object monitor;
    public final TableChangeTracker tracker;
    public final LinkedHashMap observers;
    public final ReentrantLock lock;
    public final ValueSupplier2 readLockHolder;
    public final ValueSupplier2 writeLockHolder;

    public InvalidationHelper(WorkDatabase_Impl workDatabase_Impl, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, String... strArr) {
        this.database = workDatabase_Impl;
        // The tracker receives both maps, the table names and the database's k value, along with
        // the callback reference bound to this helper.
        TableChangeTracker invalidationTracker = new TableChangeTracker(workDatabase_Impl, linkedHashMap, linkedHashMap2, strArr, workDatabase_Impl.k, new NativeFunctionRef(1, this, InvalidationHelper.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte) 21));
        this.tracker = invalidationTracker;
        this.observers = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.readLockHolder = new ValueSupplier2(this, (byte) 28);
        this.writeLockHolder = new ValueSupplier2(this, (byte) 29);
        Collections.newSetFromMap(new IdentityHashMap<>());
        this.monitor = new Object();
        // This is assigned last, after observers, lock, both ValueSupplier2 holders and monitor
        // are set, so the callback runs against a fully built helper.
        invalidationTracker.refreshCallback = new ServiceFactory(this, (byte) 21);
    }

    /**
     * Waits on the tracker unless database.k() is true and database.n() is false. Returns
     * COROUTINE_SUSPENDED when the tracker suspends, otherwise Unit.INSTANCE.
     */
    public final Object awaitInvalidation(TaggedItem taggedItem) {
        WorkDatabase workDatabase = this.database;
        if (!workDatabase.k() || workDatabase.n()) {
            Object obj = this.tracker.awaitInvalidation(taggedItem);
            if (obj == CoroutineState.COROUTINE_SUSPENDED) {
                return obj;
            }
        }
        return Unit.INSTANCE;
    }
}
