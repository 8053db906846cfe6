// The flags screen's row updater type: PreferenceAction implements it (apply() rewrites the row's summary from the stored
// value, as FlagsFragment's PreferenceUpdater does); DialogActionListener3 kinds 18-20 hand it to FlagsFragment.
package unnamed;

public interface FlagsItem {
    void apply();
}
