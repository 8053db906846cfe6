// Named only by the Java start path's Koin module holder ActionBindings (module block kind 24); no file shows more of it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;

/**
 * Module block that ActionBindings runs on its registry. No file names a definition for kind 24, so the registry stays empty.
 */
public final class ActionModules implements Function1 {
    public final int kind;

    public ActionModules(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Module) obj, "$this$module");
        return Unit.INSTANCE;
    }
}
