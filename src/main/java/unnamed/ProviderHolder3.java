/*
 * Builds a Koin module once, when the class loads, by letting AppModules variant 9 fill an empty
 * registry.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class ProviderHolder3 {
   public static final Module instance;

   static {
      AppModules modules = new AppModules(9);
      Module registry = new Module();
      modules.invoke(registry);
      instance = registry;
   }
}
