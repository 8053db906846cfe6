package unnamed;

/** An AppOption that opens matching URLs in one app, by package name (LaunchMode.INTENT). */
public final class IntentApp implements AppOption {
    public final String packageName;

    public IntentApp(String packageName) {
        this.packageName = packageName;
    }
}
