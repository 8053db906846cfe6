/*
 * A two-argument Kotlin function object that passes arity 2 to LambdaBase. When invoked, it casts
 * its first argument to ScopeType and calls Sequences.applyMatcher with the stored target, that
 * receiver, the constant 1 and the stored mode, and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker extends LambdaBase implements Function2 {
    public final int mode;
    public final Matcher2 target;

    public LambdaInvoker(Matcher2 target, int mode, int i) {
        super(2);
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScopeType receiver = (ScopeType) p1;
        ((Number) p2).intValue();
        int invocationKind = this.mode;
        Sequences.applyMatcher(this.target, receiver, 1, invocationKind);
        return Unit.INSTANCE;
    }
}
