/*
 * Builds two shared objects once, when the class is first loaded: a module filled in by an
 * ActionModules instance, and a StateBinder in which ActionItem's Kotlin class is registered with
 * NothingSerializer2's shared instance before it is built.
 */
package unnamed;

import org.koin.core.module.Module;

import kotlin.jvm.internal.Reflection;

public abstract class ActionBindings {
    public static final Module registry;
    public static final StateBinder binder;

    static {
        ActionModules modules = new ActionModules(24);
        Module registry2 = new Module();
        modules.invoke(registry2);
        registry = registry2;
        StateBinder builder = new StateBinder(13);
        NothingSerializer2 instance = NothingSerializer2.instance;
        builder.register(Reflection.getOrCreateKotlinClass(ActionItem.class), instance);
        binder = builder.build();
    }
    /** DefinitionFactory2 kind 1's name for binder. */
    public static final StateBinder b = binder;
}
