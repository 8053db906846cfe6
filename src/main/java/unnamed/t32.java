// Stands for kotlin.jvm.functions.Function0: implementers write the body as c(); invoke() forwards to it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface t32 extends Function0 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
