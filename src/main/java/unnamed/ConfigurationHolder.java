// Named only by BrowserTaskLambda kind(s) 5 that no file creates; members from those calls.
package unnamed;

/**
 * Holds the folder source that kind 5 reads when it stores a folder's content hash.
 */
public final class ConfigurationHolder {
    public Object value;

    public ConfigurationHolder(Object value) {
        this.value = value;
    }
}
