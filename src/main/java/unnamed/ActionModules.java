// Named only by the Java start path's Koin module holder ActionBindings (module block kind 24); no file shows more of it.
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module block that ActionBindings runs on its registry (the action editors' module). No other file
 * names a definition for kind 24; it holds the binding that the action and swipe
 * editors' Koin look-ups need: the select-action contract
 * ActivityResultContract2 (DependencyProvider5, SwipeActionProvider, KoinProvider,
 * ScopedServiceProvider2, ServiceProvider5), a new one per look-up as each screen registers its own.
 */
public final class ActionModules implements Function1 {
    public final int kind;

    public ActionModules(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Function2 contract = (scope, params) -> new ActivityResultContract2();
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActivityResultContract2.class), null, contract, Kind.Factory, CollectionsKt.emptyList())));
        return Unit.INSTANCE;
    }
}
