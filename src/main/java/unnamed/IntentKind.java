package unnamed;

import android.content.Intent;

/**
 * The intent kinds (serial name jp.prideto.berrybrowser.content.IntentType; IntentType is the
 * download settings' name for it): UrlNavigator builds MAIN_LAUNCHER intents for app: links, and the
 * share-target picker (DownloadFragmentCallback kind 3) asks SEND_TEXT for its action.
 */
public enum IntentKind {
    MAIN_LAUNCHER,
    /** Sharing plain text, as IntentType.SEND_TEXT. */
    SEND_TEXT;

    public Intent createIntent() {
        return LauncherIntent.valueOf(name()).create();
    }

    public String getAction() {
        return this == SEND_TEXT ? Intent.ACTION_SEND : Intent.ACTION_MAIN;
    }
}
