// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

/** The view's stroke manager: holds the handler that keeps the in-progress strokes. */
public final class StrokeManager {
    public final StrokeInputHandler handler;

    public StrokeManager(StrokeInputHandler handler) {
        this.handler = handler;
    }
}
