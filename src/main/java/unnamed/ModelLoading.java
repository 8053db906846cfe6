// Named only by CoroutineTask4 kinds 2, 4 and 12 that no file creates; members from those calls.
package unnamed;

import java.util.List;

/**
 * A screen model that loads its content, or takes a list to store. The hub calls the static forms
 * with its own continuation (Unit, or COROUTINE_SUSPENDED); the continuation is typed Object so
 * that the Kotlin hub may pass it explicitly.
 */
public interface ModelLoading {
    Object load(Object continuation);

    Object submit(List<?> entries, Object continuation);

    static Object load(ModelLoading model, Object continuation) {
        return model.load(continuation);
    }

    static Object submit(Object model, List<?> entries, Object continuation) {
        return ((ModelLoading) model).submit(entries, continuation);
    }
}
