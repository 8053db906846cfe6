/*
 * Holds two mutable hash sets, items and linkedItems, for one ComponentDescriptor owner given at
 * construction.
 */
package unnamed;

import java.util.HashSet;

public final class ItemSetHolder {
    public final ComponentDescriptor owner;
    public final HashSet items = new HashSet();
    public final HashSet linkedItems = new HashSet();

    public ItemSetHolder(ComponentDescriptor componentDescriptor) {
        this.owner = componentDescriptor;
    }
}
