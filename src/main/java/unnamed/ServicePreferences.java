package unnamed;

// Named only by BottomWebDialog's Koin look-ups (ServiceProvider3 kinds 0 and 2, the client lazy that Preference2 takes): the web
// view factory, as the twin sheet's controller takes its `factory` (TabManagerBridge kind 18); DefaultWebViewFactory is bound as it.
public interface ServicePreferences {
}
