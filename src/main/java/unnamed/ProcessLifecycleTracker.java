/*
 * Logs and reports how the app process started. logAppCreated is the entry point. It logs warmup
 * and initialization timestamps, restarts a background job on the IO dispatcher, and reads the
 * most recent exit and start records from ActivityManager, each of which is null below its SDK
 * level. It then logs those records, registers a start-completion listener on SDK 35 and later,
 * and posts a ProcessRecord to the event sink before logging the creation time.
 */
package unnamed;

import kotlin.time.DurationKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlin.time.DurationUnit;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.ApplicationStartInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import timber.log.Timber;
import unnamed.libjoins.CompatApi2;

public final class ProcessLifecycleTracker implements AppStartupTracker {

    public final Context context;
    public final EventSink eventSink;
    public final FileLogger logger;
    public final AppScope scope;
    /**
     * The job from the most recent logAppCreated call, kept so that a later call can cancel it.
     */
    public Job warmupJob;

    public ProcessLifecycleTracker(Context context, EventSink eventSink, FileLogger logger, AppScope scope) {
        this.context = context;
        this.eventSink = eventSink;
        this.logger = logger;
        this.scope = scope;
    }

    /**
     * Needs API 30. It asks for at most one record for this app's own package (null package, pid 0
     * meaning any process), and returns null when there is none.
     */
    public final ProcessExitInfo getLastExitInfo() {
        if (Build.VERSION.SDK_INT < 30) {
            return null;
        } else {
            ApplicationExitInfo exitInfo = null;

            try {
                Object service = this.context.getSystemService(ActivityManager.class);
                if (service == null) {
                    throw new IllegalArgumentException("Required value was null.");
                } else {
                    ActivityManager am = (ActivityManager) service;
                    Object info = CollectionUtils2.firstElement(am.getHistoricalProcessExitReasons(null, 0, 1));
                    exitInfo = (ApplicationExitInfo) info;
                }
            } catch (IllegalArgumentException e) {
                Timber.Forest.w(e);
            }

            if (exitInfo != null) {
                int status = exitInfo.getStatus();
                int reason = exitInfo.getReason();
                String description = exitInfo.getDescription();
                return new ProcessExitInfo(status, description, reason);
            } else {
                return null;
            }
        }
    }

    public final ApplicationStartInfo2 getStartInfo() {
        // Needs API 35. getHistoricalProcessStartReasons(1) returns at most the latest start
        // record.
        if (Build.VERSION.SDK_INT < 35) {
            return null;
        } else {
            Object service = this.context.getSystemService(ActivityManager.class);
            if (service == null) {
                mb0.failWithMessage("Required value was null.");
                return null;
            } else {
                ActivityManager am = (ActivityManager) service;

                ApplicationStartInfo info = (ApplicationStartInfo) CollectionUtils2.firstElement(am.getHistoricalProcessStartReasons(1));
                return info != null ? CompatApi2.toStartInfoCompat(info) : null;
            }
        }
    }

