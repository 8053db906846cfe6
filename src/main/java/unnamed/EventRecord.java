// Named only by LambdaDispatcher kind(s) 8 that no file creates; members from those calls.
package unnamed;

/** An event being recorded, to which named values are attached (value first, then its key, except putBoolean). */
public interface EventRecord {
    void putBoolean(String key, boolean value);

    void putValue(Object value, String key);

    void putLong(long value, String key);
}
