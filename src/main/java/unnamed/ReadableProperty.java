/*
 * A property type that also acts as a Supplier2, read through get.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface ReadableProperty extends KProperty, Supplier2
{
    Object get();
}
