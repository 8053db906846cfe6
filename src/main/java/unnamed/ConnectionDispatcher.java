/*
 * A Function1 that runs one of four DAO calls on the SQLiteConnection it is invoked with, using
 * the stored query holder and SearchQuery entity. The kind passed to the constructor picks the
 * call once, so each instance always performs the same operation.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import jp.prideto.berrybrowser.search.model.SearchQuery;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionDispatcher implements Function1 {
    public final int kind;
    public final QueryHistoryQuery query;
    public final SearchQuery entity;

    public ConnectionDispatcher(QueryHistoryQuery query, SearchQuery entity, int kind) {
        this.kind = kind;
        this.query = query;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 returns the insert result and kind 2 returns the find result. Kind 1 and every
        // other value delete and return Unit, through deleteDao and clearDao respectively. Each
        // branch rejects a null connection before touching a DAO.
        switch (this.kind) {
            case 0:
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                return this.query.queryDao.insert(databaseConnection, this.entity);
            case 1:
                SQLiteConnection databaseConnection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(databaseConnection2, "_connection");
                this.query.deleteDao.delete(databaseConnection2, this.entity);
                return Unit.INSTANCE;
            case 2:
                SQLiteConnection databaseConnection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(databaseConnection3, "_connection");
                return this.query.lookupDao.find(databaseConnection3, this.entity);
            default:
                SQLiteConnection databaseConnection4 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(databaseConnection4, "_connection");
                this.query.clearDao.delete(databaseConnection4, this.entity);
                return Unit.INSTANCE;
        }
    }
}
