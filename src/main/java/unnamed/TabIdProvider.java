package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The window's text-selection state, read by each web view's action mode callback: the translate
 * URL template (the remote value "translate_text_template"; empty hides the translate item), the
 * text-processing apps whose PROCESS_TEXT entries stay in the menu, and the hash of the action mode
 * that has a selection (0: none).
 */
public final class TabIdProvider {
    public final ActivityHost activity;
    public final Context context;
    public String urlTemplate;
    public final List<ComponentName> componentNames = new ArrayList<>();
    public int activeMode;

    public TabIdProvider(Context context, ConfigRepository config) {
        this.activity = (ActivityHost) context;
        this.context = context;
        this.urlTemplate = config.getString("translate_text_template");
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            ActivityInfo activityInfo = info.activityInfo;
            this.componentNames.add(new ComponentName(activityInfo.packageName, activityInfo.name));
        }
    }

    /** The translate URL template under BrowserActivityTask 8's name: it sets the value fetched from remote config. */
    public final String getTextTemplate() {
        return urlTemplate;
    }

    public final void setTextTemplate(String template) {
        this.urlTemplate = template;
    }
}
