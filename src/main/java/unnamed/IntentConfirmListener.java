package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * The OK button of the "open link" dialogs of UrlNavigator and UrlNavigationHandler: starts the app
 * the user confirmed through the owner's IntentLauncher (kind 0: the app that handles the URL, kind
 * 1: the component an open-pattern rule names), showing a toast when it fails.
 */
public final class IntentConfirmListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Intent intent;
    public final int kind;

    public IntentConfirmListener(Object owner, Intent intent, int kind) {
        this.owner = owner;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IntentLauncher launcher = owner instanceof UrlNavigator
                ? ((UrlNavigator) owner).intentLauncher
                : ((UrlNavigationHandler) owner).intentLauncher;
        launcher.launchIntent(intent, null, true);
    }
}
