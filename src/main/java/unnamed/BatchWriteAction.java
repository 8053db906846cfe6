/*
 * Runs one batch write against a database through a given SQLite connection, choosing the write by
 * the id fixed at construction: 0 updates, 1 inserts, 2 deletes and any other id upserts. Each
 * branch casts the argument to SQLiteConnection, rejects null through checkNotNullParameter, then
 * hands the whole collection to the matching adapter of the database.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;

import java.util.Collection;

public final class BatchWriteAction implements Invokable1 {
    public final RoomDatabase3 database;
    /**
     * Given whole to one adapter call: as an Iterable for update and delete, as a Collection for
     * insert and upsert.
     */
    public final Collection items;
    public final int id;

    public BatchWriteAction(final RoomDatabase3 database, final Collection items, final int id) {
        super();
        this.id = id;
        this.database = database;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object rawConnection) {
        switch (this.id) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) rawConnection;
                BarsController.checkNotNullParameter(_connection, "_connection");
                // Update and delete return Unit, while insert and upsert return whatever their
                // adapter returns for the ids.
                this.database.updateAdapter.handleMultiple(_connection, ((Iterable) this.items));
                return Unit.INSTANCE;
            case 1:
                _connection = (SQLiteConnection) rawConnection;
                BarsController.checkNotNullParameter(_connection, "_connection");
                return this.database.insertAdapter.insertAndReturnIds(_connection, this.items);
            case 2:
                _connection = (SQLiteConnection) rawConnection;
                BarsController.checkNotNullParameter(_connection, "_connection");
                this.database.deleteAdapter.handleMultiple(_connection, ((Iterable) this.items));
                return Unit.INSTANCE;
            default:
                _connection = (SQLiteConnection) rawConnection;
                BarsController.checkNotNullParameter(_connection, "_connection");
                return this.database.upsertAdapter.upsertAndReturnIds(_connection, this.items);
        }
    }
}
