// Stands for kotlin.jvm.internal.Intrinsics (the two checks ToolbarManager calls under this name).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContextState {
    private ContextState() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
