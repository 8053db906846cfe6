package unnamed;

public abstract class LazyHolder3 {
   public static final Lazy2 lazy;

   static {
      // Created once during class initialization, with installer kind 24.
      lazy = LazyFactory.create(new BrowserModuleInstaller((byte)24));
   }
}
