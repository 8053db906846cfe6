// Named only by DispatchTask kind 3 that no file creates: posted when the browser window (identified by its hash code)
// is about to draw its view tree.
package unnamed;

public final class ViewTreeDrawnEvent {
    public final int windowHash;

    public ViewTreeDrawnEvent(int windowHash) {
        this.windowHash = windowHash;
    }
}
