/*
 * Gives RandomBase a Random held per thread by a PerThreadValue instead of the default.
 */
package unnamed;

import java.util.Random;

public final class PooledRandom extends RandomBase {
   public final PerThreadValue threadLocalRandom = new PerThreadValue((byte)1);

   @Override
   public final Random getImpl() {
      return (Random)this.threadLocalRandom.get();
   }
}
