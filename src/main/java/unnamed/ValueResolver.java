// Stands for kotlin.jvm.functions.Function0, with invoke under the name resolve.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueResolver extends Function0 {
    Object resolve();

    @Override
    default Object invoke() {
        return resolve();
    }
}
