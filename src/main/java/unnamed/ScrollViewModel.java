// Named only by CoroutineLambda kind 0 that no file creates; members from that call.
package unnamed;

/** Loads a url for ScrollFragment; the hub calls it with its own continuation. The continuation is the hub's own, typed Object so that the Kotlin hub may pass it explicitly. */
public interface ScrollViewModel {
    Object load(String url, Object continuation);
}
