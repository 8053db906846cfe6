package unnamed;

// Named only by BottomWebDialog's Koin look-ups (ServiceProvider3 kinds 0 and 2, the client lazy that Preference2 takes); no file shows more of it.
public interface ServicePreferences {
}
