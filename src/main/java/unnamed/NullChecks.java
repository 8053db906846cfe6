// Stands for kotlin.jvm.internal.Intrinsics.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method forwards to a single Intrinsics call, and several names are aliases for the same
 * call.
 */
public final class NullChecks {
    /**
     * Two nulls are equal; otherwise first.equals(second) decides, so a null first argument never
     * throws.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A null value throws NullPointerException here.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The same check as checkNotNull.
     */
    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A null value throws, and the message names the parameter.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * An alias of checkNotNullParameter.
     */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Another alias of checkNotNullParameter.
     */
    public static void checkNotNullArgument(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * A null value throws, and the message quotes the expression.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * An alias of checkNotNullExpressionValue.
     */
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming propertyName, so it never returns
     * normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Always throws a NullPointerException that carries message.
     */
    public static void throwNpe(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void throwNullPointer(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void nullValue(String message) {
        Intrinsics.throwJavaNpe(message);
    }
}
