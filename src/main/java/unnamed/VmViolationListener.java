/*
 * Receives StrictMode VM violations and forwards them to one of two reporters, chosen by the
 * constructor, which sets either listener or installer and leaves the other null. For either
 * reporter, a violation is reported when the strict-mode VM preference is on and logged when the
 * debug strict-mode log flag is on. The two checks are independent, so a violation may be both
 * reported and logged, or neither.
 */
package unnamed;

import android.os.StrictMode;
import android.os.strictmode.Violation;

public final class VmViolationListener implements StrictMode.OnVmViolationListener {

  public final ErrorReporter listener;

  /** StrictModePolicyInstaller (the Java start path's reporter); null for ErrorReporter's. */
  public final ViolationReporter installer;

  public VmViolationListener(ErrorReporter strictModeListener) {
    this.listener = strictModeListener;
    this.installer = null;
  }

  public VmViolationListener(ViolationReporter installer) {
    this.listener = null;
    this.installer = installer;
  }

  @Override
  public final void onVmViolation(Violation violation) {
    if (this.installer != null) {
      // The same two settings as below, read where StrictModePolicyInstaller reads them.
      AppPrefs appPrefs = AppContext.instance.getPrefs();
      if ((Boolean) appPrefs.strictModeVm.getValue(appPrefs, AppPrefs.PROPERTIES[41])) {
        this.installer.reportViolation(violation);
      }
      if (AppContext.instance.getDebugLogFlags().getStrictModeLog()) {
        this.installer.writeViolation(violation);
      }
      // Returning here keeps the installer path out of the branch below, whose listener is null
      // for this instance.
      return;
    }
    AppContainer instance = AppContainer.INSTANCE;

    ErrorReporter strictModeListener = this.listener;

    AppPreferences2 prefs = instance.getAppPreferences2();
    boolean enabled =
        ((Boolean) prefs.strictModeVm.getValue(prefs, AppPreferences2.PROPERTIES[41])).booleanValue();
    if (enabled) {
      strictModeListener.handleViolation(violation);
    }

    DebugLogSettings diagnostics = instance.getDebugSettings();
    if (diagnostics.isStrictModeLog()) {
      strictModeListener.logViolation(violation);
    }
  }
}
