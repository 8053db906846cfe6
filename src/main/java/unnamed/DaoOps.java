package unnamed;

import java.util.Collection;
import kotlin.coroutines.Continuation;

/**
 * The hubs' hand-written state machines call a DAO's suspend writes through these forwards
 * (explicit continuation); each hands the call to DaoBase, as the DAOs implement it. add is an
 * insert, save an upsert and saveAll an upsert of every row.
 */
public final class DaoOps {
    private DaoOps() {
    }

    public static Object insert(Object dao, Object entity, Continuation continuation) {
        return ((DaoBase) dao).insert(entity, continuation);
    }

    public static Object add(Object dao, Object entity, Continuation continuation) {
        return ((DaoBase) dao).insert(entity, continuation);
    }

    public static Object upsert(Object dao, Object entity, Continuation continuation) {
        return ((DaoBase) dao).upsert(entity, continuation);
    }

    public static Object save(Object dao, Object entity, Continuation continuation) {
        return ((DaoBase) dao).upsert(entity, continuation);
    }

    public static Object delete(Object dao, Object entity, Continuation continuation) {
        return ((DaoBase) dao).delete(entity, continuation);
    }

    public static Object updateAll(Object dao, Collection entities, Continuation continuation) {
        return ((DaoBase) dao).updateAll(entities, continuation);
    }

    public static Object saveAll(Object dao, Collection entities, Continuation continuation) {
        return ((DaoBase) dao).upsertAll(entities, continuation);
    }
}
