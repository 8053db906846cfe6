/*
 * Concrete subclass of BaseStub that adds no members or behaviour.
 */
package unnamed;

public final class EmptyStub extends BaseStub {}
