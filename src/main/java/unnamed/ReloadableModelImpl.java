// Named only by CoroutineTask4 kind 29 that no file creates; members from that call.
package unnamed;

import kotlin.coroutines.Continuation;

/** A model that reloads its content; the hub calls reload with its own continuation. */
public abstract class ReloadableModelImpl {
    public abstract Object reload(Continuation continuation);
}
