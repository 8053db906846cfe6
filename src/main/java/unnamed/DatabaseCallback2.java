// Named only by the Koin definitions that build the history (kind 0), query history (1), request log (2) and site settings
// (3) databases: a Room open callback added before build(). No file shows what it runs, so it keeps its kind and adds
// nothing to Room's own create/open steps.
package unnamed;

import androidx.room.RoomDatabase;

public final class DatabaseCallback2 extends RoomDatabase.Callback {
    public final byte kind;

    public DatabaseCallback2(byte kind) {
        this.kind = kind;
    }
}
