/*
 * Receives StrictMode thread violations and hands them to one of two reporters, chosen by the
 * constructor that was used. Each constructor sets exactly one of the two fields and leaves the
 * other null. Each path checks two settings on its own, one for reporting and one for logging, so
 * a single violation may be reported, logged, both or neither.
 */
package unnamed;

import android.os.StrictMode;
import android.os.strictmode.Violation;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadViolationListener implements StrictMode.OnThreadViolationListener {
    public final ErrorReporter callbacks;

    /** StrictModePolicyInstaller (the Java start path's reporter); null for ErrorReporter's. */
    public final ViolationReporter installer;

    public ThreadViolationListener(ErrorReporter callbacks) {
        this.callbacks = callbacks;
        this.installer = null;
    }

    public ThreadViolationListener(ViolationReporter installer) {
        this.callbacks = null;
        this.installer = installer;
    }

    @Override
    public final void onThreadViolation(Violation violation) {
        // The installer path comes first and returns, because callbacks is null whenever installer
        // is set.
        if (this.installer != null) {
            // The same two settings as below, read where StrictModePolicyInstaller reads them.
            AppPrefs prefs = AppContext.instance.getPrefs();
            if ((Boolean) prefs.strictModeThread.getValue(prefs, AppPrefs.PROPERTIES[40])) {
                this.installer.reportViolation(violation);
            }
            if (AppContext.instance.getDebugLogFlags().getStrictModeLog()) {
                this.installer.writeViolation(violation);
            }
            return;
        }
        ErrorReporter callbacks = this.callbacks;
        AppContainer container = AppContainer.INSTANCE;
        AppPreferences2 preferences = (AppPreferences2)container.getAppPreferences2();
        if(((Boolean)preferences.strictModeThread.getValue(preferences, AppPreferences2.PROPERTIES[40]))) {
            // Throws if the platform passes a null violation, before the handler runs.
            Intrinsics.checkNotNull(violation);
            callbacks.handleViolation(violation);
        }
        if(((DebugLogSettings)container.getDebugSettings()).isStrictModeLog()) {
            // The same null check is repeated because this branch can run without the one above.
            Intrinsics.checkNotNull(violation);
            callbacks.logViolation(violation);
        }
    }
}
