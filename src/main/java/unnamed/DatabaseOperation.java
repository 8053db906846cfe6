/*
 * Wraps one database call on a SyncRepository as a function of an SQLite connection, applied to a
 * single stored ItemData and chosen by kind. Kind 0 returns cacheA's insertAndReturnId result,
 * kind 2 returns retryPolicy.handle's result, and kind 1 and every other kind return Unit after
 * inserting through insertAdapter or mutexB.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseOperation implements Function1 {
    public final int kind;
    public final SyncRepository owner;
    public final ItemData argument;

    public DatabaseOperation(SyncRepository syncRepository, ItemData itemData, int i) {
        this.kind = i;
        this.owner = syncRepository;
        this.argument = itemData;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i = this.kind;
        SQLiteConnection databaseConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                // Each branch rejects a null connection first, and the error names the parameter
                // _connection.
                Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                return this.owner.cacheA.insertAndReturnId(databaseConnection, this.argument);
            case 1:
                Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                this.owner.insertAdapter.insert(databaseConnection, this.argument);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                return this.owner.retryPolicy.handle(databaseConnection, this.argument);
            default:
                Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                this.owner.mutexB.insert(databaseConnection, this.argument);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
