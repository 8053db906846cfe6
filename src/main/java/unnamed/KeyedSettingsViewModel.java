// Named only by CoroutineLambda kind 19 that no file creates; members from that call.
package unnamed;

/** Finds the KeyedSetting stored for a key (null when none); the hub calls it with its own continuation. The continuation is the hub's own, typed Object so that the Kotlin hub may pass it explicitly. */
public interface KeyedSettingsViewModel {
    Object find(String key, Object continuation);
}
