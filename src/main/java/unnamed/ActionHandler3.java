// Named only by the Java start path's Koin module holders (FeatureRegistryHolder kind 1, DependencyModule 2, ModuleDefinition2 5, TypeAdapterRegistry2 6, AppModule2 7); no file shows more of it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;

/**
 * One lambda class for the module holders: kind 6 is the module block TypeAdapterRegistry2 runs on
 * its registry, the other kinds are the options applied to a holder's one binding. No file names a
 * definition or a secondary type for any kind, so neither the module nor the bean is changed.
 */
public final class ActionHandler3 implements Function1 {
    public final int kind;

    public ActionHandler3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 6) {
            Intrinsics.checkNotNullParameter((Module) obj, "$this$module");
        } else {
            Intrinsics.checkNotNullParameter((BeanDefinition) obj, "$this$onOptions");
        }
        return Unit.INSTANCE;
    }
}
