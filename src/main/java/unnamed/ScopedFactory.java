// Stands for kotlin.jvm.functions.Function2 (its invoke is create here): a Koin definition (scope, parameters) -> instance.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScopedFactory extends Function2 {
    Object create(Object defParams, Object params);

    @Override
    default Object invoke(Object defParams, Object params) {
        return create(defParams, params);
    }
}
