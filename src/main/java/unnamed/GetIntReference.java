/*
 * Adapts SharedPreferences.getInt to a three-argument function. Its arguments are the preferences,
 * the key and a default Number, and it returns the boxed int.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

public final class GetIntReference extends FunctionReferenceBase implements Function3 {
    public static final GetIntReference getInt;

    static {
        // Shared single instance of arity 3, described by the method name and JVM signature of
        // getInt(String, int).
        GetIntReference getIntReference = new GetIntReference(3, SharedPreferences.class, "getInt", "getInt(Ljava/lang/String;I)I", 0);
        getInt = getIntReference;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SharedPreferences p0 = (SharedPreferences) obj;
        String p1 = (String) obj2;
        // The default may be any Number and is narrowed with intValue, so 2.9 becomes 2.
        return Integer.valueOf(p0.getInt(p1, ((Number) obj3).intValue()));
    }

    public GetIntReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
