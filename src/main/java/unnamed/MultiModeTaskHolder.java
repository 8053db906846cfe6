// Holds the user-agent metadata last applied to a WebView, for InternalPages' WebView page; null until one is set
// (the page then leaves the metadata rows out). No file shows the setter's caller.
package unnamed;

public final class MultiModeTaskHolder {
    public static volatile UserAgentMetadataInfo userAgentMetadata;

    private MultiModeTaskHolder() {
    }
}
