// Named only by DispatchRunnable2 kind 0 that no file creates; members from those calls.
package unnamed;

/** A tab switcher entry whose action picks the listener's primary (0) or secondary (1) action; set by no file. */
public final class Item {
    public int action;
}
