// The app's own throw helpers (the shared throw statements of its Kotlin code, gathered in one class).
package unnamed;

public final class mb0 {
    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void j(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void i(Object viewHolder, Object adapterState) {
        throw new IllegalStateException("Cannot find wrapper for " + viewHolder + ", seems like it is not bound by this adapter: " + adapterState);
    }
}
