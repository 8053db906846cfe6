/*
 * Unit of database work run against an SQLiteConnection, applying the stored collection to one
 * part of a SyncRepository. operation 0 inserts through cacheA and returns its result. Operations
 * 1 and 2 apply the items through mutexB and mutexA and return Unit. Any other value upserts
 * through retryPolicy and returns its result.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionTask implements Function1 {
    public final int operation;
    public final SyncRepository store;
    public final Collection items;

    public ConnectionTask(SyncRepository syncRepository, Collection collection, int operation) {
        this.operation = operation;
        this.store = syncRepository;
        this.items = collection;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object connection) {
        int operation = this.operation;
        SQLiteConnection databaseConnection = (SQLiteConnection) connection;
        switch (operation) {
            case 0:
                // Each branch first rejects a null connection, throwing before the repository is
                // touched.
                Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                return this.store.cacheA.insertAll(databaseConnection, this.items);
            case 1:
                Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                // The items are passed as an Iterable here; a Collection always is one, so this
                // cast cannot fail.
                this.store.mutexB.applyAll(databaseConnection, (Iterable) this.items);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                this.store.mutexA.applyAll(databaseConnection, (Iterable) this.items);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                return this.store.retryPolicy.upsertAll(databaseConnection, this.items);
        }
    }
}
