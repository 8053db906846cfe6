package unnamed;

/**
 * OrientationSettingsFragment's lookup from a toolbar item to its per-orientation preferences,
 * built once as new PrefsLookup(4) (decision 37). Its static lookup(lookup, item) is left out: no
 * file shows which preferences an item maps to.
 */
public final class PrefsLookup {
    public final int kind;

    public PrefsLookup(int kind) {
        this.kind = kind;
    }
}
