/*
 * Sets up debug logging at startup. apply plants a Timber tree that forwards to the LogSink and,
 * on API 28 or later, turns on StrictMode thread and VM policies when the debug strict-mode log
 * switch or that policy's own preference is on. Both policies hand violations to listeners running
 * on the ExecutorService held by the executor field. handleViolation filters and de-duplicates
 * violations before logging them as Timber warnings, while logViolation renders a violation's
 * message and stack trace as text and posts it to the Notifier.
 */
package unnamed;

import android.os.Build;
import android.os.StrictMode;
import android.os.strictmode.DiskReadViolation;
import android.os.strictmode.DiskWriteViolation;
import android.os.strictmode.UnsafeIntentLaunchViolation;
import android.os.strictmode.Violation;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ErrorReporter implements StartupTask {
    public final LogSink applyPolicies;
    public final Notifier logger;
    public final LazyValue executor;
    /**
     * Hash codes of violations already logged; only the first violation with a given hash code
     * reaches Timber.
     */
    public final LinkedHashSet seenViolations;

    public ErrorReporter(ContextHolder detector, LogSink logger, Notifier policies) {
        this.applyPolicies = logger;
        this.logger = policies;
        ElementFactory factory = new ElementFactory(17);
        // Both StrictMode policies take their listener executor from this holder, so they share
        // one ExecutorService.
        this.executor = new LazyValue(factory);
        this.seenViolations = new LinkedHashSet();
    }

    public final void apply() {
        Timber.Forest.plant(new ReportingTree(this.applyPolicies));
        int sdk = Build.VERSION.SDK_INT;
        // penaltyListener exists only from API 28, so older devices get no policy; the Timber tree
        // is planted on every API level.
        if (sdk >= 28) {
            AppContainer prefs = AppContainer.INSTANCE;
            AppPreferences2 threadPreferences;
            // Short-circuit: when the debug log switch is on, the preference is not read at all.
            // The VM policy check below follows the same rule.
            if (((DebugLogSettings) prefs.getDebugSettings()).isStrictModeLog()
                    || (Boolean) (threadPreferences = (AppPreferences2) prefs.getAppPreferences2()).strictModeThread
                            .getPreferenceValue(threadPreferences, AppPreferences2.PROPERTIES[40])) {
                // detectAll enables every thread check the running platform supports.
                StrictMode.ThreadPolicy.Builder threadPolicy = new StrictMode.ThreadPolicy.Builder().detectAll();
                ExecutorService listenerExecutor = (ExecutorService) this.executor.getValue();
                ThreadViolationListener onThreadViolation = new ThreadViolationListener(this);
                StrictMode.setThreadPolicy(threadPolicy.penaltyListener(listenerExecutor, onThreadViolation).build());
            }
            AppPreferences2 vmPreferences;
            if (((DebugLogSettings) prefs.getDebugSettings()).isStrictModeLog()
                    || (Boolean) (vmPreferences = (AppPreferences2) prefs.getAppPreferences2()).strictModeVm
                            .getPreferenceValue(vmPreferences, AppPreferences2.PROPERTIES[41])) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                // Unlike the thread policy, only chosen VM checks are enabled; the SDK guards add
                // checks that exist only on newer platforms, e.g. on API 30 the unsafe-intent
                // check is skipped.
                builder.detectFileUriExposure();
                builder.detectContentUriWithoutPermission();
                if (sdk >= 29) {
                    builder.detectCredentialProtectedWhileLocked();
                }
                if (sdk >= 31) {
                    builder.detectUnsafeIntentLaunch();
                }
                StrictMode.setVmPolicy(builder.penaltyListener(((ExecutorService) this.executor.getValue()), new VmViolationListener(this)).build());
            }
        }
    }

    public final void logViolation(Violation v) {
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        // A null message is skipped, so the text starts directly with the stack trace.
        if (v.getMessage() != null) {
            out.append(v.getMessage()).append('\n');
        }
        v.printStackTrace(writer);
        writer.flush();
        String s = out.toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        ((AdBlockEngine) this.logger).post(s, null);
    }

    public final void handleViolation(Violation v) {
        // Disk and intent-launch violations are only reported when app code is on the stack.
        if (v instanceof DiskReadViolation || v instanceof DiskWriteViolation || Build.VERSION.SDK_INT >= 31 && v instanceof UnsafeIntentLaunchViolation) {
            // Scans frames top to bottom; the loop returns, dropping the violation, when no
            // frame's class name starts with the app's own package prefix.
            StackTraceElement[] stackTrace = v.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            int index = 0;
            while (true) {
                if (index >= stackTrace.length) {
                    return;
                }
                String className = stackTrace[index].getClassName();
                Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
                // Case-sensitive prefix test, since ignoreCase is false.
                if (StringsKt.startsWith(className, "jp.prideto.berrybrowser.", false)) break;
                ++index;
            }
        }
        // add returns false for a hash code already in the set, so a repeated violation is logged
        // once; distinct violations that share a hash code are also logged only once.
        boolean add = this.seenViolations.add(v.hashCode());
        if (add) {
            Timber.Forest.w(v);
        }
    }

    /** The failure of an outlined check: the message is the two parts joined (LambdaDispatcher kind 5's unbindable value). */
    public static void reportError(String message, String detail) {
        // Always throws, and no separator is added; e.g. "abc" and "def" give the message
        // "abcdef".
        throw new IllegalArgumentException(message + detail);
    }

    /** The failure of an outlined check on an unrecognized constant (Tag kind 9's toString): the prefix and the value's identity. */
    public static void reportUnrecognized(String prefix, Object value) {
        // Uses the value's identity hash rather than its toString, so the message never calls into
        // the value; e.g. prefix "bad: " with identity hash 7 gives "bad: 7".
        throw new IllegalStateException(prefix + System.identityHashCode(value));
    }
}
