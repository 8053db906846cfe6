package unnamed;

/**
 * The generated view bindings' failure for a required view that is absent from the layout, kept
 * in one place: it throws NullPointerException with the given message and never returns.
 */
public final class ViewBindingErrors {
    public static void missingView(String message) {
        throw new NullPointerException(message);
    }
}
