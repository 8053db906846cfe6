// Named only by ServiceDefinitions2 kind 6 that no file creates; members from that call. DependencyBundle (ServiceFactory's
// activity-side shape) is another thing under the name.
package unnamed;

public final class DependencyBundle3 {
    public final EventSink ioDispatcher;
    public final SettingsProvider settingsProvider;
    public final AutocompleteStore store;

    public DependencyBundle3(EventSink ioDispatcher, SettingsProvider settingsProvider, AutocompleteStore store) {
        this.ioDispatcher = ioDispatcher;
        this.settingsProvider = settingsProvider;
        this.store = store;
    }
}
