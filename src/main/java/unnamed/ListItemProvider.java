/*
 * Provider that returns the config of the first element of its list on each get, for every kind
 * value. An empty list throws IndexOutOfBoundsException, and a first element that is not an
 * ItemProvider2 throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ListItemProvider implements Provider2 {
    public final byte kind;
    public final List items;

    public ListItemProvider(List list, byte b) {
        this.kind = b;
        this.items = list;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((ItemProvider2) this.items.get(0)).getConfig();
            default:
                return ((ItemProvider2) this.items.get(0)).getConfig();
        }
    }
}
