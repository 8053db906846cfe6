// Named only by CoroutineLambda kind 19 that no file creates; members from that call.
package unnamed;

import kotlin.coroutines.Continuation;

/** Finds the KeyedSetting stored for a key (null when none); the hub calls it with its own continuation. */
public interface KeyedSettingsViewModel {
    Object find(String key, Continuation continuation);
}
