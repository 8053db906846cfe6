// Stands for org.koin.android.ext.android.AndroidKoinScopeExtKt: of forwards to getKoinScope.
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class KoinContext {
    public static Scope of(ComponentCallbacks component) {
        // Hands the component to Koin's getKoinScope unchanged, so the scope returned is whatever
        // Koin resolves for that component.
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
