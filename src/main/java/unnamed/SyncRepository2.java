/*
 * A repository for BlockPattern entities over a database object. Every operation wraps a coroutine
 * block in TableUtil.execute with that database and two flags: both queries pass true, false, and
 * every write passes false, true. The byte code given to each block picks the operation inside it.
 * Delete, deleteAll, removeAll and upsert hide the execute result behind Unit unless execution
 * suspended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncRepository2 implements ContentRepository {
    /**
     * Passed to every TableUtil.execute call.
     */
    public final cz4 database;
    public final TableInsertAdapter insertHelper;
    public final RoomStatementAdapter deleteHelper;
    public final RoomStatementAdapter updateHelper;
    public final PagingFlow transactionRunner;

    public SyncRepository2(cz4 contentSource) {
        this.database = contentSource;
        // The insert and statement adapters are built once per repository with fixed codes and
        // kept for its lifetime.
        this.insertHelper = new TableInsertAdapter((byte) 4);
        this.deleteHelper = new RoomStatementAdapter((byte) 6);
        this.updateHelper = new RoomStatementAdapter((byte) 7);
        // Pairs one more insert adapter with one more statement adapter under code 12.
        this.transactionRunner = new PagingFlow(new TableInsertAdapter((byte) 5), new RoomStatementAdapter((byte) 8), (byte) 12, false);
    }

    @Override
    public final Object query(DispatchWrapper spec, Continuation completion) {
        // spec.target must be a String, or the cast fails before any database work.
        String query = (String) spec.target;
        // QueryContinuation code 4 is used here, and queryTo uses 5 for the same query string.
        return TableUtil.execute(completion, new QueryContinuation(query, spec, null, (byte) 4), this.database, true, false);
    }

    @Override
    public final Object replaceAll(ArrayList entities, Continuation completion) {
        // ListOperation code 1 is used for replaceAll and 0 for removeAll.
        return TableUtil.execute(completion, new ListOperation(this, entities, null, (byte) 1), this.database, false, true);
    }

    @Override
    public final Object insertAll(Collection entities, Continuation completion) {
        // DataStoreTransform code 10 is used for insertAll and 11 for deleteAll.
        return TableUtil.execute(completion, new DataStoreTransform(this, entities, null, (byte) 10), this.database, false, true);
    }

    @Override
    public final Object insert(Continuation completion, Object entity) {
        // entity must be a BlockPattern, otherwise the cast throws before any database work.
        BlockPattern param = (BlockPattern) entity;
        // LongDelayTaskCoroutine codes used here: 0 delete, 1 update, 2 upsert, 3
        // insert.
        return TableUtil.execute(completion, new LongDelayTaskCoroutine(this, param, null, (byte) 3), this.database, false, true);
    }

    @Override
    public final Object queryTo(DispatchWrapper spec, UriExporter completion) {
        // The completion here is a UriExporter, passed to execute as the continuation.
        String query = (String) spec.target;
        return TableUtil.execute(completion, new QueryContinuation(query, spec, null, (byte) 5), this.database, true, false);
    }

    @Override
    public final Object delete(Continuation completion, Object entity) {
        BlockPattern param = (BlockPattern) entity;
        Object objExecute = TableUtil.execute(completion, new LongDelayTaskCoroutine(this, param, null, (byte) 0), this.database, false, true);
        // Returns Unit unless execution suspended. insert, update, replaceAll and insertAll
        // instead return the execute result as is.
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }

    @Override
    public final Object deleteAll(List entities, Continuation completion) {
        Object objExecute = TableUtil.execute(completion, new DataStoreTransform(this, entities, null, (byte) 11), this.database, false, true);
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }

    @Override
    public final Object update(Continuation completion, Object entity) {
        BlockPattern param = (BlockPattern) entity;
        // Uses LongDelayTaskCoroutine code 1 and returns the execute result unchanged.
        return TableUtil.execute(completion, new LongDelayTaskCoroutine(this, param, null, (byte) 1), this.database, false, true);
    }

    @Override
    public final Object removeAll(ArrayList entities, Continuation completion) {
        Object objExecute = TableUtil.execute(completion, new ListOperation(this, entities, null, (byte) 0), this.database, false, true);
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }

    @Override
    public final Object upsert(Continuation completion, Object entity) {
        BlockPattern param = (BlockPattern) entity;
        // Uses code 2, and hides the result behind Unit unless execution suspended.
        Object objExecute = TableUtil.execute(completion, new LongDelayTaskCoroutine(this, param, null, (byte) 2), this.database, false, true);
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }
}
