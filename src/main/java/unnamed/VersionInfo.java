// A pair of version strings, named by two callers: SettingsSyncTask kind 1 (no creator) builds one from the
// remote config's config_version / version_status, which DiagnosticsCollector.setVersionInfo (WindowTaskJoins.kt) hands to
// Firebase; TaggedCallback's component builds one from a library's name and version. Members from those calls.
package unnamed;

public final class VersionInfo {
    public final String version;
    public final String status;

    public VersionInfo(String version, String status) {
        this.version = version;
        this.status = status;
    }

    /** SettingsSyncTask kind 1's form: the trailing int is the compiled call's slot and is not kept. */
    public VersionInfo(String version, String status, int slot) {
        this(version, status);
    }
}
