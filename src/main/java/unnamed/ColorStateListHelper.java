// Stands for androidx.room.util.DBUtil's suspending perform (the Room DAOs' static helper, block on the raw SQLiteConnection): forwards to TableUtil.execute.
package unnamed;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ColorStateListHelper {
    private ColorStateListHelper() {
    }

    public static Object performSuspending(Continuation completion, Function2 block, RoomDatabase database, boolean readOnly, boolean inTransaction) {
        return TableUtil.execute(completion, block, database, readOnly, inTransaction);
    }

    /** BerryUrlRouter's route lookup under this merged helper's name: BerryRoute.findByPrefix. */
    public static BerryRoute findRoute(String url) {
        return BerryRoute.findByPrefix(url);
    }

    public static Object runSuspending(Continuation completion, Function2 block, RoomDatabase database, boolean readOnly, boolean inTransaction) {
        return TableUtil.execute(completion, block, database, readOnly, inTransaction);
    }
}
