// The start event BerryApplication posts on its EventBus when no WebView package is installed (DispatchRunnable2 kind 6 hands it to StartupReporter.onStartupComplete; DeferredRunnable reports a new one); no file shows more of it.
package unnamed;

public final class StartupEvent {
    public static final StartupEvent INSTANCE = new StartupEvent();

    public StartupEvent() {
    }
}
