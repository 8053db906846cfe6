package unnamed;

import java.util.Random;

public abstract class RandomSeed {
   public static final int zero;

   static {
      // zero is always 0; the random draw never changes it.
      zero = 0;
      // The drawn value is discarded.
      new Random().nextInt();
   }
}
