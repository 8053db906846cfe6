// Stands for the suspend SequenceScope.() -> Unit block that kotlin's sequence { } / iterator { } run (a Function2).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SequenceBlock extends Function2 {
}
