// Named only by NodeIterator: the Map.Entry it returns in mode 0, a view of one index of a NodeList.
package unnamed;

import java.util.Map;

public final class NodeEntry implements Map.Entry {
    public final NodeList list;
    public final int index;

    public NodeEntry(NodeList list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public final Object getKey() {
        return this.list.keys[this.index];
    }

    @Override
    public final Object getValue() {
        return this.list.values[this.index];
    }

    @Override
    public final Object setValue(Object value) {
        Object old = this.list.values[this.index];
        this.list.values[this.index] = value;
        return old;
    }
}
