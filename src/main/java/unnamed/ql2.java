// Stands for kotlin.jvm.internal.FunctionBase (its getArity is c here).
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface ql2<R> extends FunctionBase<R> {
    int c();

    @Override
    default int getArity() {
        return c();
    }
}
