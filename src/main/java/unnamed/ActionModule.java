// Named only by DefinitionFactory2 kind 1 (no file creates it): ActionModule.b is the lazily looked-up action repository
// (the Koin ActionRepository that AppModules binds, as ActionListFragment injects it).
package unnamed;

import kotlin.Lazy;

public final class ActionModule {
    public static final Lazy b = org.koin.java.KoinJavaComponent.inject(ActionRepository.class);

    private ActionModule() {
    }
}
