/*
 * Room data-access object for AllowPattern rows, built like DownloadDao. Each write wraps its
 * entity or collection in a task tagged with a mode number and passes it to RangeUtils.execute,
 * and raw queries go through QueryRunner. Single-entity writes use ConnectionAction2 and
 * collection writes use InsertTask, with mode numbers that differ from DownloadDao's for the same
 * operation. Reads are not run here but forwarded to the database's AllowPatternDao, so the
 * database must be an AllowPatternDatabase.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.coroutines.Continuation;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import java.util.Collection;
import java.util.TreeMap;

import jp.prideto.berrybrowser.adblock.db.AllowPatternDatabase;

public final class TaskDao implements DaoBase, AllowPatternReads {

    public final RoomDatabase database;

    public final TaskEntityAdapter deleteStatement;

    public final EntityStatementBinder insertStatement;

    public final EntityStatementBinder updateStatement;

    /**
     * Room's insert-or-update pairing of a mode-1 TaskEntityAdapter with a mode-2
     * EntityStatementBinder.
     */
    public final EntityUpsertAdapter batchStatement;

    public TaskDao(RoomDatabase database) {
        this.database = database;
        this.deleteStatement = new TaskEntityAdapter(0);
        this.insertStatement = new EntityStatementBinder(0);
        this.updateStatement = new EntityStatementBinder(1);
        this.batchStatement = new EntityUpsertAdapter(new TaskEntityAdapter(1), new EntityStatementBinder(2));
    }

    /**
     * InsertTask mode 2. A COROUTINE_SUSPENDED marker is passed back so the caller suspends;
     * otherwise the result is replaced by UnitResult.INSTANCE.
     */
    @Override
    public final Object deleteAll(Collection collection, Continuation continuation) {
        Object result = RangeUtils.execute(continuation, this.database, false, true, new InsertTask(this, collection, 2));
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * InsertTask mode 0, with the same suspend-or-Unit handling as deleteAll.
     */
    @Override
    public final Object updateAll(Collection collection, Continuation continuation) {
        Object result = RangeUtils.execute(continuation, this.database, false, true, new InsertTask(this, collection, 0));
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * InsertTask mode 1; execute's result is returned unchanged.
     */
    @Override
    public final Object insertAll(Collection collection, Continuation continuation) {
        return RangeUtils.execute(continuation, this.database, false, true, new InsertTask(this, collection, 1));
    }

    /**
     * ConnectionAction2 mode 2, result returned as is; a model that is not an AllowPattern throws
     * ClassCastException.
     */
    @Override
    public final Object upsert(Object model, Continuation continuation) {
        return RangeUtils.execute(continuation, this.database, false, true, new ConnectionAction2(this, (AllowPattern) model, 2));
    }

    /**
     * ConnectionAction2 mode 1; the result is replaced by UnitResult unless the call suspends.
     */
    @Override
    public final Object update(Object model, Continuation continuation) {
        Object result = RangeUtils.execute(continuation, this.database, false, true, new ConnectionAction2(this, (AllowPattern) model, 1));
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * InsertTask mode 3; execute's result is returned unchanged.
     */
    @Override
    public final Object upsertAll(Collection collection, Continuation continuation) {
        return RangeUtils.execute(continuation, this.database, false, true, new InsertTask(this, collection, 3));
    }

    /**
     * ConnectionAction2 mode 0; the result is replaced by UnitResult unless the call suspends.
     */
    @Override
    public final Object delete(Object model, Continuation continuation) {
        Object result = RangeUtils.execute(continuation, this.database, false, true, new ConnectionAction2(this, (AllowPattern) model, 0));
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * ConnectionAction2 mode 3; execute's result is returned unchanged.
     */
    @Override
    public final Object insert(Object model, Continuation continuation) {
        return RangeUtils.execute(continuation, this.database, false, true, new ConnectionAction2(this, (AllowPattern) model, 3));
    }

    /**
     * QueryRunner gets mode 0 here, where DownloadDao passes 5. As there, execute's flags for
     * queries are true then false.
     */
    @Override
    public final Object execute(SupportSQLiteQuery holder, Continuation continuation) {
        TreeMap queryPool = DatabaseConstants.queryPool;
        RoomRawQuery archivedUpdate = RoomSQLiteQuery.copyFrom(holder).toRoomRawQuery();
        return RangeUtils.execute(continuation, this.database, true, false, new QueryRunner(archivedUpdate.getSql(), archivedUpdate, 0));
    }

    // AllowPatternReads: the queries run on the database's AllowPatternDao.
    @Override
    public final Object getAllByPattern(String pattern, Continuation continuation) {
        // The cast throws ClassCastException unless the database is an AllowPatternDatabase.
        return ((AllowPatternDatabase) this.database).allowPatternDao().getAllByPattern(pattern, continuation);
    }

    @Override
    public final Object get(int id, Continuation continuation) {
        // Forwards to the same AllowPatternDao under the same cast.
        return ((AllowPatternDatabase) this.database).allowPatternDao().get(id, continuation);
    }

    @Override
    public final Object getAll(Continuation continuation) {
        // Forwards to the same AllowPatternDao under the same cast.
        return ((AllowPatternDatabase) this.database).allowPatternDao().getAll(continuation);
    }

}
