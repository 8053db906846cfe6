// Stands for kotlin.jvm.functions.Function1 (its invoke is l here).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface u32<P1, R> extends Function1<P1, R> {
    R l(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return l(p1);
    }
}
