/*
 * Wraps one of four calls into a CollectionOperations owner as a u32 callback. l receives a
 * SQLiteConnection, and the operation code fixed at construction picks which owner field handles
 * it, together with the stored BitmapEntity. Owner, entity and code never change, so the same
 * instance can be invoked again on each connection it is given.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;

public final class ConnectionOperation implements u32 {
    public final int operation;
    public final CollectionOperations owner;
    public final BitmapEntity argument;

    public ConnectionOperation(CollectionOperations repository, BitmapEntity entity, int operation) {
        this.operation = operation;
        this.owner = repository;
        this.argument = entity;
    }

    @Override
    public final Object l(Object value) {
        int operation = this.operation;
        // The cast assumes the caller passes a SQLiteConnection; any other type throws
        // ClassCastException before the switch runs.
        SQLiteConnection connection = (SQLiteConnection) value;
        // 0 and 1 return the member's result; 2 and any other value run for effect and return
        // Unit.INSTANCE.
        switch (operation) {
            case 0:
                xi2.S(connection, "_connection");
                return owner.pager.K(connection, argument);
            case 1:
                xi2.S(connection, "_connection");
                return owner.listCache.r(connection, argument);
            case 2:
                xi2.S(connection, "_connection");
                owner.keyCache.D(connection, argument);
                return Unit.INSTANCE;
            default:
                xi2.S(connection, "_connection");
                owner.itemCache.D(connection, argument);
                return Unit.INSTANCE;
        }
    }
}
