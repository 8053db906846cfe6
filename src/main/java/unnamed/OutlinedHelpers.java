// Kotlin's string concatenation of a nullable value (kotlin.jvm.internal.Intrinsics.stringPlus), outlined by R8 under this name.
package unnamed;

public final class OutlinedHelpers {
    public static String concat(String prefix, Object value) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(prefix, value);
    }
}
