/*
 * Runs one of four operations on an SQLiteConnection, picked by kind: 0 calls updateRows on
 * primaryIndex, 1 calls queryRows on cache, 2 calls deleteRows on secondaryIndex, and any other
 * kind calls deleteRows on tertiaryIndex. Both deletes take the collection as an Iterable and
 * return Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.Collection;
import kotlin.Unit;

public final class TransactionCallback implements u32 {
    public final int kind;
    public final CollectionStoreImpl dao;
    public final Collection items;

    public TransactionCallback(CollectionStoreImpl collectionStoreImpl, Collection collection, int i) {
        this.kind = i;
        this.dao = collectionStoreImpl;
        this.items = collection;
    }

    @Override
    public final Object l(Object obj) {
        Object updateRows;
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                xi2.S(_connection, "_connection");
                // Whatever updateRows or queryRows return becomes the result of l.
                updateRows = this.dao.primaryIndex.updateRows(_connection, this.items);
                break;
            case 1:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                xi2.S(_connection2, "_connection");
                updateRows = this.dao.cache.queryRows(_connection2, this.items);
                break;
            case 2:
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                xi2.S(_connection3, "_connection");
                // Delete kinds return Unit.INSTANCE instead of a result from the rows.
                this.dao.secondaryIndex.deleteRows(_connection3, (Iterable) this.items);
                return Unit.INSTANCE;
            // Any kind other than 0 to 2 deletes through tertiaryIndex.
            default:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                xi2.S(_connection4, "_connection");
                this.dao.tertiaryIndex.deleteRows(_connection4, (Iterable) this.items);
                return Unit.INSTANCE;
        }
        return updateRows;
    }
}
