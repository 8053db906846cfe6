package unnamed;

public abstract class CacheHolder2 {
   public static final ComponentRegistry instance;

   static {
      // Runs once, during class initialisation. Module set 29 is registered before the registry is
      // published.
      AppModules modules = new AppModules(29);
      ComponentRegistry registry = new ComponentRegistry();
      modules.registerAll(registry);
      instance = registry;
   }
}
