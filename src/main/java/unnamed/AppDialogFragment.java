/*
 * Declares a final subclass of u that adds no fields or methods.
 */
package unnamed;

public final class AppDialogFragment extends androidx.fragment.app.u {
}
