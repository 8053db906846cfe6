package unnamed;

import android.app.Activity;

/**
 * The start-up delegate that BaseActivity.onStart acts through: with the kill switch on, its
 * scope runs ProcessKillTask, which saves the state through stateSaver and ends the process; a
 * pending apply recreates the activity (the older copy, ThemedActivity, calls it ThemeApplier.apply).
 */
public final class StartupDelegateImpl implements StartupDelegate {
    public final AppScope a;
    public final StateSaverImpl stateSaver;

    public StartupDelegateImpl(AppScope scope, StateSaverImpl stateSaver) {
        this.a = scope;
        this.stateSaver = stateSaver;
    }

    public final void a(Activity activity) {
        activity.recreate();
    }
}
