// Named only by the settings-tree entries of another version (WebSettingsFragmentEntry, ToolbarSettingsFragmentEntry):
// the node they sit under, the settings tree's root. One thing under two names: INSTANCE is SettingsRootGroup.ROOT (a join).
package unnamed;

public final class RootSettingsNode {
    public static final HistoryEntry INSTANCE = SettingsRootGroup.ROOT;

    private RootSettingsNode() {
    }
}
