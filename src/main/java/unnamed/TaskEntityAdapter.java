/*
 * Builds Room's insert of AllowPattern rows into allow_pattern: createQuery picks the statement
 * text by kind, bind fills its five placeholders in column order, and executeForResult runs it and
 * returns the new row id.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * TaskDao's insert adapter over the allow_pattern rows (columns as EntityStatementBinder's
 * allow_pattern updates): kind 0 inserts OR ABORT (insert), kind 1 plainly (the upsert's insert).
 */
public final class TaskEntityAdapter extends EntityInsertAdapter {
    public final int kind;

    public TaskEntityAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns a fresh rowid.
                return "INSERT OR ABORT INTO `allow_pattern` (`id`,`created_at`,`is_enabled`,`pattern`,`is_handcrafted`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT INTO `allow_pattern` (`id`,`created_at`,`is_enabled`,`pattern`,`is_handcrafted`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        AllowPattern allowPattern = (AllowPattern) entity;
        // Indexes are 1-based and must follow the column order written in createQuery.
        statement.bindLong(1, allowPattern.id);
        statement.bindLong(2, allowPattern.createdAt);
        // Booleans are stored as integers: true binds 1, false binds 0.
        statement.bindLong(3, allowPattern.enabled ? 1L : 0L);
        statement.bindText(4, allowPattern.pattern);
        statement.bindLong(5, allowPattern.handcrafted ? 1L : 0L);
    }

    /** insertAndReturnId under the name ConnectionAction2 (TaskDao.insert) calls. */
    public final long executeForResult(SQLiteConnection connection, Object entity) {
        return insertAndReturnId(connection, entity);
    }
}
