/*
 * A Wrapper that only holds a WrappedTarget and adds no behaviour.
 */
package unnamed;

public final class ContextBoundWrapper implements Wrapper {

  public final WrappedTarget target;

  public ContextBoundWrapper(WrappedTarget target) {
    this.target = target;
  }
}
