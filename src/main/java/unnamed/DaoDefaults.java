// Java static forwards for the hubs' explicit-continuation DAO writes: each hands the call to DaoBase,
// which the DAOs implement. Named by CoroutineLambda's shortcut kinds; in no file.
package unnamed;

import java.util.Collection;
import kotlin.coroutines.Continuation;

public final class DaoDefaults {
    private DaoDefaults() {
    }

    public static Object insert(Object dao, Object entity, Continuation continuation) {
        return ((DaoBase) dao).insert(entity, continuation);
    }

    public static Object insertAll(Object dao, Collection entities, Continuation continuation) {
        return ((DaoBase) dao).insertAll(entities, continuation);
    }
}
