/*
 * Stores and reads browsing-history rows (HistoryEntity) through Room. Each write method casts or
 * collects its argument, wraps it in an action object that receives this DAO plus an operation
 * code, and runs that action through RangeUtils.performSuspending on the shared RoomDatabase. All
 * writes pass the flag pair (false, true), while the raw-query path in execute passes (true,
 * false). The adapters built in the constructor sit in public fields, and each action is given
 * this DAO instance. readArticle turns one result row into a HistoryEntity by looking up columns
 * by name.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.SQLiteStatement;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import java.util.Collection;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ArticleDaoImpl implements DaoBase {
   public final RoomDatabase __db;
   public final EntityInsertAdapter insertionAdapter;
   public final EntityStatementBinder updateAdapter;
   public final EntityStatementBinder deleteAdapter;
   public final BatchStatement upsertionAdapter;

   public ArticleDaoImpl(RoomDatabase db) {
      this.__db = db;
      this.insertionAdapter = new EntityInsertAdapter(11);
      this.updateAdapter = new EntityStatementBinder(16);
      this.deleteAdapter = new EntityStatementBinder(17);
      // The upsert adapter pairs its own insert adapter and update binder, which are separate
      // instances from the insertion and update adapters above.
      this.upsertionAdapter = new BatchStatement(18, new EntityInsertAdapter(12), new EntityStatementBinder(18));
   }

   /**
    * Looks up each column by name, where -1 means absent. An absent numeric column becomes 0, and
    * an absent or SQL NULL text column becomes null. The url column is the exception: it must be
    * present or the method throws.
    */
   public static HistoryEntity readArticle(SQLiteStatement statement) {
      int idIndex = CursorUtil.getColumnIndex(statement, "id");
      int createdAtIndex = CursorUtil.getColumnIndex(statement, "created_at");
      int titleIndex = CursorUtil.getColumnIndex(statement, "title");
      int urlIndex = CursorUtil.getColumnIndex(statement, "url");
      int timeIndex = CursorUtil.getColumnIndex(statement, "time");
      int normalizedTitleIndex = CursorUtil.getColumnIndex(statement, "normalized_title");
      // The id is read as a long and narrowed to int, so values outside the int range wrap.
      int id = idIndex == -1 ? 0 : (int) statement.getLong(idIndex);
      long createdAt = createdAtIndex == -1 ? 0L : statement.getLong(createdAtIndex);
      String title = titleIndex == -1 || statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
      if (urlIndex == -1) {
         throw new IllegalStateException("Missing column 'url' for a NON-NULL value, column not found in result.");
      }
      // No NULL check here, unlike title and normalized_title, because url backs a non-null field.
      String url = statement.getText(urlIndex);
      long time = timeIndex != -1 ? statement.getLong(timeIndex) : 0L;
      String normalizedTitle = normalizedTitleIndex != -1 && !statement.isNull(normalizedTitleIndex)
              ? statement.getText(normalizedTitleIndex)
              : null;
      return new HistoryEntity(id, createdAt, title, url, time, normalizedTitle);
   }

   @Override
   public final Object deleteAll(Collection articles, Continuation continuation) {
      ConnectionAction action = new ConnectionAction(this, articles, 0);
      // The action runs inside the database helper. The result is either the coroutine suspension
      // marker or the action's own result.
      Object result = RangeUtils.performSuspending(continuation, __db, false, true, action);
      // When the call suspended, the marker must be passed back so the caller's coroutine resumes
      // later. Otherwise the action's result is dropped and Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object updateAll(Collection articles, Continuation continuation) {
      ConnectionAction action = new ConnectionAction(this, articles, 1);
      Object result = RangeUtils.performSuspending(continuation, __db, false, true, action);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object insertAll(Collection articles, Continuation continuation) {
      ConnectionAction action = new ConnectionAction(this, articles, 2);
      // Insert, insertAll, upsert and upsertAll return the action's result as is, rather than
      // replacing it with Unit.
      return RangeUtils.performSuspending(continuation, __db, false, true, action);
   }

   @Override
   public final Object upsert(Object value, Continuation continuation) {
      // An unchecked cast, so passing anything other than a HistoryEntity throws
      // ClassCastException.
      HistoryEntity article = (HistoryEntity) value;
      ArticleAction action = new ArticleAction(this, article, 1);
      return RangeUtils.performSuspending(continuation, __db, false, true, action);
   }

   @Override
   public final Object update(Object value, Continuation continuation) {
      HistoryEntity article = (HistoryEntity) value;
      ArticleAction action = new ArticleAction(this, article, 0);
      Object result = RangeUtils.performSuspending(continuation, __db, false, true, action);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object upsertAll(Collection articles, Continuation continuation) {
      ConnectionAction action = new ConnectionAction(this, articles, 3);
      return RangeUtils.performSuspending(continuation, __db, false, true, action);
   }

   @Override
   public final Object delete(Object value, Continuation continuation) {
      HistoryEntity article = (HistoryEntity) value;
      ArticleAction action = new ArticleAction(this, article, 3);
      Object result = RangeUtils.performSuspending(continuation, __db, false, true, action);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object insert(Object value, Continuation continuation) {
      HistoryEntity article = (HistoryEntity) value;
      ArticleAction action = new ArticleAction(this, article, 2);
      return RangeUtils.performSuspending(continuation, __db, false, true, action);
   }

   @Override
   public final Object execute(SupportSQLiteQuery holder, Continuation continuation) {
      TreeMap queryPool = DatabaseConstants.queryPool;
      // The prepared holder's first element is the SQL text. The runner receives both the text and
      // the whole holder.
      MultiRoleHolder prepared = QueryMapper.prepare(holder).build();
      String sql = (String) prepared.first;
      QueryRunner runner = new QueryRunner(sql, prepared, 8);
      return RangeUtils.performSuspending(continuation, __db, true, false, runner);
   }
}
