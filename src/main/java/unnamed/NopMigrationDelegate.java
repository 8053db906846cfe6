/*
 * RoomOpenDelegate that forwards its version and two strings to the parent constructor and keeps
 * no state of its own. Each of its seven overrides passes the connection to xi2.S and then throws
 * IllegalStateException. Any call into this delegate therefore fails at once without touching the
 * database, and v declares an ra result but never returns one.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class NopMigrationDelegate extends RoomOpenDelegate {
    @Override // unnamed.RoomOpenDelegate
    public final void a(SQLiteConnection connection) {
        xi2.S(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.RoomOpenDelegate
    public final void c(SQLiteConnection connection) {
        xi2.S(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.RoomOpenDelegate
    public final void r(SQLiteConnection connection) {
        xi2.S(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.RoomOpenDelegate
    public final void s(SQLiteConnection connection) {
        xi2.S(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.RoomOpenDelegate
    public final void t(SQLiteConnection connection) {
        xi2.S(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.RoomOpenDelegate
    public final void u(SQLiteConnection connection) {
        xi2.S(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.RoomOpenDelegate
    public final ra v(SQLiteConnection connection) {
        xi2.S(connection, "connection");
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * The three arguments go straight to RoomOpenDelegate, and nothing in this class reads them.
     */
    public NopMigrationDelegate(int i2, String str, String str2) {
        super(i2, str, str2);
    }
}
