// Stands for kotlin.jvm.functions.Function1 (its invoke is k here).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface rk2<P1, R> extends Function1<P1, R> {
    R k(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return k(p1);
    }
}
