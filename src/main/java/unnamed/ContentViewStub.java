/*
 * Declares a final subclass of ContentViewBase that adds no members.
 */
package unnamed;

public final class ContentViewStub extends ContentViewBase {
}
