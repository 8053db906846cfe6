// Named only by CoroutineLambda kind 9 that no file creates; members from that call.
package unnamed;

/**
 * A store that saves one item. The hub calls save with its own continuation (Unit, or
 * COROUTINE_SUSPENDED); the continuation is typed Object so that the Kotlin hub may pass it explicitly.
 */
public interface ItemStore2 {
    Object save(StoredItem item, Object continuation);
}
