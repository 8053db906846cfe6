/*
 * Thread-local whose value on each thread is created by the factory on that thread's first get.
 */
package unnamed;

public final class ThreadLocalProvider extends ThreadLocal {
  public final Supplier2 factory;

  public ThreadLocalProvider(Supplier2 factory) {
    this.factory = factory;
  }

  @Override
  public final Object initialValue() {
    return this.factory.invoke();
  }
}
