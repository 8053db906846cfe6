// Named only by BrowserTaskLambda kind(s) 18 that no file creates; members from those calls.
package unnamed;

/** A store looked up by string key. */
public interface KeyValueStore {
    Object lookup(String key);
}
