/*
 * Gathers startup diagnostics for the process and publishes them to the logger and the event bus.
 * reportStartup is the entry point. It logs the provider and application init timestamps and
 * restarts a warmup coroutine. It reads the newest exit record (API 30+) and start record (API
 * 35+) from ActivityManager, sends readable summaries, and registers a start-info completion
 * listener on API 35+. It then posts an ApplicationCreateEvent. reportWarmup is a static helper
 * for one finished warmup, and warmupJob is the only mutable state, replaced on every
 * reportStartup call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.ApplicationStartInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.List;

import timber.log.Timber;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class AppStartupReporter implements ProcessExitSource {
    public final Context context;
    public final EventBus eventBus;
    public final Notifier logger;
    public final CoroutineScope scope;
    /**
     * Holds the warmup coroutine launched by reportStartup; a later call cancels it before
     * launching a new one.
     */
    public Job warmupJob;

    public AppStartupReporter(Context context, EventBus eventBus, Notifier logger, CoroutineScope scope) {
        this.context = context;
        this.eventBus = eventBus;
        this.logger = logger;
        this.scope = scope;
    }

    /**
     * Posts the finish event to the bus first, then logs the name and duration in milliseconds,
     * stamped with the warmup's own startTime rather than the current time.
     */
    public static final void reportWarmup(AppStartupReporter reporter, WarmupEntry warmup) {
        long duration = warmup.duration;
        EventBus eventBus = reporter.eventBus;
        WarmupFinishEvent event = new WarmupFinishEvent(warmup);
        EventBus listener = eventBus;
        listener.post(event);
        String msg = "Warmup: " + warmup.name + " (" + Delays.toMillis(duration) + "ms)";
        Notifier logger = reporter.logger;
        Long l = warmup.startTime;
        AdBlockEngine engine = (AdBlockEngine) logger;
        engine.log(msg, l);
    }

    /**
     * Returns only the newest exit reason (at most one entry, pid 0 for any process, null package
     * for this app), or null below API 30 or when there is no history. A missing ActivityManager
     * becomes an IllegalArgumentException that is caught here, logged as a warning, and turned
     * into null.
     */
    public final ExitRecord getLastExitInfo() {
        if (Build.VERSION.SDK_INT >= 30) {
            ApplicationExitInfo exitInfo;
            try {
                Object systemService = this.context.getSystemService(ActivityManager.class);
                if (systemService != null) {
                    List<ApplicationExitInfo> historicalProcessExitReasons = ((ActivityManager) systemService).getHistoricalProcessExitReasons(null, 0, 1);
                    Intrinsics.checkNotNullExpressionValue(historicalProcessExitReasons, "getHistoricalProcessExitReasons(...)");
                    exitInfo = ExitInfoCompat.asExitInfo(CollectionUtils.firstOrNull(historicalProcessExitReasons));
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            } catch (IllegalArgumentException e) {
                Timber.Forest.w(e);
                return null;
            }
            if (exitInfo != null) {
                return new ExitRecord(exitInfo.getStatus(), exitInfo.getReason(), exitInfo.getDescription());
            }
        }
        return null;
    }

    /**
     * Like getLastExitInfo but for start history on API 35+, reading at most one entry; unlike it,
     * a missing ActivityManager throws IllegalArgumentException out to the caller.
     */
    public final StartRecord getLastStartInfo() {
        if (Build.VERSION.SDK_INT >= 35) {
            Object systemService = this.context.getSystemService(ActivityManager.class);
            if (systemService != null) {
                List<ApplicationStartInfo> historicalProcessStartReasons = ((ActivityManager) systemService).getHistoricalProcessStartReasons(1);
                Intrinsics.checkNotNullExpressionValue(historicalProcessStartReasons, "getHistoricalProcessStartReasons(...)");
                ApplicationStartInfo startInfo = (ApplicationStartInfo) CollectionUtils.firstOrNull(historicalProcessStartReasons);
                if (startInfo != null) {
                    return StartInfoCompat.toStartRecord(startInfo);
                }
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
        return null;
    }

    public final void reportStartup(ValueTimeMark bootTime) {
        Job job;
        Long providerTime = StartupTimestamps.appStartTime;
        Notifier logger = this.logger;
        if (providerTime != null) {
            long longValue = providerTime.longValue();
            // providerTime is wall-clock time: the process start is moved onto the same clock.
            long processStart = System.currentTimeMillis() - (android.os.SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime());
            // Example: a provider timestamp of 1,000,500 ms and a computed process start of
            // 1,000,200 ms log "WarmupProvider created (300ms)".
            String msg = "WarmupProvider created (" + Delays.toMillis(DurationKt.toDuration(longValue - processStart, DurationUnit.MILLISECONDS)) + "ms)";
            AdBlockEngine engine = (AdBlockEngine) logger;
            engine.log(msg, providerTime);
        }
        // Cancelling the previous job before relaunching leaves at most one warmup coroutine per
        // reporter.
        job = this.warmupJob;
        Job key = job;
        if (key != null) {
            key.cancel(null);
        }
        CoroutineDispatcher ctx = Dispatchers.getDefault();
        DispatcherIO io = DispatcherIO.INSTANCE;
        SuspendLambda3 warmups = new SuspendLambda3(this, null, 2);
        // Stores the new Job so the next reportStartup call can cancel it.
        this.warmupJob = CoroutineLauncher.launch(this.scope, io, null, warmups, 2);
        Long applicationInit = AppGlobals.startTime;
        if (applicationInit != null) {
            ((AdBlockEngine) logger).log("Application initialized", applicationInit);
        }

        ExitRecord lastExit = getLastExitInfo();
        if (lastExit != null) {
            String desc = lastExit.description;
            String reason = null;
            StringBuilder sb = new StringBuilder();

            sb.append("Application last exited with code " + lastExit.status);

            // Keeps only the trimmed text after the first ']' of the description, or the whole
            // description when there is none; "[MainActivity] killed by user" gives "killed by
            // user".
            String trimmed = desc != null ? StringUtils.trim(StringUtils.substringAfter(desc, ']', desc)).toString() :  null;
            if (trimmed != null) {
                sb.append(": ").append(trimmed);
            }
            sb.append(" [" + lastExit.reasonName() + "] ");

            if(desc != null){
                // Takes the text between the first '[' and the next ']' after it as an extra tag,
                // so "[MainActivity] killed" yields "MainActivity"; if either bracket is missing,
                // no tag is appended.
                int start = StringUtils.indexOf( desc,'[', 0,6);
                String lastActivity= null;
                if (start >= 0) {
                    int end = StringUtils.indexOf( desc,']', start,4);
                    if (end >= 0) {
                        // Step past '[' so the bracket itself is left out of the substring.
                        start++;
                        lastActivity = desc.substring(start, end);
                        Intrinsics.checkNotNullExpressionValue(lastActivity, "substring(...)");
                    }
                }
                reason = lastActivity;
            }

            if(reason!=null){
                sb.append(" [" + reason+ "] ");
            }

            Notifier.sendMessage(logger, sb.toString());
        }

        // The start summary reads, for example, "Application started with intent
        // 'android.intent.action.MAIN' [reason]", or "without intent action" when the record has
        // no intent or action.
        StartRecord startInfo = getLastStartInfo();
        if (startInfo != null) {
            Intent intent = startInfo.intent;
            String action = null;
            if(intent!=null){
                action = intent.getAction();
            }

            StringBuilder sb = new StringBuilder();
            sb.append("Application started ");

            if(action!= null){
                sb.append("with intent '"+ action +"'");
            } else {
                sb.append("without intent action");
            }

            String message = sb.append(" [" + startInfo.reasonName() + "]").toString();
            Notifier.sendMessage(logger, message);
        }

        // Registers this reporter, via a consumer, to be called on the main executor when the
        // system completes the start record; as in getLastStartInfo, a missing service throws.
        if (Build.VERSION.SDK_INT >= 35) {
            Context ctx2 = this.context;
            Object systemService = ctx2.getSystemService(ActivityManager.class);
            if (systemService != null) {
                ((ActivityManager) systemService).addApplicationStartInfoCompletionListener(ctx2.getMainExecutor(), new ApplicationStartInfoConsumer( this));
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
        int uid = android.os.Process.myUid();
        int pid = android.os.Process.myPid();
        // Time elapsed since the bootTime mark, used as the application-create duration in both
        // the event and the final log line.
        long prevAppCreateTime = ValueTimeMark.elapsedSince(bootTime.reading);

        // Each value stays null when its record is unavailable; below API 30 all five are null,
        // and on API 30 to 34 only the exit values can be set.
        Integer startType = null;
        Integer exitCode=null;
        Integer exitReason=null;
        Integer startReason=null;
        String action=null;

        if(lastExit !=null){
            exitCode = lastExit.status;
        }
        if(lastExit !=null){
            exitReason = lastExit.reason;
        }
        if(startInfo !=null){
            startReason = startInfo.reason;
        }
        if(startInfo !=null){
            startType = startInfo.startType;
        }
        if(startInfo !=null && startInfo.intent !=null){
            action = startInfo.intent.getAction();
        }
        ApplicationCreateEvent appInfo = new ApplicationCreateEvent(uid, pid, prevAppCreateTime, exitCode , exitReason , startReason, startType , action);

        this.eventBus.post(appInfo);

        DialogUtils.logJoined("Application created (" , Delays.toMillis(prevAppCreateTime) , "ms)" , logger);

    }
}
