// Named only by the Java start path's Koin module holder SharedModule (module block kind 13); no file shows more of it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;

/**
 * Module block that SharedModule runs on its module. No file names a definition for kind 13, so the module stays empty.
 */
public final class SharedModuleDeclarations implements Function1 {
    public final int kind;

    public SharedModuleDeclarations(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Module) obj, "$this$module");
        return Unit.INSTANCE;
    }
}
