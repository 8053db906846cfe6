/*
 * Exposes ComponentName.unflattenFromString as one shared Kotlin function reference that takes a
 * String.
 */
package unnamed;

import android.content.ComponentName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class UnflattenFunction extends FunctionReferenceBase implements Function1 {
    public static final UnflattenFunction UNFLATTEN = new UnflattenFunction(1, ComponentName.class, "unflattenFromString", "unflattenFromString(Ljava/lang/String;)Landroid/content/ComponentName;", 0);

    @Override
    public final Object invoke(Object v) {
        String str = (String)v;
        // A null argument fails this check with an exception; otherwise the result is a
        // ComponentName, or null when the string does not parse.
        Intrinsics.checkNotNullParameter(str, "p0");
        return ComponentName.unflattenFromString(str);
    }

    public UnflattenFunction(int i, Class clazz, String str, String str2, int i2) {
        super(i, clazz, str, str2, i2);
    }
}
