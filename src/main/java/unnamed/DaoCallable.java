/*
 * Wraps the database handler's insert, upsert, delete and update adapters in one callable. It
 * takes a SQLite connection and applies the chosen operation to the single FaviconMapping
 * argument.
 */
package unnamed;

import kotlin.Unit;

/**
 * One DAO operation selected by index. 0 is insert-or-replace, 1 insert-or-ignore, 2 upsert and 3
 * plain insert, each returning the row id. 4 deletes, and any other index updates; both return
 * Unit.
 */
public final class DaoCallable implements UnaryFunction {
    /**
     * Fixed at construction, so each instance always runs the same operation; any value outside 0
     * to 4, negative ones included, runs update.
     */
    public final int index;

    public final FlowCollectionHandler database;

    public final FaviconMapping argument;

    public DaoCallable(FlowCollectionHandler database, FaviconMapping argument, int index) {
        this.index = index;
        this.database = database;
        this.argument = argument;
    }

    @Override
    public final Object call(Object obj) {
        int index = this.index;

        // The argument must be a SQLiteConnection; anything else fails here with
        // ClassCastException before any statement runs.
        androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
        switch (index) {
            case 0:
                return database.insertOrReplaceAdapter.insertAndReturnId(_connection, argument);

            case 1:
                return database.insertOrIgnoreAdapter.insertAndReturnId(_connection, argument);

            case 2:
                return database.upsertAdapter.upsertAndReturnId(_connection, argument);

            case 3:
                return database.insertAdapter.insertAndReturnId(_connection, argument);

            case 4:
                database.deleteAdapter.handle(_connection, argument);

                return Unit.INSTANCE;
            default:
                database.updateAdapter.handle(_connection, argument);

                return Unit.INSTANCE;
        }
    }
}
