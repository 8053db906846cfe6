package unnamed;

/**
 * Three-argument function that ignores all its arguments and always returns null.
 */
public final class NullResultFunction implements TriFunction {
   public static final NullResultFunction INSTANCE = new NullResultFunction();

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      return null;
   }
}
