// Named only by ClickDispatcher3 kind(s) 12 that no file creates; members from those calls.
package unnamed;

import kotlin.reflect.KProperty;

/** The screen whose radio group kind 12 resets to its root choice. */
public class RadioProperties {
    /** Its delegated properties; kind 12 reads the array and uses none. */
    public static final KProperty[] PROPERTIES = new KProperty[0];
}
