package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * The intents the download settings hand to SelectApplicationActivity, which lists the apps that
 * take them.
 */
public enum IntentType {
    /** Sharing plain text (ACTION_SEND of text/plain), as the share target is resolved. */
    SEND_TEXT,
    /** Opening a web page (ACTION_VIEW of an http URL, category BROWSABLE), as the installed browsers are listed. */
    VIEW_BROWSABLE;

    public final Intent toIntent() {
        if (this == VIEW_BROWSABLE) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("http://")).addCategory(Intent.CATEGORY_BROWSABLE);
        }
        return new Intent(Intent.ACTION_SEND).setType("text/plain");
    }

    /** toIntent under the name CrashMetadataReporter calls. */
    public final Intent createIntent() {
        return toIntent();
    }

    /** toIntent under the name DiagnosticsCollector calls (through IntentCategoryType). */
    public final Intent getValue() {
        return toIntent();
    }
}
