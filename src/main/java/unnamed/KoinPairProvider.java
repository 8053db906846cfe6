/*
 * Supplier that resolves one dependency from the Koin scope of its owner, with the kind byte
 * picking the type: 0 and 2 yield ActionStore, while 1 and any other value yield AppStore.
 */
package unnamed;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class KoinPairProvider extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final DependencyOwner owner;

    public KoinPairProvider(DependencyOwner dependencyOwner, byte b) {
        super(0);
        this.kind = b;
        this.owner = dependencyOwner;
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        // Each call queries the scope anew with no qualifier and no parameters; whether the same
        // instance comes back depends on how Koin defines that type.
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(ReflectionHelper.classOf(ActionStore.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(ReflectionHelper.classOf(AppStore.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(ReflectionHelper.classOf(ActionStore.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(ReflectionHelper.classOf(AppStore.class), null, null);
        }
    }
}
