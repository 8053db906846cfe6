/*
 * Plain mutable holder of two doubles, width and height.
 */
package unnamed;

public final class PointF2 {

    public double width;

    public double height;
}
