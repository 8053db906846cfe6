package unnamed;

import android.app.Activity;

/**
 * Applies a changed theme or app colour: the theme dialogs call apply after storing the new value,
 * and ThemedActivity.onStart calls it for a pending apply (StartupDelegateImpl, the newer copy,
 * recreates the activity the same way). ThemedActivity's kill-switch branch launches its task in
 * scope.
 */
public class ThemeApplier implements ThemeHolder {
    public final AppScope scope;

    public ThemeApplier(AppScope scope) {
        this.scope = scope;
    }

    /** The new theme shows once the activity is recreated. */
    public void apply(Activity activity) {
        activity.recreate();
    }
}
