/*
 * Implements a content repository in which each operation wraps a block object and runs it through
 * ColorStateListHelper.performSuspending against the cz4 held in database. Both query methods pass
 * true, false as the last two flags, and all write methods pass false, true. delete, deleteAll,
 * removeAll and upsert turn a finished result into Unit. insert, update, insertAll, replaceAll,
 * query and queryTo return the block's result unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncRepository3 implements ContentRepository {

    public final cz4 database;
    /**
     * Each repository instance creates its own adapters; the upsert adapter combines a
     * TableInsertAdapter with a RoomStatementAdapter.
     */
    public final TableInsertAdapter insertAdapter = new TableInsertAdapter(20);
    public final RoomStatementAdapter deleteAdapter = new RoomStatementAdapter((byte) 27);
    public final RoomStatementAdapter updateAdapter = new RoomStatementAdapter((byte) 28);
    public final PagingFlow upsertAdapter = new PagingFlow(new TableInsertAdapter(21), new RoomStatementAdapter((byte) 29), (byte) 12, false);

    public SyncRepository3(cz4 contentSource) {
        this.database = contentSource;
    }

    @Override
    public final Object query(DispatchWrapper dispatchWrapper, Continuation continuation) {
        // The query string is read from dispatchWrapper.target, so target must hold a String or the
        // cast throws.
        String value = (String) dispatchWrapper.target;
        // Returns either COROUTINE_SUSPENDED or the finished query result; the block receives both
        // the extracted string and the whole wrapper.
        return ColorStateListHelper.performSuspending(continuation, new QueryContinuation(value, dispatchWrapper, null, (byte) 18), this.database, true, false);
    }

    @Override
    public final Object replaceAll(ArrayList arrayList, Continuation continuationImpl) {
        // replaceAll and removeAll share ListProviderCoroutine and differ only by tag, 1 here and
        // 0 in removeAll.
        return ColorStateListHelper.performSuspending(continuationImpl, new ListProviderCoroutine(this, arrayList, null, (byte) 1), this.database, false, true);
    }

    @Override
    public final Object insertAll(Collection collection, Continuation continuation) {
        // insertAll and deleteAll share CollectionWriteBlock and differ only by tag, 24 here and
        // 25 in deleteAll.
        return ColorStateListHelper.performSuspending(continuation, new CollectionWriteBlock(this, collection, null, (byte) 24), this.database, false, true);
    }

    @Override
    public final Object insert(Continuation continuation, Object obj) {
        // The byte tag picks the action: insert passes 3, delete 0, update 1 and upsert 2. Each
        // method must keep its own tag.
        return ColorStateListHelper.performSuspending(continuation, new ActionDispatchRunner(this, (ReadingItem) obj, null, (byte) 3), this.database, false, true);
    }

    @Override
    public final Object queryTo(DispatchWrapper dispatchWrapper, UriExporter uriExporter) {
        String value = (String) dispatchWrapper.target;
        // Same path as query, but with block tag 19 instead of 18 and with uriExporter passed
        // where the continuation goes.
        return ColorStateListHelper.performSuspending(uriExporter, new QueryContinuation(value, dispatchWrapper, null, (byte) 19), this.database, true, false);
    }

    @Override
    public final Object delete(Continuation continuation, Object obj) {
        Object result = ColorStateListHelper.performSuspending(continuation, new ActionDispatchRunner(this, (ReadingItem) obj, null, (byte) 0), this.database, false, true);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any finished result is
        // replaced by Unit, dropping whatever the block returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteAll(List list, Continuation continuation) {
        Object result = ColorStateListHelper.performSuspending(continuation, new CollectionWriteBlock(this, list, null, (byte) 25), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object update(Continuation continuation, Object obj) {
        // Unlike delete and upsert, update returns the block's result unchanged.
        return ColorStateListHelper.performSuspending(continuation, new ActionDispatchRunner(this, (ReadingItem) obj, null, (byte) 1), this.database, false, true);
    }

    @Override
    public final Object removeAll(ArrayList arrayList, Continuation flowCollector) {
        Object result = ColorStateListHelper.performSuspending(flowCollector, new ListProviderCoroutine(this, arrayList, null, (byte) 0), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object upsert(Continuation continuation, Object obj) {
        Object result = ColorStateListHelper.performSuspending(continuation, new ActionDispatchRunner(this, (ReadingItem) obj, null, (byte) 2), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
