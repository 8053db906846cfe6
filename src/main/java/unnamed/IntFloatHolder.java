/*
 * A mutable holder for an int index, an int count and a float scale. The three-argument
 * constructor takes scale second, and the no-argument constructor sets all three to zero.
 */
package unnamed;

public final class IntFloatHolder {
    public int index;
    public int count;
    public float scale;

    public IntFloatHolder() {
        this(0, 0.0f, 0);
    }

    public IntFloatHolder(int idx, float scale, int count) {
        this.index = idx;
        this.count = count;
        this.scale = scale;
    }
}
