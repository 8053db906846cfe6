/*
 * Holds a string key paired with a ReplyProxyWrapper value, both fixed at construction.
 */
package unnamed;

public final class NamedValue {
    public final String key;
    public final ReplyProxyWrapper value;

    public NamedValue(String key, ReplyProxyWrapper value) {
        this.key = key;
        this.value = value;
    }
}
