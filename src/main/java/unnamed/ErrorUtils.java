// Stands for kotlin.jvm.internal.Intrinsics (areEqual, throwUninitializedPropertyAccessException, throwJavaNpe), with the check()/require() failures, ViewBindings.findChildViewById and kotlinx's throwMissingFieldException.
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Gives one static, stateless entry point to Kotlin's Intrinsics helpers, the ViewBindings child
 * lookup and the serialization plugin's missing-field throw, and throws the check/require failures
 * itself. Several pairs do the same work under two names (areEqual and equal, fail and
 * throwIllegalState), so either may be called.
 */
public final class ErrorUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNpe(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    /** A missing view of a binding. */
    public static void raise(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    /** Kotlin's check()/checkNotNull() failure. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * ViewBindings returns null when no view under rootView has this id; callers then throw
     * through raise.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The plugin compares the bits of fields read (seen) with the required ones (goldenMask) and
     * throws a MissingFieldException for the required fields not read.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** A sub-range [start, end) of a sequence of the given size: start >= 0, end <= size, start <= end. */
    public static void checkBoundsIndexes(int start, int end, int size) {
        // The bounds test runs first: start 2, end 5, size 4 fails here, even if the range were
        // also reversed.
        if (start < 0 || end > size) {
            throw new IndexOutOfBoundsException("startIndex: " + start + ", endIndex: " + end + ", size: " + size);
        }
        // start 3, end 1, size 4 passes the bounds test but fails here.
        if (start > end) {
            throw new IllegalArgumentException("startIndex: " + start + " > endIndex: " + end);
        }
    }
}
