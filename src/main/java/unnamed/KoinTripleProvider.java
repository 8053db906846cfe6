/*
 * Resolves one dependency from the Koin scope of a TextProcessorFragment on each call: kind 0
 * gives ActionStore, 1 gives SettingsStore4, and any other value gives MarkerSet.
 */
package unnamed;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class KoinTripleProvider extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final TextProcessorFragment owner;

    public KoinTripleProvider(TextProcessorFragment textProcessorFragment, byte b) {
        super(0);
        this.kind = b;
        this.owner = textProcessorFragment;
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        // Lookups pass no qualifier and no parameters, so the plain definition for each type is
        // used; Koin throws if the scope has no definition for it.
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(ReflectionHelper.createClass(ActionStore.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(ReflectionHelper.createClass(SettingsStore4.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(ReflectionHelper.createClass(MarkerSet.class), null, null);
        }
    }
}
