/*
 * Builds one Koin module when the class initializes and keeps it in lazy.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class LazyHolder3 {
   public static final Module lazy;

   static {
      lazy = ModuleDSLKt.module(false, new BrowserModuleInstaller((byte)24));
   }
}
