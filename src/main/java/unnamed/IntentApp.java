package unnamed;

import android.content.ComponentName;
import android.content.Intent;

/** An AppOption that opens matching URLs in one app, by package name (LaunchMode.INTENT). */
public final class IntentApp implements AppOption {
    public final String packageName;
    /** The listed activity (DialogSuspendBlock's row), or null when only the package is known. */
    public final ComponentName component;

    public IntentApp(String packageName) {
        this(packageName, null);
    }

    public IntentApp(String packageName, ComponentName component) {
        this.packageName = packageName;
        this.component = component;
    }

    /** The rule's intent URI as OpenUrlPatternDialog's picker stores it (UrlNavigationHandler opens its component). */
    public String toIntentUri() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (component != null) {
            intent.setComponent(component);
        } else {
            intent.setPackage(packageName);
        }
        return intent.toUri(Intent.URI_INTENT_SCHEME);
    }
}
