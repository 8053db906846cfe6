/*
 * Implements each write operation by wrapping the entities in a callback object and handing it to
 * ConstraintBuilder.map together with the continuation and the database. Collection methods use
 * TransactionCallback and single-entity methods use TransactionBlock, each given this store and an
 * integer that selects the operation. Writes pass the flags false, true; execute passes true,
 * false and runs a QueryRunner instead. The adapter fields are built once in the constructor with
 * fixed integer arguments.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.Collection;
import java.util.TreeMap;

public final class CollectionStoreImpl implements DaoBase {

    public final RoomDatabase dataStore;
    public final EntityInsertAdapter primaryIndex;
    public final EntityStatementBinder secondaryIndex;
    public final EntityStatementBinder tertiaryIndex;
    public final BatchStatement cache;

    public CollectionStoreImpl(RoomDatabase database) {
        this.dataStore = database;

        this.primaryIndex = new EntityInsertAdapter(20);
        this.secondaryIndex = new EntityStatementBinder(25);
        this.tertiaryIndex = new EntityStatementBinder(26);
        this.cache = new BatchStatement(
                18,
                new EntityInsertAdapter(21),
                new EntityStatementBinder(27)
        );
    }

    @Override
    public Object deleteAll(Collection collection, Continuation continuation) {
        // Collection selectors are insertAll 0, upsertAll 1, deleteAll 2 and updateAll 3, while
        // the single-entity ones are update 0, delete 1, insert 2 and upsert 3, so the same number
        // means a different operation in each callback type.
        Object mapResult = ConstraintBuilder.map(
                continuation,
                dataStore,
                false,
                true,
                new TransactionCallback(this, collection, 2)
        );
        // If map suspended, its marker is passed up so the caller suspends; otherwise the result
        // is dropped and Unit returned, as in updateAll, update and delete.
        return mapResult == SuspendState.COROUTINE_SUSPENDED ? mapResult : Unit.INSTANCE;
    }

    @Override
    public Object updateAll(Collection collection, Continuation continuation) {
        Object mapResult = ConstraintBuilder.map(
                continuation,
                dataStore,
                false,
                true,
                new TransactionCallback(this, collection, 3)
        );
        return mapResult == SuspendState.COROUTINE_SUSPENDED ? mapResult : Unit.INSTANCE;
    }

    @Override
    public Object insertAll(Collection collection, Continuation continuation) {
        // Unlike deleteAll, the result of map is returned as it is, suspended or not; upsert,
        // upsertAll and insert do the same.
        return ConstraintBuilder.map(continuation, dataStore, false, true, new TransactionCallback(this, collection, 0));
    }

    @Override
    public Object upsert(Object entity, Continuation continuation) {
        // The entity is cast to ReadingItem, so any other type fails with ClassCastException
        // before map runs.
        return ConstraintBuilder.map(continuation, dataStore, false, true, new TransactionBlock(this, (ReadingItem) entity, 3));
    }

    @Override
    public Object update(Object entity, Continuation continuation) {
        Object mapResult = ConstraintBuilder.map(
                continuation, dataStore, false, true, new TransactionBlock(this, (ReadingItem) entity, 0)
        );
        return mapResult == SuspendState.COROUTINE_SUSPENDED ? mapResult : Unit.INSTANCE;
    }

    @Override
    public Object upsertAll(Collection collection, Continuation continuation) {
        return ConstraintBuilder.map(continuation, dataStore, false, true, new TransactionCallback(this, collection, 1));
    }

    @Override
    public Object delete(Object entity, Continuation continuation) {
        Object mapResult = ConstraintBuilder.map(
                continuation, dataStore, false, true, new TransactionBlock(this, (ReadingItem) entity, 1)
        );
        return mapResult == SuspendState.COROUTINE_SUSPENDED ? mapResult : Unit.INSTANCE;
    }

    @Override
    public Object insert(Object entity, Continuation continuation) {
        return ConstraintBuilder.map(continuation, dataStore, false, true, new TransactionBlock(this, (ReadingItem) entity, 2));
    }

    @Override
    public Object execute(SupportSQLiteQuery key, Continuation continuation) {
        final TreeMap table = DatabaseConstants.tables;
        // The query is resolved to a holder and copied; its first element supplies the SQL text,
        // and the whole copy goes to QueryRunner.
        MultiRoleHolder copy = MapUtils.requireHolder(key).copy();
        String sql = (String) copy.first;
        return ConstraintBuilder.map(
                continuation,
                this.dataStore,
                true,
                false,
                new QueryRunner(sql, copy, 11)
        );
    }
}
