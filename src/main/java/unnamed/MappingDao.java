/*
 * Room data-access object for FaviconMapping rows. Each single-row method wraps the entity in a
 * DaoCallable, and each collection method wraps the collection in a CollectionDaoCallable, with an
 * operation code and this DAO; RangeUtils.execute then runs it on the database. The constructor
 * builds the insert, statement-binder and batch helpers once for the DAO. deleteAll, updateAll,
 * update and delete drop the callable's value and return Unit unless the call suspends, while the
 * insert and upsert methods return what execute produced. The raw-query method is the only one
 * passing true then false to execute; every other method passes false then true.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.TreeMap;
import kotlin.Unit;

public final class MappingDao implements DaoBase {
    public final RoomDatabase database;
    public final TaggedInsertAdapter insertAdapter;
    public final TaggedInsertAdapter insertOrIgnoreAdapter;
    public final TaggedInsertAdapter insertOrReplaceAdapter;
    public final EntityStatementBinder deleteBinder;
    public final EntityStatementBinder updateBinder;
    public final BatchStatement upsertStatement;

    public MappingDao(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new TaggedInsertAdapter(13);
        this.insertOrIgnoreAdapter = new TaggedInsertAdapter(14);
        this.insertOrReplaceAdapter = new TaggedInsertAdapter(15);
        this.deleteBinder = new EntityStatementBinder(19);
        this.updateBinder = new EntityStatementBinder(20);
        // The batch statement combines its own insert adapter and statement binder rather than
        // reusing the fields above.
        this.upsertStatement = new BatchStatement(18, new TaggedInsertAdapter(16), new EntityStatementBinder(21));
    }

    @Override // unnamed.DaoBase
    public final Object deleteAll(Collection collection, Continuation continuation) {
        // CollectionDaoCallable codes used by this DAO: insertAll 0, deleteAll 1, upsertAll 2,
        // updateAll 3.
        CollectionDaoCallable callable = new CollectionDaoCallable(this, collection, 1);
        Object result = RangeUtils.execute(continuation, this.database, false, true, callable);
        // A suspended result is passed back as is. Otherwise the callable's value is dropped and
        // Unit.INSTANCE is returned.
        if (result == ir0.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // unnamed.DaoBase
    public final Object updateAll(Collection collection, Continuation continuation) {
        CollectionDaoCallable callable = new CollectionDaoCallable(this, collection, 3);
        Object result = RangeUtils.execute(continuation, this.database, false, true, callable);
        if (result == ir0.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // unnamed.DaoBase
    public final Object insertAll(Collection collection, Continuation continuation) {
        CollectionDaoCallable callable = new CollectionDaoCallable(this, collection, 0);
        // The result of execute, including the suspension marker, goes back to the caller
        // unchanged.
        return RangeUtils.execute(continuation, this.database, false, true, callable);
    }

    @Override // unnamed.DaoBase
    public final Object upsert(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for anything other than a FaviconMapping.
        FaviconMapping mapping = (FaviconMapping) obj;
        // DaoCallable codes used by this DAO: upsert 2, insert 3, delete 4, update 5.
        DaoCallable daoCallable = new DaoCallable(this, mapping, 2);
        return RangeUtils.execute(continuation, this.database, false, true, daoCallable);
    }

    @Override // unnamed.DaoBase
    public final Object update(Object obj, Continuation continuation) {
        FaviconMapping mapping = (FaviconMapping) obj;
        DaoCallable callable = new DaoCallable(this, mapping, 5);
        Object result = RangeUtils.execute(continuation, this.database, false, true, callable);
        if (result == ir0.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // unnamed.DaoBase
    public final Object upsertAll(Collection collection, Continuation continuation) {
        CollectionDaoCallable callable = new CollectionDaoCallable(this, collection, 2);
        return RangeUtils.execute(continuation, this.database, false, true, callable);
    }

    @Override // unnamed.DaoBase
    public final Object delete(Object obj, Continuation continuation) {
        FaviconMapping mapping = (FaviconMapping) obj;
        DaoCallable daoCallable = new DaoCallable(this, mapping, 4);
        Object result = RangeUtils.execute(continuation, this.database, false, true, daoCallable);
        if (result == ir0.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // unnamed.DaoBase
    public final Object insert(Object obj, Continuation continuation) {
        FaviconMapping mapping = (FaviconMapping) obj;
        DaoCallable callable = new DaoCallable(this, mapping, 3);
        return RangeUtils.execute(continuation, this.database, false, true, callable);
    }

    @Override // unnamed.DaoBase
    public final Object execute(SupportSQLiteQuery query, Continuation continuation) {
        boolean inTransaction = false;
        TreeMap treeMap = DatabaseConstants.queryPool;
        // The query is prepared and built first, and its SQL string is taken from the built
        // object.
        MultiRoleHolder prepared = MapUtils.prepare(query).build();
        String sql = (String) prepared.sql;
        QueryRunner downloadQuery = new QueryRunner(sql, prepared, 9);
        return RangeUtils.execute(continuation, this.database, true, inTransaction, downloadQuery);
    }
}
