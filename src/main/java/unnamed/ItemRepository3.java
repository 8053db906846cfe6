/*
 * Data access object for UserScriptEntity rows backed by a Room database. Each write wraps its
 * item or collection in a callback tagged with an operation code and hands it, with the store, to
 * DatabaseExecutor. The callbacks receive this repository, and with it the adapters and buffers
 * built in the constructor. Delete and update forms map any non-suspended result to Unit, while
 * insert and upsert forms return the executor's result unchanged.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import java.util.Collection;
import java.util.TreeMap;
import kotlin.Unit;

public final class ItemRepository3 implements DaoBase {
    public final RoomDatabase store;
    public final EntityInsertAdapter insertAdapter;
    public final QueueBuffer primaryBuffer;
    public final QueueBuffer secondaryBuffer;
    public final BatchStatement batchStatement;

    public ItemRepository3(RoomDatabase database) {
        this.store = database;
        this.insertAdapter = new EntityInsertAdapter(27);
        this.primaryBuffer = new QueueBuffer(6);
        this.secondaryBuffer = new QueueBuffer(7);
        this.batchStatement = new BatchStatement(18, new EntityInsertAdapter(28), new QueueBuffer(8));
    }

    @Override
    public final Object deleteAll(Collection items, Continuation continuation) {
        // The third RepoLambda argument picks the batch operation: delete uses 0, upsert 1, insert
        // 2 and update 3. The single-item methods use ItemCallback with update 0, upsert 1, insert
        // 2 and delete 3.
        Object result = DatabaseExecutor.execute(continuation, this.store, false, true,
                new RepoLambda(this, items, 0));
        // The suspended marker is passed back so the coroutine can resume later. Any completed
        // result is replaced by Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object updateAll(Collection items, Continuation continuation) {
        Object result = DatabaseExecutor.execute(continuation, this.store, false, true,
                new RepoLambda(this, items, 3));
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object insertAll(Collection items, Continuation continuation) {
        // The executor's result is returned unchanged rather than mapped to Unit.
        return DatabaseExecutor.execute(continuation, this.store, false, true,
                new RepoLambda(this, items, 2));
    }

    @Override
    public final Object upsert(Object item, Continuation continuation) {
        // Throws ClassCastException if item is not a UserScriptEntity.
        UserScriptEntity entry = (UserScriptEntity) item;
        return DatabaseExecutor.execute(continuation, this.store, false, true,
                new ItemCallback(this, entry, 1));
    }

    @Override
    public final Object update(Object item, Continuation continuation) {
        UserScriptEntity entry = (UserScriptEntity) item;
        Object result = DatabaseExecutor.execute(continuation, this.store, false, true,
                new ItemCallback(this, entry, 0));
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object upsertAll(Collection items, Continuation continuation) {
        return DatabaseExecutor.execute(continuation, this.store, false, true,
                new RepoLambda(this, items, 1));
    }

    @Override
    public final Object delete(Object item, Continuation continuation) {
        UserScriptEntity entry = (UserScriptEntity) item;
        Object result = DatabaseExecutor.execute(continuation, this.store, false, true,
                new ItemCallback(this, entry, 3));
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object insert(Object item, Continuation binder) {
        UserScriptEntity entry = (UserScriptEntity) item;
        return DatabaseExecutor.execute(binder, this.store, false, true,
                new ItemCallback(this, entry, 2));
    }

    @Override
    public final Object execute(SupportSQLiteQuery query, Continuation continuation) {
        TreeMap map = DatabaseConstants.sortedMap;
        // The query is unwrapped into a holder whose first slot is read as the SQL string, and the
        // whole holder also goes to QueryRunner.
        MultiRoleHolder unwrapped = MapUtils.wrap(query).unwrap();
        String sql = (String) unwrapped.first;
        // This read path passes true then false for the two flags, the reverse of every write
        // method here.
        return DatabaseExecutor.execute(continuation, this.store, true, false,
                new QueryRunner(sql, unwrapped, 16));
    }
}
