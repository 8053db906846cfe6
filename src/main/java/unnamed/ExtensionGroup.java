// Named only by BrowserTaskLambda kind 25 that no file creates; member from those calls.
package unnamed;

/** The settings groups ScriptLoader.loadAll starts from: ROOT is the settings tree's root (SettingsRootGroup.ROOT, a join). */
public final class ExtensionGroup {
    public static final VisibilityRule ROOT = SettingsRootGroup.ROOT;

    private ExtensionGroup() {
    }
}
