/*
 * Shares plain text through an ACTION_SEND intent, sent either straight to one chosen activity or
 * through the system chooser. The intent goes to an IntentLauncher with a label telling which path
 * was taken. The static helpers take an options mask in which bit 8 drops the chosen activity.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

public final class TextShareHelper {
    public final ActivityContext context;
    public final j63 settings;
    public final FileUriProvider navigator;
    public final IntentLauncher analytics;

    public TextShareHelper(ActivityContext context, j63 userSettingsStore, FileUriProvider appNavigator, IntentLauncher analyticsService) {
        this.context = context;
        this.settings = userSettingsStore;
        this.navigator = appNavigator;
        this.analytics = analyticsService;
    }

    public static void shareTextWithDefault(TextShareHelper shareHelper, String text, String subject, ComponentName selectedActivity, int options) {
        // With bit 8 set, for example options = 8, the chosen activity is ignored and the chooser
        // is shown. The stream is always null on this path.
        ComponentName theSelectedActivity = ((options & 8) != 0) ? null : selectedActivity;
        shareHelper.shareText(text, subject, null, theSelectedActivity);
    }

    /** shareTextWithDefault under the name MenuActionHandler calls (the same default-mask form). */
    public static void share$default(TextShareHelper shareHelper, String text, String subject, ComponentName selectedActivity, int options) {
        shareTextWithDefault(shareHelper, text, subject, selectedActivity, options);
    }

    public final void shareText(String text, String subject, Uri stream, ComponentName selectedActivity) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        // The subject is also sent as the TITLE extra.
        intent.putExtra("android.intent.extra.TITLE", subject);
        intent.setType("text/plain");
        // A stream is attached as ClipData, and flag 1 (Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // grants the receiver read access to it.
        if (stream != null) {
            intent.setClipData(ClipData.newRawUri(null, stream));
            intent.addFlags(1);
        }
        IntentLauncher launcher = analytics;
        // A component set on the intent sends it straight to that activity. Otherwise the intent
        // is wrapped in a chooser with no title, and the label passed to launchIntent tells the
        // two paths apart.
        if (selectedActivity != null) {
            intent.setComponent(selectedActivity);
            launcher.launchIntent(intent, "text_share", true);
        } else {
            launcher.launchIntent(Intent.createChooser(intent, null), "text_share_chooser", true);
        }
    }
}
