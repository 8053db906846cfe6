/*
 * Mutable holder of four int edges, all zero until assigned.
 */
package unnamed;

public final class Insets2 {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
