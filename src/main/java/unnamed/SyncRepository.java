/*
 * Room-backed data access for SpeedDialEntity items. Each operation wraps its work in a coroutine
 * object and runs it through DBUtil.internalPerform on the repository database. Raw queries run
 * read-only and outside a transaction, while every insert, upsert, update and delete runs as a
 * writing transaction. The coroutine objects for writes receive this repository and so reach the
 * DAO adapters and cache built in the constructor.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SyncRepository implements BinderArgs {
   public final cz4 repository;
   public final DaoInsertAdapter itemDao;
   public final FunctionRef listDao;
   public final FunctionRef tagDao;
   public final PagingFlow cache;

   public SyncRepository(cz4 repository) {
      this.repository = repository;
      this.itemDao = new DaoInsertAdapter((byte)28);
      this.listDao = new FunctionRef((byte)9);
      this.tagDao = new FunctionRef((byte)10);
      this.cache = new PagingFlow(new DaoInsertAdapter((byte)29), new FunctionRef((byte)11), (byte)12, false);
   }

   @Override
   public final Object execute(RoomRawQuery raw, Continuation continuation) {
   // The raw query's SQL and binding function are wrapped together, and the SQL string is read
   // back from the wrapper as the target handed to the query block.
   DispatchWrapper wrapper = new DispatchWrapper(raw.getSql(), raw.getBindingFunction());
      String target = (String)wrapper.target;
      return DBUtil.internalPerform(this.repository, true, false, new QueryContinuation(target, wrapper, null, (byte)26), continuation);
   }

   @Override
   public final Object upsertAll(ArrayList items, Continuation continuation) {
      // upsertAll and deleteAll both use ListFetchCoroutine and differ only in the byte passed, 1
      // versus 0. PrefetchCoroutine likewise serves the single-item upsert, insert, update and
      // delete with 3, 1, 2 and 0.
      return DBUtil.internalPerform(this.repository, false, true, new ListFetchCoroutine(this, items, null, (byte)1), continuation);
   }

   @Override
   public final Object insertAll(Collection items, Continuation continuation) {
      return DBUtil.internalPerform(this.repository, false, true, new SuspendTaskImpl(this, items, null, (byte)12), continuation);
   }

   @Override
   public final Object upsert(Object value, Continuation continuation) {
      SpeedDialEntity item = (SpeedDialEntity)value;
      return DBUtil.internalPerform(this.repository, false, true, new PrefetchCoroutine(this, item, null, (byte)3), continuation);
   }

   @Override
   public final Object query(RoomRawQuery raw, Continuation continuation) {
   DispatchWrapper wrapper = new DispatchWrapper(raw.getSql(), raw.getBindingFunction());
      String target = (String)wrapper.target;
      return DBUtil.internalPerform(this.repository, true, false, new QueryContinuation(target, wrapper, null, (byte)27), continuation);
   }

   @Override
   public final Object delete(Object value, Continuation continuation) {
      SpeedDialEntity item = (SpeedDialEntity)value;
      Object result = DBUtil.internalPerform(this.repository, false, true, new PrefetchCoroutine(this, item, null, (byte)0), continuation);
      // Delete, updateAll, deleteAll and update discard the block's result. A suspension marker is
      // passed up unchanged so the caller suspends; otherwise Unit is returned. Inserts and
      // upserts instead return the block result as it is.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object updateAll(List items, Continuation continuation) {
      Object result = DBUtil.internalPerform(this.repository, false, true, new SuspendTaskImpl(this, items, null, (byte)13), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object insert(Object value, Continuation continuation) {
      SpeedDialEntity item = (SpeedDialEntity)value;
      return DBUtil.internalPerform(this.repository, false, true, new PrefetchCoroutine(this, item, null, (byte)1), continuation);
   }

   @Override
   public final Object deleteAll(ArrayList items, Continuation continuation) {
      Object result = DBUtil.internalPerform(this.repository, false, true, new ListFetchCoroutine(this, items, null, (byte)0), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object update(Object value, Continuation continuation) {
      SpeedDialEntity item = (SpeedDialEntity)value;
      Object result = DBUtil.internalPerform(this.repository, false, true, new PrefetchCoroutine(this, item, null, (byte)2), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
