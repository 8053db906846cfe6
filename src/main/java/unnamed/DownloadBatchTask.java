/*
 * Runs one of four batch writes of download entities on the SQLite connection it is given; mode is
 * fixed when the task is built. Each write uses an adapter or statement held by the DAO. invoke
 * returns Unit for the update and delete writes, and the list of row ids for upsert and insert.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DownloadDao's writes of many entities on one connection, by its mode numbers: 0 updateAll,
 * 1 upsertAll (the ids), 2 deleteAll, 3 insertAll (the ids).
 */
public final class DownloadBatchTask implements Function1 {
    public final DownloadDao dao;
    public final Collection entities;
    public final int mode;

    public DownloadBatchTask(DownloadDao dao, Collection entities, int mode) {
        this.dao = dao;
        this.entities = entities;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection _connection = (SQLiteConnection) connection;
        // Any mode other than 0, 1 or 2 reaches the default branch, so mode 3 and any unknown mode
        // both insert.
        switch (this.mode) {
            case 0:
                this.dao.updateAdapter.handleMultiple(_connection, this.entities);
                return Unit.INSTANCE;
            case 1:
                return this.dao.batchStatement.upsertAndReturnIdsList(_connection, this.entities);
            case 2:
                this.dao.statementBinder.handleMultiple(_connection, this.entities);
                return Unit.INSTANCE;
            default:
                return this.dao.insertAdapter.insertAndReturnIdsList(_connection, this.entities);
        }
    }
}
