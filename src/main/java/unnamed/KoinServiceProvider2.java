/*
 * A no-argument Kotlin function that looks up a RequestLogClearer in the Koin scope of its
 * RequestLogFragment on each invoke. kind selects a branch, but both branches do the same lookup,
 * so every kind yields the same kind of object.
 */
package unnamed;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinServiceProvider2 extends Lambda implements Function0 {
    public final int kind;
    public final RequestLogFragment owner;

    public KoinServiceProvider2(RequestLogFragment owner, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                // A null qualifier and null parameters ask Koin for the default, unnamed
                // definition of RequestLogClearer.
                return (
                    AndroidKoinScopeExtKt.getKoinScope(owner)
                        .get(Reflection.getOrCreateKotlinClass(RequestLogClearer.class), null, null)
                );
            default:
                return (
                    AndroidKoinScopeExtKt.getKoinScope(owner)
                        .get(Reflection.getOrCreateKotlinClass(RequestLogClearer.class), null, null)
                );
        }
    }
}
