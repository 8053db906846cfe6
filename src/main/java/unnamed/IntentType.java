package unnamed;

import android.content.Intent;

/**
 * The intents the download settings hand to SelectApplicationActivity, which lists the apps that
 * take them.
 */
public enum IntentType {
    /** Sharing plain text (ACTION_SEND of text/plain), as the share target is resolved. */
    SEND_TEXT;

    public final Intent toIntent() {
        return new Intent(Intent.ACTION_SEND).setType("text/plain");
    }
}
