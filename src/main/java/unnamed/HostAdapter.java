// Named only by LongClickDispatcher kinds 10, 21 and 27 that no file creates; members from those calls.
package unnamed;

/**
 * A list adapter whose rows report to its host screen: the host and the item at a position, which
 * those kinds pass to the host's onItemLongClick.
 */
public abstract class HostAdapter {
    public Object host;

    public abstract Object getItem(int position);
}
