/*
 * Looks up one extra of an activity's intent each time invoke runs. It returns the value stored
 * under key, or defaultValue when the bundle is absent or lacks the key. LaunchRunnable fixes that
 * default to null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Reads the extra under key from the activity's intent when first asked; defaultValue when absent. */
public class LaunchWithArgRunnable implements Function0 {
    public final KClass type;
    public final Activity activity;
    public final String key;
    public final Object defaultValue;

    public LaunchWithArgRunnable(KClass type, Activity activity, String key, Object defaultValue, int kind) {
        this.type = type;
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Bundle extras = activity.getIntent().getExtras();
        // A key stored with a null value returns null, not the default.
        if (extras == null || !extras.containsKey(key)) {
            return defaultValue;
        }
        return extras.get(key);
    }
}
