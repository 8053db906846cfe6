/*
 * Stateless Supplier2 singleton; get always returns null.
 */
package unnamed;

public final class NullSupplier implements Supplier2 {
  public static final NullSupplier INSTANCE = new NullSupplier();

  @Override
  public final Object get() {
    return null;
  }
}
