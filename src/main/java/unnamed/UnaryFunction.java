// Stands for kotlin.jvm.functions.Function1: implementers override invoke(Object).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
}
