/*
 * Called with the SQLiteConnection a caller opens, it runs the dao statement that kind selects
 * over the whole collection. It returns either Unit or that statement's list of ids.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TaskDao's collection writes over one connection, the many-row forms of ConnectionAction2's kinds:
 * 0 updateAll, 1 insertAll (the new ids), 2 deleteAll, 3 upsertAll (the ids).
 */
public final class InsertTask implements Function1 {
    public final TaskDao dao;
    public final Collection collection;
    public final int kind;

    public InsertTask(TaskDao dao, Collection collection, int kind) {
        this.dao = dao;
        this.collection = collection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Any argument other than an SQLiteConnection fails this cast with ClassCastException,
        // before any statement runs.
        SQLiteConnection connection = (SQLiteConnection) value;
        switch (kind) {
            case 0:
                this.dao.updateStatement.handleMultiple(connection, this.collection);
                // The write kinds that give no ids return Unit, so the Function1 result is never
                // null.
                return Unit.INSTANCE;
            case 1:
                return this.dao.deleteStatement.insertAndReturnIdsList(connection, this.collection);
            case 2:
                this.dao.insertStatement.handleMultiple(connection, this.collection);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 reaches this branch, so an unknown kind upserts
            // instead of failing.
            default:
                return this.dao.batchStatement.upsertAndReturnIdsList(connection, this.collection);
        }
    }
}
