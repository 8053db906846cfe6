package unnamed;

/**
 * Singleton whose get always returns the ConfigHolder created once in the constructor.
 */
public final class LazyHolder implements Provider2 {
   public static final LazyHolder INSTANCE = new LazyHolder();
   public final ValueHolder holder;

   public LazyHolder() {
      ConfigHolder config = new ConfigHolder();
      this.holder = new ValueHolder(config);
   }

   @Override
   public final Object get() {
      return (ConfigHolder)this.holder.value;
   }
}
