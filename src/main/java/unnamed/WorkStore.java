/*
 * Pairs the given WorkDatabase with a new re1 created with kind 5, and only stores the two.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkStore {
    public final WorkDatabase database;
    public final re1 tracker;

    public WorkStore(WorkDatabase workDatabase) {
        this.database = workDatabase;
        this.tracker = new re1((byte)5);
    }
}
