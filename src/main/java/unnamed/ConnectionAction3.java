/*
 * Runs one store operation on a SQLite connection for a CollectionRepository, passing the stored
 * AdBlockEntity as the argument. storeType, fixed at construction, picks the store. Values 0 and 2
 * run execute on sessionStore or eventStore and return Unit. Value 1 returns the result of
 * bufferedStore.fetch, and any other value returns queryStore.query.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConnectionAction3 implements Executable {
    public final CollectionRepository database;
    public final AdBlockEntity queryDefinition;
    public final int storeType;

    public ConnectionAction3(CollectionRepository collectionRepository, AdBlockEntity adblockEntity, int id) {
        this.storeType = id;
        this.database = collectionRepository;
        this.queryDefinition = adblockEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.storeType;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Every branch checks the connection first, so a null connection fails with Kotlin's
        // null-parameter exception before any store is touched, whatever storeType holds.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.database.sessionStore.execute(connection, this.queryDefinition);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.database.bufferedStore.fetch(connection, this.queryDefinition);
            case 2:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.database.eventStore.execute(connection, this.queryDefinition);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.database.queryStore.query(connection, this.queryDefinition);
        }
    }
}
