/*
 * Builds a single Koin module when the class loads, by running the AppModules definitions against
 * a new Module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class ModuleHolder {
    public static final Module module;

    static {
        AppModules definitions = new AppModules(0);
        Module registry = new Module();
        definitions.invoke(registry);
        module = registry;
    }
}
