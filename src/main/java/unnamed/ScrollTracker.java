// Named only by DispatchCallback kind 5 that no file creates; members from those calls.
package unnamed;

/** A scroll the window is tracking on [binding]'s target; a new touch ends it (active false, target reset). */
public final class ScrollTracker {
    public boolean active;
    public final Binding binding;

    public ScrollTracker(ScrollTarget target) {
        this.binding = new Binding(target);
    }

    public static final class Binding {
        public final Object target;

        public Binding(Object target) {
            this.target = target;
        }
    }
}
