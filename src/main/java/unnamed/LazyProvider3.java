/*
 * Supplies SelectActionFragment's lazily built values. The kind fixed at construction picks in
 * invoke() whether a Koin bean or the fragment itself comes back.
 */
package unnamed;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyProvider3 extends Lambda implements Function0 {
    public final int kind;
    public final SelectActionFragment owner;

    /**
     * super(0) gives the Kotlin Lambda arity zero, to match Function0's no-argument invoke.
     */
    public LazyProvider3(SelectActionFragment selectActionFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = selectActionFragment;
    }

    /**
     * Kinds 0 and 1 resolve Initializer again on every call, with no caching here. Kind 2 and any
     * other kind return the owner.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 make the same lookup, so whether they share one Initializer
                // depends on its Koin definition (single or factory).
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(Initializer.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(Initializer.class), null, null);
            case 2:
                return this.owner;
            default:
                return this.owner;
        }
    }
}
