/*
 * Implements DaoBase for BitmapEntity rows in a RoomDatabase. Each operation wraps its work in a
 * CollectionCall or EntityCall and hands it to RangeUtils.runInDatabase with the owning database
 * and the caller's coroutine continuation. The integer given to each call object selects the
 * operation, so one call class serves several methods. Write operations pass false, true as the
 * two flags, while execute passes true, false. Methods with no useful result turn a completed
 * result into Unit but pass the COROUTINE_SUSPENDED marker through untouched, so a suspended
 * caller resumes later.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import java.util.Collection;
import java.util.TreeMap;
import kotlin.Unit;

public final class CollectionOperations implements DaoBase {
    public final EntityInsertAdapter listCache;
    public final EntityStatementBinder keyCache;
    public final EntityStatementBinder itemCache;
    public final BatchStatement pager;
    public final RoomDatabase owner;

    public CollectionOperations(RoomDatabase roomDatabase2) {
        this.owner = roomDatabase2;
        this.listCache = new EntityInsertAdapter(2);
        this.keyCache = new EntityStatementBinder(3);
        this.itemCache = new EntityStatementBinder(4);
        this.pager = new BatchStatement(18, new EntityInsertAdapter(3), new EntityStatementBinder(5));
    }

    @Override // unnamed.DaoBase
    public final Object deleteAll(Collection collection, Continuation deleteAllContinuation) {
        // CollectionCall modes are 0 upsertAll, 1 insertAll, 2 deleteAll and 3 updateAll.
        // EntityCall uses the same numbers for upsert, insert, delete and update.
        Object result = RangeUtils.runInDatabase(deleteAllContinuation, this.owner, false, true, new CollectionCall(this, collection, 2));
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // unnamed.DaoBase
    public final Object updateAll(Collection collection, Continuation suspendContinuation10) {
        Object result = RangeUtils.runInDatabase(suspendContinuation10, this.owner, false, true, new CollectionCall(this, collection, 3));
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // unnamed.DaoBase
    public final Object insertAll(Collection collection, Continuation valueStateContinuation) {
        // Unlike the delete and update methods, insert and upsert return runInDatabase's result as
        // is, whatever the call produced.
        return RangeUtils.runInDatabase(valueStateContinuation, this.owner, false, true, new CollectionCall(this, collection, 1));
    }

    @Override // unnamed.DaoBase
    public final Object upsert(Object obj, Continuation processContinuation) {
        // The argument is cast to BitmapEntity before anything runs, so an object of any other
        // type fails at once with ClassCastException.
        return RangeUtils.runInDatabase(processContinuation, this.owner, false, true, new EntityCall(this, (BitmapEntity) obj, 0));
    }

    @Override // unnamed.DaoBase
    public final Object update(Object obj, Continuation suspendStateWithArray) {
        Object result = RangeUtils.runInDatabase(suspendStateWithArray, this.owner, false, true, new EntityCall(this, (BitmapEntity) obj, 3));
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // unnamed.DaoBase
    public final Object upsertAll(Collection collection, Continuation upsertAllContinuation) {
        return RangeUtils.runInDatabase(upsertAllContinuation, this.owner, false, true, new CollectionCall(this, collection, 0));
    }

    @Override // unnamed.DaoBase
    public final Object delete(Object obj, Continuation archiveContinuation) {
        Object result = RangeUtils.runInDatabase(archiveContinuation, this.owner, false, true, new EntityCall(this, (BitmapEntity) obj, 2));
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // unnamed.DaoBase
    public final Object insert(Object obj, Continuation contentBinder) {
        return RangeUtils.runInDatabase(contentBinder, this.owner, false, true, new EntityCall(this, (BitmapEntity) obj, 1));
    }

    @Override // unnamed.DaoBase
    public final Object execute(SupportSQLiteQuery multiRoleHolder, Continuation deleteContinuation) {
        TreeMap treeMap = DatabaseConstants.pool;
        // The query is rebuilt through MapUtils.wrap. Its first component is cast to String and
        // passed as the SQL text together with the built query itself.
        MultiRoleHolder query = MapUtils.wrap(multiRoleHolder).build();
        return RangeUtils.runInDatabase(deleteContinuation, this.owner, true, false, new QueryRunner((String) query.first, query, 1));
    }
}
