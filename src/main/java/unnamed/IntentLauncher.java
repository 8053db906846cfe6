package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.FileUriExposedException;
import android.util.AndroidRuntimeException;
import android.widget.Toast;
import androidx.lifecycle.Lifecycle;

import timber.log.Timber;

public final class IntentLauncher {
    public final EventSink eventSink;
    public final FileLogger logger;
    public final LaunchPolicy policy;
    public final AppSettings settings;
    public final ActivityContext activity;

    public IntentLauncher(ActivityContext activityContext, LaunchPolicy launchPolicy, EventSink eventSink, FileLogger fileLogger, AppSettings appSettings) {
        this.activity = activityContext;
        this.policy = launchPolicy;
        this.eventSink = eventSink;
        this.logger = fileLogger;
        this.settings = appSettings;
    }

    /**
     * Returns true only when startActivity returns without throwing. A blocked launch or a failed
     * launch returns false.
     */
    public final boolean launchIntent(Intent intent, String str, boolean showErrorToast) {
        ActivityContext activityContext = this.activity;
        Lifecycle.State currentState = activityContext.getLifecycle().getCurrentState();

        // While the blocker setting is on, a launch before the lifecycle reaches STARTED is not
        // attempted. It is logged and published as a block event instead.
        if (((SettingsImpl) this.settings).intentBlocker.isEnabled() && !currentState.isAtLeast(Lifecycle.State.STARTED)) {
            String logMessage = "Intent blocked: intent=" + intent + ", tag=" + str + ", state=" + currentState;
            FileLogger.log(this.logger, logMessage);

            IntentLaunchBlock blockEvent = new IntentLaunchBlock(intent, str, currentState);
            ((EventBus) this.eventSink).post(blockEvent);

            return false;
        } else {
            try {
                // The recorded duration covers only the startActivity call.
                long startTime = ElapsedTimer.elapsedNanos();
                activityContext.startActivity(intent);
                long duration = ValueTimeMark.elapsedSince(startTime);

                IntentLaunch successEvent = new IntentLaunch(intent, str, currentState, duration);
                ((EventBus) this.eventSink).post(successEvent);

                return true;
            } catch (ActivityNotFoundException e) {
                // ignore
            } catch (SecurityException e2) {
                Timber.Forest.getClass();
            } catch (AndroidRuntimeException e3) {
                Timber.Forest.getClass();
            } catch (FileUriExposedException e4) {
                Timber.Forest.getClass();
            } catch (NullPointerException e5) {
                Timber.Forest.getClass();
            } catch (RuntimeException e6) {
                Timber.Forest.w(e6);
            }

            // Every failed launch reaches this point. A blocked launch does not, so it never shows
            // the toast.
            if (showErrorToast) {
                Toast.makeText(activityContext, 2131886744, 0).show();
            }
            return false;
        }
    }

    /** The launch with no tag: launchIntent(intent, null, showErrorToast). */
    public final boolean launch(Intent intent, boolean showErrorToast) {
        return launchIntent(intent, null, showErrorToast);
    }

    /** A launch that reports failure only through its result: launchIntent(intent, null, false). */
    public static boolean tryLaunch(IntentLauncher launcher, Intent intent) {
        return launcher.launchIntent(intent, null, false);
    }

    // Named only by IntentLaunchCoroutine (ContextLongClickListener kind 0, which no file creates); members from those calls
    // (its downloads DAO, `repository`, is an extension in IntentLaunchJoins.kt: a Kotlin type).
    /** The settings handed to the intent builder (ClipboardHelper does not read them). */
    public final AppSettings getIntentFactory() {
        return settings;
    }

    /** The window that opens the built intent: the activity this launcher was made for. */
    public final ActivityContext getBrowser() {
        return activity;
    }

    /** The name IntentLaunchCoroutine opens a built intent by: launch(intent, showErrorToast). */
    public final boolean open(Intent intent, boolean showErrorToast) {
        return launch(intent, showErrorToast);
    }
}
