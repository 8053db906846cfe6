/*
 * Passes a fixed tag to Logger2.truncateTag once, when the class loads.
 */
package unnamed;

public final class WorkProgressLogTag {
    static {
        Logger2.truncateTag("WorkProgressUpdater");
    }
}
