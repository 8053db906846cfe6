/*
 * Wraps SharedPreferences.getInt as a three-argument function so it can be passed where a
 * Function3 is expected. INSTANCE is the one shared reference.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntPreferenceGetter extends FunctionReferenceImpl implements Function3 {
    public static final IntPreferenceGetter INSTANCE = new IntPreferenceGetter(3, SharedPreferences.class, "getInt", "getInt(Ljava/lang/String;I)I", 0);

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SharedPreferences p0 = (SharedPreferences) obj;
        String p1 = (String) obj2;
        // The default may be any Number and is narrowed with intValue, so 2.9 becomes 2. A
        // non-Number throws ClassCastException.
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(p0, "p0");
        return Integer.valueOf(p0.getInt(p1, intValue));
    }

    public IntPreferenceGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
