/*
 * Builds a Koin module once, when the class loads, by letting AppModules variant 29 fill an empty
 * registry.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class CacheHolder2 {
   public static final Module instance;

   static {
      AppModules modules = new AppModules(29);
      Module registry = new Module();
      modules.invoke(registry);
      instance = registry;
   }
}
