package unnamed;

/**
 * Where a berry://settings URL opens the settings screen: the fragment class named by its "class"
 * query parameter and the preference key named by "key" (UrlRouter's settings route).
 */
public final class SettingsLocation {
    public final String fragmentName;
    public final String key;

    public SettingsLocation(String fragmentName, String key) {
        this.fragmentName = fragmentName;
        this.key = key;
    }
}
