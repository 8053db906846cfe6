// Stands for kotlin.jvm.functions.Function2.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Fixes both arguments and the result to Object, so implementers override invoke(Object, Object).
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
