/*
 * Mutable record attached to one LayoutWidget. It holds links to other widgets, a widget list,
 * counters, flags and a weight, while the widget, orientation and fixed flag are set once at
 * construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainLinkState {
    public LayoutWidget first;
    public LayoutWidget last;
    public LayoutWidget head;
    public LayoutWidget next;
    public LayoutWidget previous;
    public LayoutWidget tail;
    public ArrayList widgets;
    public int index;
    public int count;
    public boolean done;
    public boolean locked;
    public boolean matched;
    public boolean measured;
    public float weight = 0.0F;
    public final LayoutWidget widget;
    public final boolean horizontal;
    public final boolean fixed;

    public ChainLinkState(LayoutWidget widget, int orientation, boolean fixed) {
        this.widget = widget;
        // Only an orientation of 0 gives false; any other value, such as 1 or -1, counts as
        // horizontal.
        this.horizontal = orientation != 0;
        this.fixed = fixed;
    }

}
