// Stands for kotlin.jvm.internal.Intrinsics (and kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Forwards Kotlin's runtime null checks and error throwers to kotlin.jvm.internal.Intrinsics, and
 * kotlinx.serialization's missing-field error to PluginExceptionsKt; several methods are second
 * names for the same call.
 */
public final class RuntimeChecks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws a NullPointerException naming the parameter when value is null; checkParameterNotNull
     * makes the same call.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * checkValueNotNull makes this same check on an expression's value.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Always throws an IllegalStateException and never returns normally.
     */
    public static void fail() {
        Intrinsics.throwIllegalState();
    }

    /**
     * Throws a MissingFieldException for the fields whose bits are set in goldenMask but not in
     * seen; for example, goldenMask 0b011 with seen 0b001 reports the second field.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
