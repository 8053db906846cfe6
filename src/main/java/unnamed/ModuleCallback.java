// Named only by the Java start path's Koin module holder AppModule (options callback kind 27); no file shows more of it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;

/**
 * Options applied to AppModule's ProvidedService binding. No file names a secondary type for it, so the bean is left as it is.
 */
public final class ModuleCallback implements Function1 {
    public final int kind;

    public ModuleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BeanDefinition) obj, "$this$onOptions");
        return Unit.INSTANCE;
    }
}
