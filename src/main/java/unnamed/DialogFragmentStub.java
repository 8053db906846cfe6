/*
 * An empty final subclass of BaseHolder that adds no members.
 */
package unnamed;

public final class DialogFragmentStub extends BaseHolder {
}
