/*
 * Declares a final subclass of w67 that adds no members.
 */
package unnamed;

public final class DefaultWrapper
extends w67 {
}
