/*
 * ContentRepository for FilterListEntity data that runs each operation through
 * ColorStateListHelper.performSuspending on the shared scope. Single-item writes build an
 * AwaitAction whose byte code picks the operation: 0 delete, 1 update, 2 upsert, 3 insert. Bulk
 * writes use ListLoader or CollectionLoader, and queries use QueryContinuation with the SQL taken
 * from the wrapper's target. Writes pass false, true as the last two flags and queries pass true,
 * false. Write tasks receive the handler itself, which gives them the adapters built in the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReaderActionHandler implements ContentRepository {
    public final TableInsertAdapter insertionAdapter;
    public final RoomStatementAdapter deletionAdapter;
    public final RoomStatementAdapter updateAdapter;
    public final PagingFlow upsertionAdapter;
    public final cz4 scope;

    public ReaderActionHandler(cz4 scope) {
        this.scope = scope;
        // Each adapter is created once per handler and reused for every call.
        this.insertionAdapter = new TableInsertAdapter(9);
        this.deletionAdapter = new RoomStatementAdapter((byte) 15);
        this.updateAdapter = new RoomStatementAdapter((byte) 16);
        // The upsertion adapter joins a second insert adapter and a statement adapter in one
        // PagingFlow.
        this.upsertionAdapter = new PagingFlow(new TableInsertAdapter(10), new RoomStatementAdapter((byte) 17), (byte) 12, false);
    }

    @Override // unnamed.ContentRepository
    public final Object delete(Continuation completion, Object item) {
        FilterListEntity arrayList = (FilterListEntity) item;
        Object $result = ColorStateListHelper.performSuspending(completion, new AwaitAction(this, arrayList, null, (byte) 0), this.scope, false, true);
        // Unless the call suspended, the task's result is replaced with Unit; COROUTINE_SUSPENDED
        // has to pass up unchanged so the caller can resume later.
        if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return $result;
    }

    @Override // unnamed.ContentRepository
    public final Object insert(Continuation completion, Object item) {
        FilterListEntity arrayList = (FilterListEntity) item;
        Object $result = ColorStateListHelper.performSuspending(completion, new AwaitAction(this, arrayList, null, (byte) 3), this.scope, false, true);
        // Unlike delete, the task's result is returned as is, so any value the insert produces
        // reaches the caller.
        return $result;
    }

    @Override // unnamed.ContentRepository
    public final Object insertAll(Collection element, Continuation completion) {
        Object $result = ColorStateListHelper.performSuspending(completion, new CollectionLoader(this, element, null, (byte) 3), this.scope, false, true);
        return $result;
    }

    @Override // unnamed.ContentRepository
    public final Object query(DispatchWrapper wrapper, Continuation completion) {
        // target must hold the SQL as a String; any other type fails the cast with
        // ClassCastException.
        String sql = (String) wrapper.target;
        // Code 10 here and 11 in queryTo select the QueryContinuation variant; the flags are the
        // reverse of those used for writes.
        Object $result = ColorStateListHelper.performSuspending(completion, new QueryContinuation(sql, wrapper, null, (byte) 10), this.scope, true, false);
        return $result;
    }

    @Override // unnamed.ContentRepository
    public final Object queryTo(DispatchWrapper wrapper, UriExporter completion) {
        String sql = (String) wrapper.target;
        // Same flow as query, but with code 11 and a UriExporter serving as the continuation.
        Object $result = ColorStateListHelper.performSuspending(completion, new QueryContinuation(sql, wrapper, null, (byte) 11), this.scope, true, false);
        return $result;
    }

    @Override // unnamed.ContentRepository
    public final Object removeAll(ArrayList element, Continuation completion) {
        // ListLoader code 0 is used here and code 1 in replaceAll; this result is mapped to Unit
        // unless the call suspended.
        Object $result = ColorStateListHelper.performSuspending(completion, new ListLoader(this, element, null, (byte) 0), this.scope, false, true);
        if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return $result;
    }

    @Override // unnamed.ContentRepository
    public final Object replaceAll(ArrayList arrayList, Continuation completion) {
        // The result is returned as is rather than mapped to Unit.
        Object $result = ColorStateListHelper.performSuspending(completion, new ListLoader(this, arrayList, null, (byte) 1), this.scope, false, true);
        return $result;
    }

    @Override // unnamed.ContentRepository
    public final Object update(Continuation completion, Object item) {
        FilterListEntity arrayList = (FilterListEntity) item;
        Object $result = ColorStateListHelper.performSuspending(completion, new AwaitAction(this, arrayList, null, (byte) 1), this.scope, false, true);
        return $result;
    }

    @Override // unnamed.ContentRepository
    public final Object upsert(Continuation completion, Object item) {
        FilterListEntity arrayList = (FilterListEntity) item;
        Object $result = ColorStateListHelper.performSuspending(completion, new AwaitAction(this, arrayList, null, (byte) 2), this.scope, false, true);
        if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return $result;
    }

    @Override // unnamed.ContentRepository
    public final Object deleteAll(List element, Continuation completion) {
        // CollectionLoader code 4 is used here and code 3 in insertAll.
        Object $result = ColorStateListHelper.performSuspending(completion, new CollectionLoader(this, element, null, (byte) 4), this.scope, false, true);
        if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return $result;
    }
}
