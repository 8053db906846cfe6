/*
 * Interface for matchers that can fold, test and be combined.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public interface Matcher2 {
    Object evaluate(Function2 condition, Object accum);

    boolean test(Function1 predicate);

    boolean isEmpty();

    default Matcher2 and(Matcher2 other) {
        // Combining with the pass-through instance returns this unchanged, so no extra wrapper is
        // made.
        if (other == PassThroughModifier.INSTANCE) {
            return this;
        }
        return new DefaultMatcherAction(this, other);
    }
}
