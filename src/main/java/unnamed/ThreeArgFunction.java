// Stands for kotlin.jvm.functions.Function3 under the renamed name ConfigHolder3.CONFIG is typed with.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ThreeArgFunction extends Function3 {
}
