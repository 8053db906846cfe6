/*
 * Iterates a NodeList that keeps keys and values in parallel arrays, yielding by mode a NodeEntry,
 * the key or the value at each index. Each next call checks for comodification, reads nextIndex,
 * and bumps it. It then records lastIndex and calls advance. The list version captured at
 * construction is what the comodification check has to work with.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class NodeIterator extends IteratorBase implements Iterator, KMappedMarker {
    public final byte mode;

    // mode 0 yields entries, 1 keys, anything else values.
    public NodeIterator(NodeList source, byte mode) {
        super(0);
        this.mode = mode;
        this.source = source;
        this.lastIndex = -1;
        // The version is captured once, so it must be read after source is set.
        this.expectedVersion = source.version;
        this.advance();
    }

    @Override
    public final Object next() {
        byte mode = this.mode;
        Object item = null;
        int index;
        NodeList list;
        switch(mode) {
            case 0:
                this.checkForComodification();
                index = this.nextIndex;
                list = (NodeList)this.source;
                // At or past size, throwNoSuchElement is called and item stays null.
                if (index < list.size) {
                    this.nextIndex = index + 1;
                    this.lastIndex = index;
                    // NodeEntry holds the list and index rather than a copy of the key and value.
                    item = new NodeEntry(list, index);
                    this.advance();
                } else {
                    ExceptionLogger.throwNoSuchElement();
                }
                break;
            case 1:
                this.checkForComodification();
                index = this.nextIndex;
                list = (NodeList)this.source;
                if (index < list.size) {
                    this.nextIndex = index + 1;
                    this.lastIndex = index;
                    item = list.keys[index];
                    this.advance();
                } else {
                    ExceptionLogger.throwNoSuchElement();
                }
                break;
            default:
                this.checkForComodification();
                index = this.nextIndex;
                list = (NodeList)this.source;
                if (index < list.size) {
                    this.nextIndex = index + 1;
                    this.lastIndex = index;
                    item = list.values[index];
                    this.advance();
                } else {
                    ExceptionLogger.throwNoSuchElement();
                }
        }

        return item;
    }
}
