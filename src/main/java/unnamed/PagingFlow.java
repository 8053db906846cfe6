// Stands for androidx.room.EntityUpsertAdapter (a final class, so held rather than extended): a DAO's upsertion adapter over its insert and update adapters.
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;
import java.util.Collection;
import java.util.List;

public final class PagingFlow {
    public final EntityUpsertAdapter adapter;

    // The byte and boolean are the merged constructor's markers ((byte) 12, false at every caller).
    public PagingFlow(EntityInsertAdapter insertAdapter, EntityDeleteOrUpdateAdapter updateAdapter, byte kind, boolean flag) {
        this.adapter = new EntityUpsertAdapter(insertAdapter, updateAdapter);
    }

    public void upsert(SQLiteConnection connection, Object entity) {
        this.adapter.upsert(connection, entity);
    }

    /** Each entity of the list (ContentSettingRepository's upsert of several rows, SuspendTaskImpl kind 9). */
    public void upsert(SQLiteConnection connection, Iterable entities) {
        this.adapter.upsert(connection, entities);
    }

    public long upsertAndReturnId(SQLiteConnection connection, Object entity) {
        return this.adapter.upsertAndReturnId(connection, entity);
    }

    public List<Long> upsertAndReturnIdsList(SQLiteConnection connection, Collection entities) {
        return this.adapter.upsertAndReturnIdsList(connection, entities);
    }

    /** upsertAndReturnId under the names the DAOs' Room blocks call: PeriodicTaskLambda, PrefetchCoroutine. */
    public long upsertReturningId(SQLiteConnection connection, Object entity) {
        return this.adapter.upsertAndReturnId(connection, entity);
    }

    public long prefetch(SQLiteConnection connection, Object entity) {
        return this.adapter.upsertAndReturnId(connection, entity);
    }

    /** upsertAndReturnId under the name SuspendingStore's block calls (LongDelayCoroutine transactSource). */
    public long transact(SQLiteConnection connection, Object entity) {
        return this.adapter.upsertAndReturnId(connection, entity);
    }
}
