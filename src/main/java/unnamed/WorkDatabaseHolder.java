/*
 * Pairs a WorkDatabase with a DatabaseHelper that the constructor creates with the byte 3, one
 * helper per holder.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase databaseInstance;
    public final DatabaseHelper helper;

    public WorkDatabaseHolder(final WorkDatabase databaseInstance) {
        this.databaseInstance = databaseInstance;
        this.helper = new DatabaseHelper((byte) 3);
    }
}
