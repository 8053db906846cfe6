/*
 * Property contract that also works as a one-argument function, adding get by key and a refresh
 * call.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface KeyedStore extends KProperty, SingleArgFunction {
    Object get(Object obj);

    void refresh();
}
