/*
 * Wraps one batch write of a collection into the store so it can be passed around as a u32 and
 * later run against the database connection handed to l.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.Collection;
import kotlin.Unit;

public final class ConnectionAction implements u32 {
    public final int kind;
    public final ArticleDaoImpl store;
    public final Collection items;

    public ConnectionAction(ArticleDaoImpl store, Collection items, int kind) {
        this.kind = kind;
        this.store = store;
        this.items = items;
    }

    /**
     * kind picks the adapter: 0 updates, 1 deletes, 2 inserts, and any other value upserts. Update
     * and delete return Unit.INSTANCE; insert and upsert return the adapter's own result.
     */
    @Override
    public final Object l(Object connection) {
        int kind = this.kind;
        // The argument must be an SQLiteConnection; any other object fails here with
        // ClassCastException before any adapter runs.
        SQLiteConnection connection2 = (SQLiteConnection) connection;
        if (kind == 1) {
            xi2.S(connection2, "_connection");
            // The update and delete adapters receive the collection cast to Iterable, while insert
            // and upsert receive it as the Collection itself.
            this.store.deleteAdapter.E(connection2, (Iterable) this.items);
            return Unit.INSTANCE;
        } else if (kind == 0) {
            xi2.S(connection2, "_connection");
            this.store.updateAdapter.E(connection2, (Iterable) this.items);
            return Unit.INSTANCE;
        } else if (kind == 2) {
            xi2.S(connection2, "_connection");
            return this.store.insertionAdapter.s(connection2, this.items);
        } else {
            xi2.S(connection2, "_connection");
            return this.store.upsertionAdapter.L(connection2, this.items);
        }
    }
}
