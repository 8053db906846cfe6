/*
 * Reports an intent that nothing handled in three ways: an UnhandledIntentEvent posted to the
 * event bus, a line in the file log, and a Timber warning only when the reportUnhandledIntent
 * preference is true.
 */
package unnamed;

import android.content.Intent;

import timber.log.Timber;

public final class UnhandledIntentReporter implements IntentHandler {
    public final FileLogger logger;
    public final EventSink intentHandler;

    public UnhandledIntentReporter(final FileLogger logger, final EventSink intentHandler) {
        this.logger = logger;
        this.intentHandler = intentHandler;
    }

    public final void handleUnhandledIntent(final ActivityContext activityContext, final Intent intent, final String reason) {
        EventBus eventBus = (EventBus) this.intentHandler;
        eventBus.post(new UnhandledIntentEvent(intent, activityContext.getReferrer(), reason));
        // String concatenation prints a null action or referrer as the text null.
        final String s = "Intent not handled: " + reason + " (action: " + intent.getAction() + ", referrer: " + activityContext.getReferrer() + ")";
        FileLogger.log(this.logger, s);
        final AppPrefs settings = AppContainer.INSTANCE.getAppPrefs();
        if ((boolean) settings.reportUnhandledIntent.getValue(settings, AppPrefs.PROPERTIES[48])) {
            Timber.Forest timber = Timber.Forest;
            // No format arguments are passed, so Timber logs the text as is.
            timber.w(s, new Object[0]);
        }
    }
}
