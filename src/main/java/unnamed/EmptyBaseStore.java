/*
 * Declares a final subclass of x34 that adds no members.
 */
package unnamed;

public final class EmptyBaseStore extends x34 {
}