    public final void logAppCreated(ValueTimeMark processTime) {
        Long warmupTimestamp = StartupTimestamps.appStartTime;
        FileLogger logger = this.logger;

        if (warmupTimestamp != null) {
            kotlin.time.Duration.Companion dur = kotlin.time.Duration.Companion;
            // Process start on the wall clock is now minus (elapsedRealtime minus start elapsed).
            // For example, now 10,000 with elapsed 5,000 and start 4,000 gives a start of 9,000,
            // so a warmup timestamp of 9,250 yields 250 ms.
            long durMs = warmupTimestamp - (System.currentTimeMillis() - (android.os.SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()));

            String message = "WarmupProvider created (" + DurationUtils.formatDuration(DurationKt.toDuration(durMs, DurationUnit.MILLISECONDS)) + "ms)";
            // The logger must actually be a TimestampLogger, or this cast throws.
            TimestampLogger tl = (TimestampLogger) logger;
            tl.logWithTimestamp(warmupTimestamp, message);
        }

        // Cancelling the earlier job keeps only one warmup job running if this method is called
        // again.
        if (this.warmupJob != null) {
            this.warmupJob.cancel(null);
        }

        CoroutineDispatcher defaultCtx = Dispatchers2.defaultDispatcher;
        CoroutineDispatcher io = IoDispatcher.INSTANCE;

        CoroutineTask4 task = new CoroutineTask4((byte) 24, null, this);
        this.warmupJob = Utils2.startCoroutineWithDefaults(scope, io, 0, task, 2);

        Long initializedTimestamp = AppGlobals.startTime;

        if (initializedTimestamp != null) {
            ((TimestampLogger) logger).logWithTimestamp(initializedTimestamp.longValue(), "Application initialized");
        }

        ProcessExitInfo exitInfo = this.getLastExitInfo();
        if (exitInfo != null) {
            String description = exitInfo.description;
            StringBuilder message = new StringBuilder(HashUtils.withPrefix(exitInfo.status, "Application last exited with code "));
            String description_trimmed = null;
            if (description != null) {
                // Keeps the text before the last ']', or the whole string when there is none, and
                // then trims it. For example, "signal 9 " becomes "signal 9".
                String beforeBracket = StringExtensions.substringBeforeLast(description, ']');
                description_trimmed = StringExtensions.trim(beforeBracket).toString();
            }

            if (description_trimmed != null) {
                message.append(": ").append(description_trimmed);
            }

            String statusName = exitInfo.reasonName();
            message.append(" [" + statusName + "] ");

            // Text between the first '[' and the following ']' of the description
            String reasonInfo = null;
            if (description != null) {
                // For "killed [lmk] by system", opening is 7 and closing is 11, which gives "lmk".
                int opening = StringExtensions.indexOfChar(description, '[', 0, 6);
                if (opening >= 0) {
                    int closing = StringExtensions.indexOfChar(description, ']', opening, 4);
                    if (closing >= 0) {
                        reasonInfo = description.substring(opening + 1, closing);
                    }
                }
            }

            if (reasonInfo != null) {
                message.append(" [" + reasonInfo + "] ");
            }
            FileLogger.log(logger, message.toString());
        }

        // Start info is null below API 35 or when no record exists, and in that case nothing is
        // logged here.
        ApplicationStartInfo2 startInfo = this.getStartInfo();
        if (startInfo != null) {
            String action = null;
            Intent intent = startInfo.intent;
            if (intent != null) {
                action = intent.getAction();
            }

            StringBuilder message = new StringBuilder("Application started ");
            if (action != null) {
                // A missing intent and an intent with no action both fall into the "without intent
                // action" branch.
                message.append("with intent '" + action + "'");
            } else {
                message.append("without intent action");
            }

            String reasonName = startInfo.getReasonName();
            message.append(" [" + reasonName + "]");

            FileLogger.log(logger, message.toString());
        }

        if (Build.VERSION.SDK_INT >= 35) {
            Context ctx = this.context;
            Object service = ctx.getSystemService(ActivityManager.class);

            if (service == null) {
                mb0.failWithMessage("Required value was null.");
                // Returning here also skips posting the ProcessRecord and the final "Application
                // created" log.
                return;
            }

            ((ActivityManager) service).addApplicationStartInfoCompletionListener(ctx.getMainExecutor(), new StartupTimingReporter(this));
        }

        long creationTimestamp = processTime.reading;
        // The same elapsed time is both sent in the event and logged below.
        long duration = ValueTimeMark.elapsedSince(creationTimestamp);

        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();

        // exitInfo and startInfo may be null here, for example on SDK levels below 30 or 35.
        ProcessRecord event = new ProcessRecord(uid, pid, duration, exitInfo, startInfo);
        // eventSink must be an EventBus, or this cast throws.
        EventBus eventBus = (EventBus) this.eventSink;
        eventBus.post(event);

        FileUtils2.logMessage("Application created (", DurationUtils.formatDuration(duration), "ms)", logger);
    }
}
