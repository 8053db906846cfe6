// Stands for kotlin.jvm.internal.Intrinsics (throwJavaNpe) in the view-binding lookups: renamed members forward to it.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowHelper {
    public static void raise(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void throwNullPointer(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void throwMessage(String message) {
        Intrinsics.throwJavaNpe(message);
    }
}
