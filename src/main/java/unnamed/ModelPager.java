/*
 * Adds no behavior to ModelPagerBase. The constructor passes the provider and position straight
 * through.
 */
package unnamed;

public final class ModelPager extends ModelPagerBase {
   public ModelPager(ModelProvider provider, int position) {
      super(provider, position);
   }
}
