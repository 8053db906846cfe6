// Named only by ClickDispatcher3 kind 11 (its one creator, ItemClickListener4, is made by no file); member from that call:
// the property array the kind reads into an unused local. Set by no file.
package unnamed;

import kotlin.reflect.KProperty;

public final class CheckFragment {
    public static KProperty[] PROPERTIES;
}
