// Stands for kotlin.jvm.functions.Function0: invoke() forwards to get().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface BooleanSupplier extends Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
