/*
 * One Function1 over an SQLiteConnection that runs one of four prepared statements of the given
 * TaskDao on the stored AllowPattern, chosen by kind. Each branch casts the argument to a
 * connection and null-checks it before use. The insert and update branches return Unit, and the
 * other two return what their statement yields.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionAction2 implements Function1 {

    public final int kind;
    public final TaskDao dao;
    public final AllowPattern argument;

    public ConnectionAction2(TaskDao dao, AllowPattern argument, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        SQLiteConnection connection;
        switch (kind) {
            case 0:
                connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.dao.insertStatement.execute(connection, this.argument);
                return Unit.INSTANCE;
            case 1:
                connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.dao.updateStatement.execute(connection, this.argument);
                return Unit.INSTANCE;
            case 2:
                connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.dao.batchStatement.upsertAndReturnId(connection, this.argument);
        }
        // Reached for every kind other than 0, 1 and 2.
        connection = (SQLiteConnection) value;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        return this.dao.deleteStatement.executeForResult(connection, this.argument);
    }
}
