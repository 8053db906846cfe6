/*
 * An immutable holder that pairs an argument source and a menu with a count.
 */
package unnamed;

import android.view.Menu;

public final class ResolvedArgs {
    public final ArgSource first;
    public final Menu second;
    public final int count;

    public ResolvedArgs(ArgSource first, Menu second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
