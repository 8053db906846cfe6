/*
 * Reports an intent that went unhandled. It posts an UnhandledIntent event on the bus, sends a
 * readable summary through the notifier, and also logs that summary as a Timber warning when the
 * reportUnhandledIntent preference is on.
 */
package unnamed;

import android.content.Intent;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IntentDispatcher implements IntentHandler {
    public final Notifier logger;
    public final EventBus handler;

    public IntentDispatcher(Notifier logger, EventBus handler) {
        this.logger = logger;
        this.handler = handler;
    }

    public void handle(android.app.Activity owner, Intent intent, String reason) {
        // A null intent fails here, before any event is posted.
        Intrinsics.checkNotNullParameter(intent, "intent");
        UnhandledIntent event = new UnhandledIntent(intent, owner.getReferrer(), reason);
        handler.post(event);

        // A null action or referrer prints as the text null. For example, reason "no match" gives
        // "Intent not handled: no match (action: null, referrer: null)".
        String message = "Intent not handled: " + reason + " (action: " + intent.getAction() + ", referrer: " + owner.getReferrer() + ")";
        Notifier.sendMessage(logger, message);

        AppContainer container = AppContainer.INSTANCE;
        AppPreferences2 prefs = container.getAppPreferences2();

        // Index 47 selects the property descriptor that the delegated preference getter receives.
        KProperty property = AppPreferences2.PROPERTIES[47];
        if ((Boolean)prefs.reportUnhandledIntent.getValue(prefs, property)) {
            Timber.Forest.w(message);
        }
    }
}
