/*
 * Adds nothing to SearchEditTextBase; it is only a final concrete subclass.
 */
package unnamed;

public final class SearchEditText extends SearchEditTextBase {
}
