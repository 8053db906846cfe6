// Named only by ClickHandler kinds 22 and 23 that no file creates; members from those calls.
package unnamed;

/** What runs after a page's JavaScript dialog has been answered. */
public interface FinishAction2 extends Runnable {
}
