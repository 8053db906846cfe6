/*
 * Hands out readers of an activity's intent extras that read only when asked. Every public method
 * builds the same ExtraProperty through extra and differs only in whether a default is passed.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import kotlin.reflect.KClass;

/**
 * The ExtrasProvider bound in Koin: each call gives a lazy property that reads the extra under
 * key from the activity's intent when first asked, falling back to defaultValue when absent.
 * The names are the callers'; all read the same way.
 */
public final class ExtrasAccessor implements ExtrasProvider {

    /**
     * type is not used, so the value comes back exactly as the Bundle holds it, with no check
     * against type.
     */
    public final ExtraProperty extra(Activity activity, KClass type, String key, Object defaultValue) {
        return new ExtraProperty(() -> read(activity, key, defaultValue));
    }

    public final ExtraProperty extra(Activity activity, KClass type, String key) {
        return extra(activity, type, key, null);
    }

    public final ExtraProperty lazyExtra(Activity activity, KClass type, String key, Object defaultValue) {
        return extra(activity, type, key, defaultValue);
    }

    public final ExtraProperty extraProperty(Activity activity, KClass type, String key, Object defaultValue) {
        return extra(activity, type, key, defaultValue);
    }

    public final ExtraProperty getExtra(Activity activity, KClass type, String key, Object defaultValue) {
        return extra(activity, type, key, defaultValue);
    }

    public final ExtraProperty getExtra(Activity activity, KClass type, String key) {
        return extra(activity, type, key, null);
    }

    /**
     * Presence is not enforced: an absent key gives null, exactly as getExtra without a default
     * does.
     */
    public final ExtraProperty requiredExtra(Activity activity, KClass type, String key) {
        return extra(activity, type, key, null);
    }

    public final ExtraProperty optionalExtra(Activity activity, KClass type, String key, Object defaultValue) {
        return extra(activity, type, key, defaultValue);
    }

    public final ExtraProperty provideExtra(Activity activity, KClass type, String key, Object defaultValue) {
        return extra(activity, type, key, defaultValue);
    }

    public final ExtraProperty string(Activity activity, KClass type, String key, Object defaultValue) {
        return extra(activity, type, key, defaultValue);
    }

    /**
     * containsKey tells a missing key apart from one stored as null. With extras {"url": null} and
     * default "x", key url gives null and key title gives "x". An intent with no extras at all
     * gives the default.
     */
    private static Object read(Activity activity, String key, Object defaultValue) {
        Bundle extras = activity.getIntent().getExtras();
        if (extras == null || !extras.containsKey(key)) {
            return defaultValue;
        }
        return extras.get(key);
    }
}
