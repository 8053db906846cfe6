// Named only by CoroutineTask4 kind 29 that no file creates; members from that call.
package unnamed;

/** A model that reloads its content; the hub calls reload with its own continuation. The continuation is the hub's own, typed Object so that the Kotlin hub may pass it explicitly. */
public abstract class ReloadableModelImpl {
    public abstract Object reload(Object continuation);
}
