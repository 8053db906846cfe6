// Named only by ToolbarSetupContinuation kind 3 that no file creates; members from that call.
package unnamed;

/**
 * What kind 3 copies the remote config into the app's preferences with: config (a RemoteConfig), diagnostics (the
 * DiagnosticsCollector told the new user properties) and flagsStore (the WebFeatureFlags the "flags_" keys go to).
 */
public final class PrefsConfig {
    public final Object config;
    public final Object diagnostics;
    public final Object flagsStore;

    public PrefsConfig(Object config, Object diagnostics, Object flagsStore) {
        this.config = config;
        this.diagnostics = diagnostics;
        this.flagsStore = flagsStore;
    }
}
