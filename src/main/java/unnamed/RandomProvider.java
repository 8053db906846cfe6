/*
 * Hands out a Random read from a LocalValue created with argument 1; getRandom throws if that read
 * yields null rather than returning it.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSource {
   public final LocalValue threadLocalRandom;

   public RandomProvider() {
      this.threadLocalRandom = new LocalValue(1);
   }

   @Override
   public final Random getRandom() {
      Object random = this.threadLocalRandom.get();
      NullChecks.checkNotNullExpressionValue(random, "get(...)");
      return (Random) random;
   }
}
