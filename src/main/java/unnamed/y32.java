// Stands for kotlin.jvm.functions.Function2; h is its invoke, and invoke forwards to h.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface y32 extends Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
