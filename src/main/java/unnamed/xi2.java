// Stands for kotlin.jvm.internal.Intrinsics (renamed members forward to it).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class xi2 {
    public static void S(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void R(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean K(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void P(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void y0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // TabDialogFragment's names on this class (not Intrinsics members): the fixed-theme flag its onCreate reads, which
    // TabSearchFragment reads as BuildFlags.DEBUG at the same place, and the fragment's view-binding holder.
    public static final boolean isLegacy = BuildFlags.DEBUG;

    public static ViewBindingDelegate viewBindingDelegate(androidx.fragment.app.Fragment fragment) {
        return PreferenceFactory.createBindingHolder(fragment);
    }
}
