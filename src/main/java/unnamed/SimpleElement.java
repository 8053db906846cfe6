/*
 * Adds no members to BaseElement and cannot be subclassed further.
 */
package unnamed;

public final class SimpleElement extends BaseElement {
}
