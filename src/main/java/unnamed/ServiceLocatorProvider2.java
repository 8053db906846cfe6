/*
 * Zero-argument Kotlin function that, on each invoke, resolves one dependency from the Koin scope
 * of the given ProfileFragment. The index chosen at construction decides which type is resolved.
 * Because the lookup runs at invoke time rather than at construction, the fragment's scope must be
 * available when invoke is called.
 */
package unnamed;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceLocatorProvider2 extends Lambda implements Function0 {
    public final int index;
    public final ProfileFragment scope;

    public ServiceLocatorProvider2(ProfileFragment profileFragment, int i) {
        super(0);
        this.index = i;
        this.scope = profileFragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 3 resolve ResourceUiState, and 1 and 4 resolve ScopedDependency. Index 2
        // and every other value, including negatives or 5 and above, fall to AppScope. Each lookup
        // passes a null qualifier and no parameters.
        switch (this.index) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(ResourceUiState.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(ScopedDependency.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(ResourceUiState.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(ScopedDependency.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null);
        }
    }
}
