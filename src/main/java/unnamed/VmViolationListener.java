package unnamed;

import android.os.StrictMode;
import android.os.strictmode.Violation;

public final class VmViolationListener implements StrictMode.OnVmViolationListener {

  public final ErrorReporter listener;

  public VmViolationListener(ErrorReporter strictModeListener) {
    this.listener = strictModeListener;
  }

  @Override
  public final void onVmViolation(Violation violation) {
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
