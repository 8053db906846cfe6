/*
 * Resolves an object from the Koin scope of a SwipeFragment on every provide call, with the
 * requested class chosen by the index fixed at construction; nothing is cached, so repeated calls
 * ask the scope again.
 */
package unnamed;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Reflection;

public final class ScopedServiceProvider2 extends LambdaBase implements ObjectProvider {
    public final int index;
    /**
     * The fragment whose Koin scope each lookup goes through; getKoinScope is called on it every
     * time rather than stored.
     */
    public final SwipeFragment scope;

    public ScopedServiceProvider2(SwipeFragment swipeFragment, int i) {
        super(0);
        this.index = i;
        this.scope = swipeFragment;
    }

    @Override
    public final Object provide() {
        Object result = null;
        // Indices 0 and 2 resolve Initializer; 1 and every other value resolve
        // ActivityResultContract2. Each call does a fresh lookup through getKoinScope on the scope.
        switch (this.index) {
            case 0:
                // The two null arguments mean no qualifier and no parameters, so the scope's
                // default definition for the class is used; when no definition exists, Koin's get
                // throws rather than returning null.
                result = AndroidKoinScopeExtKt.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(Initializer.class), null, null);
                break;
            case 1:
                result = AndroidKoinScopeExtKt.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(ActivityResultContract2.class), null, null);
                break;
            case 2:
                result = AndroidKoinScopeExtKt.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(Initializer.class), null, null);
                break;
            default:
                result = AndroidKoinScopeExtKt.getKoinScope(this.scope).get(Reflection.getOrCreateKotlinClass(ActivityResultContract2.class), null, null);
                break;
        }
        return result;
    }
}
