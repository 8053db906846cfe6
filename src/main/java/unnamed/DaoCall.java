/*
 * Wraps one DAO write as a function over a SQLite connection. kind picks insert returning a key,
 * update, insert returning an id, or delete, and each runs with the stored entity through the
 * matching statement held by owner. Update and delete return Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoCall implements Function1 {
   public final int kind;
   public final DownloadConverters owner;
   public final DownloadEntity dao;

   public DaoCall(DownloadConverters owner, DownloadEntity dao, int i) {
      this.kind = i;
      this.owner = owner;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object connection) {
      SQLiteConnection _connection = (SQLiteConnection) connection;
      // Any kind other than 0, 1 or 2 falls through to delete.
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            return this.owner.batchStatement.insertAndReturnKey(_connection, this.dao);
         case 1:
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            this.owner.updateStatement.execute(_connection, this.dao);
            return Unit.INSTANCE;
         case 2:
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            return this.owner.insertStatement.insertAndReturnId(_connection, this.dao);
         default:
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            this.owner.deleteStatement.execute(_connection, this.dao);
            return Unit.INSTANCE;
      }
   }
}
