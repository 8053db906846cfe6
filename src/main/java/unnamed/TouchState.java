/*
 * Mutable touch-tracking holder with a drag flag, start and last coordinates, a scale that starts
 * at 1, and pointer fields.
 */
package unnamed;

public final class TouchState {
    public boolean dragging;
    public float lastX, lastY;
    public float startX, startY;
    public float scale = 1f;
    public int pointerCount;
    public int activePointer;
}
