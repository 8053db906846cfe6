// Stands for kotlin.jvm.internal.Intrinsics (renamed members forward to it).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class p43 {
    public static void t(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void s(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void r0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
