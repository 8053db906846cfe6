// Named only by LongClickDispatcher kind 15 that no file creates; members from those calls.
package unnamed;

import java.util.List;

/** A list adapter with its items and the callback a long-pressed row's item goes to. */
public abstract class SelectableAdapter {
    public ItemActionListener callback;
    public List items;
}
