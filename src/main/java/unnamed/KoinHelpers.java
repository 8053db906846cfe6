// Stands for kotlin.LazyKt and org.koin.android.ext.android.AndroidKoinScopeExtKt: lazy forwards to
// LazyKt.lazy (mode is the LazyThreadSafetyMode ordinal plus one), getScope to getKoinScope.
package unnamed;

import android.content.ComponentCallbacks;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class KoinHelpers {
    public static LazyValue lazy(int mode, Function0 initializer) {
        return new LazyValue(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    public static Scope getScope(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
