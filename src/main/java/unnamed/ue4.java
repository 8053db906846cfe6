// The app's shared NullPointerException throw (view bindings' missing-view check, AndroidUtils.checkNotNull, DispatchWrapper's null field), as mb0 gathers the other throws.
package unnamed;

public final class ue4 {
    public static void e(String message) {
        throw new NullPointerException(message);
    }
}
