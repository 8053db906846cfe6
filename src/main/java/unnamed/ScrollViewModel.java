// Named only by CoroutineLambda kind 0 that no file creates; members from that call.
package unnamed;

import kotlin.coroutines.Continuation;

/** Loads a url for ScrollFragment; the hub calls it with its own continuation. */
public interface ScrollViewModel {
    Object load(String url, Continuation continuation);
}
