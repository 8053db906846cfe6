// Named only by ToolbarSetupContinuation kind 12 that no file creates; members from that call.
package unnamed;

/** Turns analytics/crash collection off when the remote config (a RemoteConfig) says so (kind 12). */
public final class TelemetryController {
    public final Object config;

    public TelemetryController(Object config) {
        this.config = config;
    }
}
