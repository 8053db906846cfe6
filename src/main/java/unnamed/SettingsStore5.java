// Named only by ServiceDefinitions2 kind 19 that no file creates; members from that call. SettingsStore (the WebView
// singletons' holder interface) is another thing under the name.
package unnamed;

public final class SettingsStore5 {
    public final EventSink ioDispatcher;
    public final Notifier notifier;
    public final FileProvider2 files;

    public SettingsStore5(EventSink ioDispatcher, Notifier notifier, FileProvider2 files) {
        this.ioDispatcher = ioDispatcher;
        this.notifier = notifier;
        this.files = files;
    }
}
