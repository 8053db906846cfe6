// Thin join: the DAO implementations' merged Room insert adapter (androidx.room.EntityInsertAdapter) under the name they
// create it by, EntityInsertAdapter(kind); its kinds are TableInsertAdapter's (2/3 bitmap, 9/10 ad_block_entity,
// 11/12 history, 20/21 read_it_later, 22/23 zoom, 27/28 user_script), so it forwards to TableInsertAdapter(kind).
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
    public final TableInsertAdapter delegate;

    public EntityInsertAdapter(int kind) {
        this.delegate = new TableInsertAdapter(kind);
    }

    @Override
    protected final String createQuery() {
        return delegate.createQuery();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        delegate.bind(statement, entity);
    }

    /** insertAndReturnId under its renamed name (ConnectionOperation; ConnectionCallback's insert kind). */
    public final long r(androidx.sqlite.SQLiteConnection connection, Object entity) {
        return insertAndReturnId(connection, entity);
    }
}
