// Named only by CoroutineLambda kind 19 that no file creates; members from that call.
package unnamed;

/** A setting stored under key; kind 19 makes a new one for a key the view model has none for. */
public final class KeyedSetting {
    public final String key;

    public KeyedSetting(String key) {
        this.key = key;
    }
}
