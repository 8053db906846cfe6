// Stands for koin-android's AndroidKoinScopeExtKt.getKoinScope and kotlin's lazy(mode, initializer), through ViewUtils.
package unnamed;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

public final class UtilKt {
    public static org.koin.core.scope.Scope getKoinScope(ComponentCallbacks owner) {
        return ViewUtils.getKoinScope(owner);
    }

    public static LazyValue lazy(int mode, Function0 initializer) {
        return ViewUtils.lazy(mode, initializer);
    }
}
