// Named only by InsetsAdapter kind 1 (the ListenerRegistry form, which no file creates); members from those calls: how many
// insets animations are running, the insets it tracks, its listeners, and flush() when the last animation ends (dead kind).
package unnamed;

import java.util.ArrayList;

public final class ChangeTracker {
    public int count;
    public EdgeInsets insets;
    public final ArrayList listeners = new ArrayList();

    /** Called when the last running animation ends; what flushing does shows in no file (InsetsAdapter only calls it). */
    public final void flush() {
    }
}
