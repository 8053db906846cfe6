/*
 * A Room DAO for SiteZoomEntry rows. Each write method wraps its argument in a CollectionCallback
 * or ConnectionCallback, passing this DAO and an operation code, and runs the callback through
 * RangeUtils.performSuspending on the shared database. execute turns a raw query into SQL plus its
 * built holder and runs it the same way, with the flag pair reversed. The adapters and binders are
 * built once in the constructor, and the callbacks can reach them through the DAO they receive.
 * deleteAll, updateAll, update and delete return Unit when the call completes; the other methods
 * return the raw result.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import java.util.Collection;
import java.util.TreeMap;
import kotlin.Unit;

public final class PreferenceRepositoryImpl implements DaoBase {
   public final RoomDatabase database;
   public final EntityInsertAdapter insertAdapter;
   public final EntityStatementBinder firstMapper;
   public final EntityStatementBinder secondMapper;
   public final BatchStatement batchStatement;

   public PreferenceRepositoryImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertAdapter(22);
      this.firstMapper = new EntityStatementBinder(29);
      this.secondMapper = new EntityStatementBinder(30);
      this.batchStatement = new BatchStatement(18, new EntityInsertAdapter(23), new EntityStatementBinder(31));
   }

   @Override
   public Object deleteAll(Collection entries, Continuation continuation) {
      // The third argument picks the collection operation: 0 for updateAll, 1 for insertAll, 2 for
      // deleteAll and 3 for upsertAll.
      var callback = new CollectionCallback(this, entries, 2);
      // Every write passes the flags false, true; execute passes true, false.
      Object result = RangeUtils.performSuspending(continuation, this.database, false, true, callback);
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      // The suspension marker is passed through unchanged so the caller can suspend. Any completed
      // result is dropped in favour of Unit.
      if (result == suspended) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public Object updateAll(Collection entries, Continuation continuation) {
      var callback = new CollectionCallback(this, entries, 0);
      Object result = RangeUtils.performSuspending(continuation, this.database, false, true, callback);
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      if (result == suspended) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public Object insertAll(Collection entries, Continuation continuation) {
      var callback = new CollectionCallback(this, entries, 1);
      // Unlike deleteAll and updateAll, this returns whatever performSuspending produced,
      // including the suspension marker.
      return RangeUtils.performSuspending(continuation, this.database, false, true, callback);
   }

   @Override
   public Object upsert(Object entry, Continuation continuation) {
      // The entry must be a SiteZoomEntry, or the cast throws. The single-entry codes are 0 for
      // delete, 1 for update, 2 for upsert and 3 for insert.
      var callback = new ConnectionCallback(this, (SiteZoomEntry)entry, 2);
      return RangeUtils.performSuspending(continuation, this.database, false, true, callback);
   }

   @Override
   public Object update(Object entry, Continuation continuation) {
      var callback = new ConnectionCallback(this, (SiteZoomEntry)entry, 1);
      Object result = RangeUtils.performSuspending(continuation, this.database, false, true, callback);
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      if (result == suspended) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public Object upsertAll(Collection entries, Continuation continuation) {
      var callback = new CollectionCallback(this, entries, 3);
      return RangeUtils.performSuspending(continuation, this.database, false, true, callback);
   }

   @Override
   public Object delete(Object entry, Continuation continuation) {
      var callback = new ConnectionCallback(this, (SiteZoomEntry)entry, 0);
      Object result = RangeUtils.performSuspending(continuation, this.database, false, true, callback);
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      if (result == suspended) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public Object insert(Object entry, Continuation continuation) {
      var callback = new ConnectionCallback(this, (SiteZoomEntry)entry, 3);
      return RangeUtils.performSuspending(continuation, this.database, false, true, callback);
   }

   @Override
   public Object execute(SupportSQLiteQuery query, Continuation continuation) {
      TreeMap pool = DatabaseConstants.queryPool;
      // The query is rebuilt into a holder whose first element is the SQL text. The runner
      // receives both the text and the whole holder.
      MultiRoleHolder built = MapUtils.toBuilder(query).build();
      String sql = (String)built.first;
      QueryRunner runner = new QueryRunner(sql, built, 14);
      return RangeUtils.performSuspending(continuation, this.database, true, false, runner);
   }
}
