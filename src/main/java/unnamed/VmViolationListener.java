package unnamed;

import android.os.StrictMode;
import android.os.strictmode.Violation;

public final class VmViolationListener implements StrictMode.OnVmViolationListener {

  public final StrictModePolicyInstaller listener;

  public VmViolationListener(StrictModePolicyInstaller strictModeListener) {
    this.listener = strictModeListener;
  }

  @Override
  public final void onVmViolation(Violation violation) {
    AppContext instance = AppContext.instance;

    StrictModePolicyInstaller strictModeListener = this.listener;

    AppPrefs prefs = instance.prefs();
    boolean enabled =
        ((Boolean) prefs.strictModeVm.getValue(prefs, AppPrefs.PROPERTIES[41])).booleanValue();
    if (enabled) {
      strictModeListener.onViolation(violation);
    }

    DiagnosticsConfig diagnostics = instance.diagnostics();
    if (diagnostics.isEnabled()) {
      strictModeListener.logViolation(violation);
    }
  }
}
