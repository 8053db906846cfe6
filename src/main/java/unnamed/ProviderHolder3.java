package unnamed;

public abstract class ProviderHolder3 {
   public static final ComponentRegistry instance;

   static {
      AppModules modules = new AppModules(9);
      ComponentRegistry registry = new ComponentRegistry();
      modules.registerAll(registry);
      instance = registry;
   }
}
