/*
 * Builds a Koin module once, at class load, by running SharedModuleDeclarations mode 13 against a
 * fresh Module and publishing the result.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class SharedModule {
    public static final Module module;

    static {
        SharedModuleDeclarations declarations = new SharedModuleDeclarations(13);
        Module componentRegistry = new Module();
        declarations.invoke(componentRegistry);
        module = componentRegistry;
    }
}
