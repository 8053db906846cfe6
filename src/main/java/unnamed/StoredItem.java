// Named only by CoroutineLambda kind 9 that no file creates; no file shows more of it.
package unnamed;

/** An item that an ItemStore saves. */
public interface StoredItem {
}
