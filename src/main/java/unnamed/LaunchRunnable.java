package unnamed;

import android.app.Activity;

import kotlin.reflect.KClass;

/** The same read as LaunchWithArgRunnable with no default: an absent extra reads as null. */
public final class LaunchRunnable extends LaunchWithArgRunnable {
    public LaunchRunnable(KClass type, Activity activity, String key, int kind) {
        super(type, activity, key, null, kind);
    }
}
