/*
 * Sets up diagnostics when the app starts. install first plants a Timber tree built from the log
 * config. On API 28 and above it then turns on a StrictMode thread policy, a VM policy, or both.
 * Either policy is enabled when the debug log flag is on or its own preference is set. Violations
 * go to listener objects built around this instance, and they run on an executor created lazily
 * and shared by both policies. writeViolation writes a violation's message and stack trace to the
 * file log, and reportViolation sends a Timber warning at most once per hash code.
 */
package unnamed;

import androidx.collection.MutableIntList;
import android.os.Build;
import android.os.StrictMode;
import android.os.strictmode.DiskReadViolation;
import android.os.strictmode.DiskWriteViolation;
import android.os.strictmode.UnsafeIntentLaunchViolation;
import android.os.strictmode.Violation;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ExecutorService;

import timber.log.Timber;

public final class StrictModePolicyInstaller implements Installable, ViolationReporter {

    public final LogConfig logConfig;
    public final FileLogger fileLogger;
    /**
     * Created lazily from ElementFactory and read by both policies, so they use the same
     * ExecutorService.
     */
    public final ExtraProperty executor;
    /**
     * Holds the hash codes of violations already warned about. The code shown only adds to it.
     */
    public final MutableIntList reportedViolations;

    public StrictModePolicyInstaller(ContextHolder contextHolder, LogConfig logConfig, FileLogger fileLogger) {
        this.logConfig = logConfig;
        this.fileLogger = fileLogger;
        this.executor = new ExtraProperty(new ElementFactory(17));
        this.reportedViolations = new MutableIntList();
    }

    public final void install() {
        Timber.Forest.plant(new CrashlyticsTree(this.logConfig));
        int i = Build.VERSION.SDK_INT;
        // StrictMode penalty listeners need API 28, so on older versions neither policy is
        // installed.
        if (i >= 28) {
            AppContext appContext = AppContext.instance;
            ExtraProperty extraProperty = this.executor;
            FileLogger fileLogger = this.fileLogger;
            AppPrefs prefs;
            // Because || stops at the first true value, the thread-policy preference is read only
            // when the debug flag is off.
            if (appContext.getDebugLogFlags().getStrictModeLog() || (Boolean) (prefs = appContext.getPrefs()).strictModeThread.getValue(prefs, AppPrefs.PROPERTIES[40])) {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyListener((ExecutorService) extraProperty.getValue(), new ThreadViolationListener(this)).build());
                FileLogger.log(fileLogger, "StrictMode thread policy enabled");
            }
            // The VM policy is checked apart from the thread policy, so each one can be on without
            // the other.
            if (appContext.getDebugLogFlags().getStrictModeLog() || (Boolean) (prefs = appContext.getPrefs()).strictModeVm.getValue(prefs, AppPrefs.PROPERTIES[41])) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                builder.detectActivityLeaks();
                builder.detectFileUriExposure();
                builder.detectContentUriWithoutPermission();
                // Each detector is added only on the API level where it exists. Levels 36 and 37
                // are enabled through StrictModeDetectors by method name, not by a direct call.
                if (i >= 29) {
                    builder.detectCredentialProtectedWhileLocked();
                }
                if (i >= 31) {
                    builder.detectUnsafeIntentLaunch();
                }
                if (i >= 36) {
                    StrictModeDetectors.enable(builder, "detectBlockedBackgroundActivityLaunch");
                }
                if (i >= 37) {
                    StrictModeDetectors.enable(builder, "detectImplicitUriPermissionGrant");
                }
                StrictMode.setVmPolicy(builder.penaltyListener((ExecutorService) extraProperty.getValue(), new VmViolationListener(this)).build());
                FileLogger.log(fileLogger, "StrictMode vm policy enabled");
            }
        }
    }

    public final void writeViolation(Violation violation) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        String message = violation.getMessage();
        // A violation without a message is logged as its stack trace alone.
        if (message != null) {
            stringWriter.append((CharSequence) message).append('\n');
        }
        violation.printStackTrace(printWriter);
        printWriter.flush();
        FileLogger.log(this.fileLogger, stringWriter.toString());
    }

    public final void reportViolation(Violation violation) {
        boolean z = violation instanceof DiskReadViolation;
        // Checking the API level first keeps the UnsafeIntentLaunchViolation type test off devices
        // below API 31. Other violation types skip the stack filter and are always considered.
        if (z || (violation instanceof DiskWriteViolation) || (Build.VERSION.SDK_INT >= 31 && (violation instanceof UnsafeIntentLaunchViolation))) {
            // These violations are only reported when raised from the app's own classes
            boolean fromApp = false;
            for (StackTraceElement stackTraceElement : violation.getStackTrace()) {
                // Any single stack frame whose class name starts with the app's package prefix is
                // enough to keep the violation.
                if (StringUtils.startsWith(stackTraceElement.getClassName(), "jp.example.berrybrowser.", false)) {
                    fromApp = true;
                    break;
                }
            }
            if (!fromApp) {
                return;
            }
        }
        // Violations are deduplicated by hash code, so a later violation with an equal hash is
        // never warned about again.
        int iHashCode = violation.hashCode();
        MutableIntList intList2 = this.reportedViolations;
        if (!intList2.contains(iHashCode)) {
            intList2.add(iHashCode);
            Timber.Forest.w(violation);
        }
    }
}
