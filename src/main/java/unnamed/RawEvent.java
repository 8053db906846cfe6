// Named only by DispatchCallback kind 6 that no file creates (and LambdaDispatcher kind 8, which casts it to EventRecord); members from those calls.
package unnamed;

/** An event being built: keys with their values, and attributes for the non-null ones. */
public interface RawEvent {
    void put(String key, Object value);

    void putAttribute(String key, String value);
}
