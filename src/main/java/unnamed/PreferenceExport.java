package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Writes a HighlightTarget as the "berry://settings/..." address that SettingsActivity opens: one
 * path segment per node key from the root down to the target's screen, and the preference key as
 * the "key" query parameter when there is one.
 */
public final class PreferenceExport {
    private PreferenceExport() {
    }

    public static String of(HighlightTarget target) {
        ArrayList<String> keys = new ArrayList<>();
        Object node = target.node;
        // The root's key is empty: it adds no segment.
        while (node instanceof SettingsNode) {
            SettingsNode settingsNode = (SettingsNode) node;
            if (settingsNode.key != null && !settingsNode.key.isEmpty()) {
                keys.add(settingsNode.key);
            }
            node = settingsNode.parent;
        }
        Collections.reverse(keys);
        Uri.Builder builder = new Uri.Builder().scheme("berry").authority("settings");
        for (String key : keys) {
            builder.appendPath(key);
        }
        if (target.key != null) {
            builder.appendQueryParameter("key", target.key);
        }
        return builder.build().toString();
    }
}
