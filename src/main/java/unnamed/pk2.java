// Stands for kotlin.jvm.functions.Function0, with invoke under the name a.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface pk2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
