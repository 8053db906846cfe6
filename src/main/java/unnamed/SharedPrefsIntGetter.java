/*
 * Function-reference object for SharedPreferences.getInt, called as a three-argument function of
 * receiver, key and default. GET_INT is its single shared instance.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class SharedPrefsIntGetter extends FunctionReferenceBase implements Function3 {
    public static final SharedPrefsIntGetter GET_INT;

    static {
        // The arity of 3 counts the receiver, and the signature string is the JVM descriptor of
        // getInt(String, int).
        GET_INT = new SharedPrefsIntGetter(3, SharedPreferences.class, "getInt", "getInt(Ljava/lang/String;I)I", 0);
    }

    @Override
    public Object invoke(Object target, Object keyArg, Object defaultArg) {
        SharedPreferences preferences = (SharedPreferences)target;
        String key = (String)keyArg;
        // The default may arrive as any boxed Number and is narrowed by intValue, so a Long
        // default is truncated.
        int defaultValue = ((Number)defaultArg).intValue();
        Intrinsics.checkNotNullParameter(preferences, "p0");
        // The int result is autoboxed to Integer to satisfy Function3's Object return.
        return preferences.getInt(key, defaultValue);
    }

    public SharedPrefsIntGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
