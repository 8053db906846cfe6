/*
 * Immutable pair of strings, plus a shared MultiPurposeHandler built with selector 10.
 */
package unnamed;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static final MultiPurposeHandler EMPTY_COMPARATOR = new MultiPurposeHandler((byte) 10);
}
