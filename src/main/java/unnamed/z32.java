// Stands for kotlin.jvm.functions.Function3 (its invoke is g here).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface z32<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R g(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return g(p1, p2, p3);
    }
}
