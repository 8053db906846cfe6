/*
 * Wraps SharedPreferences.getBoolean as a three-argument Kotlin function value (preferences, key,
 * default), shared through one instance.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** SharedPreferences.getBoolean(key, default) as BooleanFlag's read slot in ExtendedFabAnimation (as IntPreferenceGetter for int flags). */
public final class BooleanPreferenceGetter extends FunctionReferenceImpl implements Function3 {
    public static final BooleanPreferenceGetter INSTANCE = new BooleanPreferenceGetter();

    public BooleanPreferenceGetter() {
        // Arity 3 counts the bound receiver plus key and default; the descriptor names
        // getBoolean(String, boolean).
        super(3, SharedPreferences.class, "getBoolean", "getBoolean(Ljava/lang/String;Z)Z", 0);
    }

    @Override
    public final Object invoke(Object preferences, Object key, Object fallback) {
        // Casts are unchecked; a null fallback fails when unboxed.
        return ((SharedPreferences) preferences).getBoolean((String) key, (Boolean) fallback);
    }
}
