package unnamed;

/**
 * Singleton whose get always returns the ConfigHolder created once in the constructor.
 */
public final class LazyHolder5 implements Provider2 {
   public static final LazyHolder5 INSTANCE = new LazyHolder5();
   public final ValueHolder holder;

   public LazyHolder5() {
      ConfigHolder config = new ConfigHolder();
      this.holder = new ValueHolder(config);
   }

   @Override
   public final Object get() {
      return (ConfigHolder)this.holder.value;
   }
}
