// Stands for kotlin.jvm.functions.Function3: a composable lambda's body, invoked with (receiver scope, composer, changed flags).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
}
