/*
 * Property type that looks up values by key and can be reset.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface ResettableLookup extends KProperty, u32 {
    Object get(Object key);
    void reset();
}
