/*
 * Runs two blocking operations on a Room database through DBUtil.performBlocking: looking up a
 * Long by string key and saving a Preference2.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;

public final class ItemRepository {

    public final RoomDatabase database;
    public final EntityInsertAdapter cache;

    public ItemRepository(RoomDatabase roomDatabase2) {
        this.database = roomDatabase2;
        this.cache = new TableInsertAdapter(17);
    }

    public final Long queryIdByKey(String s) {
        DatabaseQuery2 databaseQuery = new DatabaseQuery2(s, 7);
        // This is a read-only call outside a transaction, and the result is null when the query
        // finds nothing.
        return (Long) DBUtil.performBlocking(this.database, true, false, databaseQuery);
    }

    public final void saveItem(Preference2 preference2) {
        SwitchLambda switchLambda = new SwitchLambda(27, this, preference2);
        // The save runs writable and inside a transaction.
        DBUtil.performBlocking(this.database, false, true, switchLambda);
    }
}
