/*
 * Builds a Koin Module once, at class initialization, by letting a DispatchFunction populate it,
 * then shares it statically.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class InstanceHolder {
    public static final Module instance;

    static {
        DispatchFunction dispatchFunction = new DispatchFunction(28);
        Module componentRegistry = new Module();
        dispatchFunction.invoke(componentRegistry);
        instance = componentRegistry;
    }
}
