// Named only by the Java start path's Koin modules (AppModules' singleOf options callbacks, indices 0-29); no file shows more of it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;

/**
 * Options callback that AppModules applies to a singleOf bean before its secondary types are
 * indexed. No file names a type for any index, so the bean's secondary types are left as they are.
 */
public final class BindOptions implements Function1 {
    public final int index;

    public BindOptions(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        BeanDefinition singleOf = (BeanDefinition) obj;
        Intrinsics.checkNotNullParameter(singleOf, "$this$singleOf");
        return Unit.INSTANCE;
    }
}
