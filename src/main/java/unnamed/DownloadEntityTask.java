/*
 * Runs one of DownloadDao's four write statements for a single entity on the connection it is
 * invoked with, chosen by kind; kinds 0 and 2 return what the dao's ReturnId call gives, and kinds
 * 1 and 3 return Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DownloadDao's writes of one entity on one connection, by kind: 0 upsert (the id), 1 update,
 * 2 insert (the id), 3 delete.
 */
public final class DownloadEntityTask implements Function1 {
    public final DownloadDao dao;
    public final DownloadEntity entity;
    public final int kind;

    public DownloadEntityTask(DownloadDao dao, DownloadEntity entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection _connection = (SQLiteConnection) connection;
        switch (this.kind) {
            case 0:
                return this.dao.batchStatement.upsertAndReturnId(_connection, this.entity);
            case 1:
                this.dao.updateAdapter.handle(_connection, this.entity);
                return Unit.INSTANCE;
            case 2:
                return this.dao.insertAdapter.insertAndReturnId(_connection, this.entity);
            // Every kind other than 0, 1 or 2 lands here, so a kind of 5 runs the same statement
            // as kind 3.
            default:
                this.dao.statementBinder.handle(_connection, this.entity);
                return Unit.INSTANCE;
        }
    }
}
