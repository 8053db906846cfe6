/*
 * A data-access object. Each method wraps one database operation in a coroutine block and passes
 * it to ColorStateListHelper.runSuspending with the StoreDatabase. The two raw-query methods pass
 * true then false as the last two flags, and every write passes false then true. Single
 * BitmapEntity writes go through LongDelayCoroutine with a kind byte per operation. Collection
 * writes go through BrowserSuspendLambda or ListCoroutine. The adapter fields are built once in
 * the constructor, and each block receives this instance.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SuspendingStore implements BinderArgs {
    public final StoreDatabase context;
    public final EntityBinder idCodec;
    public final RoomStatementAdapter listCodec;
    public final RoomStatementAdapter setCodec;
    public final PagingFlow sourceCodec;

    public SuspendingStore(StoreDatabase context) {
        this.context = context;
        // Each adapter gets its own kind byte. The paging flow combines an insert adapter with a
        // statement adapter.
        this.idCodec = new EntityBinder((byte) 2);
        this.listCodec = new RoomStatementAdapter((byte) 3);
        this.setCodec = new RoomStatementAdapter((byte) 4);
        this.sourceCodec = new PagingFlow(new TableInsertAdapter((byte) 3), new RoomStatementAdapter((byte) 5), (byte) 12, false);
    }

    @Override
    public final Object execute(RoomRawQuery raw, Continuation continuation) {
        // The SQL text and its binding function are captured in a DispatchWrapper. The block
        // receives the wrapper's target, cast to String, along with the wrapper itself.
        DispatchWrapper query = new DispatchWrapper(raw.getSql(), raw.getBindingFunction());
        return ColorStateListHelper.runSuspending(continuation, new QueryContinuation((String) query.target, query, null, (byte) 2), this.context, true, false);
    }

    @Override
    public final Object query(RoomRawQuery raw, Continuation continuation) {
        DispatchWrapper query = new DispatchWrapper(raw.getSql(), raw.getBindingFunction());
        // Same as execute, except the query block's kind byte is 3 instead of 2.
        return ColorStateListHelper.runSuspending(continuation, new QueryContinuation((String) query.target, query, null, (byte) 3), this.context, true, false);
    }

    @Override
    public final Object upsertAll(Collection entities, Continuation continuation) {
        // Returns whatever runSuspending yields, which is either the suspension marker or the
        // block's result.
        return ColorStateListHelper.runSuspending(continuation, new BrowserSuspendLambda(this, entities, null, (byte) 8), this.context, false, true);
    }

    @Override
    public final Object delete(Continuation continuation, Object entity) {
        // If the call suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so the
        // caller resumes later. Otherwise the block's result is dropped and Unit is returned.
        Object result = ColorStateListHelper.runSuspending(continuation, new LongDelayCoroutine(this, (BitmapEntity) entity, null, (byte) 2), this.context, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteAll(ArrayList entities, DeleteAllContinuation continuation) {
        // Follows the same suspension pattern as delete. ListCoroutine kind 0 deletes here, and
        // kind 1 is used by insertAll.
        Object result = ColorStateListHelper.runSuspending(continuation, new ListCoroutine(this, entities, null, (byte) 0), this.context, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertAll(ArrayList entities, ResumingContinuation continuation) {
        // Unlike deleteAll, this returns the block's result as is instead of replacing it with
        // Unit.
        return ColorStateListHelper.runSuspending(continuation, new ListCoroutine(this, entities, null, (byte) 1), this.context, false, true);
    }

    @Override
    public final Object updateAll(List entities, Continuation continuation) {
        Object result = ColorStateListHelper.runSuspending(continuation, new BrowserSuspendLambda(this, entities, null, (byte) 9), this.context, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insert(Continuation continuation, Object entity) {
        // insert, upsert, update and delete differ only in the LongDelayCoroutine kind byte (3, 1,
        // 0 and 2). insert and upsert return the block result directly.
        return ColorStateListHelper.runSuspending(continuation, new LongDelayCoroutine(this, (BitmapEntity) entity, null, (byte) 3), this.context, false, true);
    }

    @Override
    public final Object upsert(Continuation continuation, Object entity) {
        return ColorStateListHelper.runSuspending(continuation, new LongDelayCoroutine(this, (BitmapEntity) entity, null, (byte) 1), this.context, false, true);
    }

    @Override
    public final Object update(Continuation continuation, Object entity) {
        Object result = ColorStateListHelper.runSuspending(continuation, new LongDelayCoroutine(this, (BitmapEntity) entity, null, (byte) 0), this.context, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
