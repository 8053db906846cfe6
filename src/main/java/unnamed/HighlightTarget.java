package unnamed;

/**
 * A place in the keyed settings tree: the node of a settings screen (a SettingsNode, reached from
 * SettingsRootGroup.ROOT or from a screen's getPreferenceTree()) and the key of the preference to
 * highlight on it, or null for the screen alone. SettingsActivity opens it from a
 * "berry://settings/..." address and exports it with PreferenceExport.
 */
public final class HighlightTarget {
    public final Object node;
    public final String key;

    public HighlightTarget(Object node, String key) {
        this.node = node;
        this.key = key;
    }
}
