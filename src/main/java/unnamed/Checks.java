// Stands for kotlin.jvm.internal.Intrinsics (with the ISE/IAE throws of kotlin's check()/require() outlined by R8,
// kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException and kotlin.io.ByteStreamsKt.copyTo).
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Each method only forwards to the Kotlin or AndroidX helper it calls, so several names share one
 * behaviour and callers may use any of them.
 */
public final class Checks {
    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws NullPointerException whose message names the parameter when value is null;
     * checkParameterNotNull below does exactly the same.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws when value is null, quoting the given expression text in the message;
     * checkExpressionNotNull is the same call.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * These three throw UninitializedPropertyAccessException, for a lateinit property read before
     * it was assigned.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void uninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The seven methods from here to reportMissing each throw IllegalStateException carrying the
     * message unchanged.
     */
    public static void fail(String message) {
        Intrinsics.throwIllegalState(message);
    }

    public static void failState(String message) {
        Intrinsics.throwIllegalState(message);
    }

    public static void illegalState(String message) {
        Intrinsics.throwIllegalState(message);
    }

    public static void checkFailed(String message) {
        Intrinsics.throwIllegalState(message);
    }

    public static void stateError(String message) {
        Intrinsics.throwIllegalState(message);
    }

    public static void valueMissing(String message) {
        Intrinsics.throwIllegalState(message);
    }

    public static void reportMissing(String message) {
        Intrinsics.throwIllegalState(message);
    }

    /**
     * The six methods from here to reportMismatch each throw IllegalArgumentException carrying the
     * message.
     */
    public static void failArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void requireFailed(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void failRequired(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void reportError(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void reportInvalid(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void reportMismatch(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    /**
     * The message puts prefix before value: prefix "Unknown kind: " with value 7 gives "Unknown
     * kind: 7".
     */
    public static void failUnexpected(int value, String prefix) {
        Intrinsics.throwIllegalArgument(prefix + value);
    }

    /**
     * Arguments come as value, suffix, prefix, but the message reads prefix, value, suffix: ("x",
     * " missing", "Key ") gives "Key x missing".
     */
    public static void failWith(Object value, String suffix, String prefix) {
        Intrinsics.throwIllegalArgument(prefix + value + suffix);
    }

    /**
     * Thrown when a Kotlin when expression meets a value none of its branches match.
     */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Bit i of seen marks element i as decoded and goldenMask marks the required ones; for
     * goldenMask 0b11 and seen 0b01, element 1's name from the descriptor is reported.
     */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * Message comes before value here, the reverse of Preconditions; returns value unchanged when
     * it is non-null, else throws NullPointerException with the message.
     */
    public static <T> T requireNonNull(String message, T value) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }

    /**
     * Reads in 8192-byte chunks until the end of the input, returns the total byte count, and
     * closes neither stream.
     */
    public static long copyTo(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
