/*
 * Singleton reference to Product's no-argument constructor, where each call to c returns a new
 * Product.
 */
package unnamed;

public final class ProductFactory extends f42 implements t32 {

  public static final ProductFactory FACTORY = new ProductFactory(0, Product.class, "<init>", "<init>()V", 0);

  @Override
  public final Object c() {
    return new Product();
  }

  public ProductFactory(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

}
