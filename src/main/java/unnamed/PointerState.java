/*
 * A mutable holder pairing a pointer id with its x and y coordinates.
 */
package unnamed;

public final class PointerState {
    public int pointerId;
    public float x;
    public float y;
}
