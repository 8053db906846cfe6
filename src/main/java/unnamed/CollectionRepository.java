/*
 * Room DAO that sends every operation through DatabaseExecutor.execute against one shared
 * database. Each method wraps its argument in an action object, and a numeric kind picks the work.
 * Collection methods use CollectionAction. Single-entity methods cast to AdBlockEntity and use
 * ConnectionAction3. findById runs SQL through QueryRunner. The actions receive this repository,
 * so they can reach the adapters and binders built once in the constructor.
 */
package unnamed;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectionRepository implements DaoBase {
    /**
     * Passed to every execute call, so all operations here run against this single database.
     */
    public final RoomDatabase database;
    public final EntityInsertAdapter bufferedStore;
    public final EntityStatementBinder sessionStore;
    public final EntityStatementBinder eventStore;
    public final BatchStatement queryStore;

    public CollectionRepository(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Each adapter and binder is created once with a fixed numeric kind and kept for the
        // repository's lifetime. queryStore bundles a further adapter and binder under its own
        // kind 18.
        this.bufferedStore = new EntityInsertAdapter(9);
        this.sessionStore = new EntityStatementBinder(13);
        this.eventStore = new EntityStatementBinder(14);
        this.queryStore = new BatchStatement(18,
                new EntityInsertAdapter(10),
                new EntityStatementBinder(15));
    }

    @Override
    public final Object insert(Collection collection, InsertContinuation continuation) {
        // insert, insertAll, updateAndSave and updateSelected return the suspension marker while
        // suspended and otherwise Unit.INSTANCE, dropping the action's result. The other methods return
        // execute's result as it is.
        Object result = DatabaseExecutor.execute(continuation, this.database, false, true, new CollectionAction(this, collection, 2));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertAll(Collection collection, InsertAllContinuation continuation) {
        Object result = DatabaseExecutor.execute(continuation, this.database, false, true, new CollectionAction(this, collection, 0));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object remove(Collection collection, RemoveContinuation continuation) {
        return DatabaseExecutor.execute(continuation, this.database, false, true, new CollectionAction(this, collection, 1));
    }

    @Override
    public final Object update(Object entity, UpdateContinuation continuation) {
        // Single-entity methods share ConnectionAction3 and differ only in kind: 0 updateSelected,
        // 1 findAll, 2 updateAndSave, 3 update. The cast means the entity must be an
        // AdBlockEntity.
        return DatabaseExecutor.execute(continuation, this.database, false, true, new ConnectionAction3(this, (AdBlockEntity) entity, 3));
    }

    @Override
    public final Object updateAndSave(Object entity, UpdateAndSaveContinuation continuation) {
        Object result = DatabaseExecutor.execute(continuation, this.database, false, true, new ConnectionAction3(this, (AdBlockEntity) entity, 2));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object removeAll(Collection collection, RemoveAllContinuation continuation) {
        return DatabaseExecutor.execute(continuation, this.database, false, true, new CollectionAction(this, collection, 3));
    }

    @Override
    public final Object updateSelected(Object entity, UpdateSelectedContinuation continuation) {
        Object result = DatabaseExecutor.execute(continuation, this.database, false, true, new ConnectionAction3(this, (AdBlockEntity) entity, 0));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object findAll(Continuation continuation, Object obj) {
        // The object arrives as the second argument here, unlike the other methods, and is cast to
        // AdBlockEntity just the same.
        return DatabaseExecutor.execute(continuation, this.database, false, true, new ConnectionAction3(this, (AdBlockEntity) obj, 1));
    }

    @Override
    public final Object findById(MultiRoleHolder holder, FindByIdContinuation continuation) {
        TreeMap queries = DatabaseConstants.QUERIES;
        // The holder is rebuilt through MapUtils. The built holder's first value is read as the
        // SQL text, and the whole built holder is passed to QueryRunner with kind 6 as well.
        MultiRoleHolder query = MapUtils.from(holder).build();
        String sql = (String) query.first;
        // The two boolean flags are the reverse of every other call in this class: true, false
        // rather than false, true.
        return DatabaseExecutor.execute(continuation, this.database, true, false, new QueryRunner(sql, query, 6));
    }
}
