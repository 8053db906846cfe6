// Named only by ServiceDefinitions2 kinds 14 and 16 that no file creates (and SwipeGestureInjector's look-up); members from those calls.
package unnamed;

public final class SwipeGestureStore {
    public final FileDirectoryProvider directories;

    public SwipeGestureStore(FileDirectoryProvider directories) {
        this.directories = directories;
    }
}
