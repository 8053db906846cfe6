// ZeroArgProperty = kotlin.reflect.KProperty0: a property read with no argument.
package unnamed;

import kotlin.reflect.KProperty0;

public interface ZeroArgProperty extends KProperty0 {
}
