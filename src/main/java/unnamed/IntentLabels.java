package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.net.URISyntaxException;

/** The name of the app that a stored intent (in intent: URI form) opens. */
public final class IntentLabels {
    private IntentLabels() {
    }

    /** Null when the URI is missing or malformed, or no app handles the intent. */
    public static String resolve(Context context, String intentUri) {
        if (intentUri == null) {
            return null;
        }
        Intent intent;
        try {
            intent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException | NumberFormatException e) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        ResolveInfo info = packageManager.resolveActivity(intent, 0);
        if (info == null) {
            return null;
        }
        return info.loadLabel(packageManager).toString();
    }
}
