// Named only by BrowserTaskLambda kind(s) 18 that no file creates; members from those calls.
package unnamed;

/** A directory's entries, looked up by name in its key-value store. */
public final class DirectoryStore {
    public final KeyValueStore store;

    public DirectoryStore(KeyValueStore store) {
        this.store = store;
    }
}
