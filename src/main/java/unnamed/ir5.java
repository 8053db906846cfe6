// Stands for merged library helpers: w = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow, D/lazy = kotlin.LazyKt.lazy(mode, initializer), T = the stdlib's position-index message.
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class ir5 {
    public static int w(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static Lazy D(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static String T(int index, int size, String name) {
        return name + ": " + index + ", size: " + size;
    }
}
