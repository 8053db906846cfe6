package unnamed;

/**
 * What an IconPreference runs when its icon is tapped (DispatchClickListener kind 15 calls it).
 */
public interface PreferenceCallback {
    void onClick();
}
