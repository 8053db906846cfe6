/*
 * Stores up to a fixed number of 2D points in parallel x and y arrays filled in call order by
 * addPoint, with count marking how many are valid. getBoundingBox scans those points each time it
 * is called and reuses two MutableVec corners as working space.
 */
package unnamed;

import androidx.ink.geometry.ImmutableBox;
import androidx.ink.geometry.MutableVec;

public final class StrokeBuffer implements GestureTemplate2 {
    public int count;
    public final int capacity;
    public final float[] xs;
    public final float[] ys;
    public final MutableVec minCorner;
    public final MutableVec maxCorner;

    public StrokeBuffer(int capacity) {
        this.capacity = capacity;
        // Capacity must be between 1 and 500 inclusive; any other value goes to
        // Preconditions.failRequired before the arrays are allocated.
        if (!(1 <= capacity && capacity < 501)) {
            Preconditions.failRequired("Failed requirement.");
            throw null;
        }
        float[] xValues = new float[capacity];
        float[] yValues = new float[capacity];
        this.xs = xValues;
        this.ys = yValues;
        this.minCorner = new MutableVec();
        this.maxCorner = new MutableVec();
    }

    @Override
    public final ImmutableBox getBoundingBox() {
        return computeBoundingBox(this.minCorner, this.maxCorner);
    }

    /** The points' smallest and largest x and y, kept in the two corners, as a box. */
    private ImmutableBox computeBoundingBox(MutableVec min, MutableVec max) {
        // Seeds both corners from point 0 so the scan can start at index 1; the corners are
        // overwritten on every call.
        min.x = max.x = xs[0];
        min.y = max.y = ys[0];
        for (int i = 1; i < count; i++) {
            min.x = Math.min(min.x, xs[i]);
            min.y = Math.min(min.y, ys[i]);
            max.x = Math.max(max.x, xs[i]);
            max.y = Math.max(max.y, ys[i]);
        }
        return new ImmutableBox(min.x, min.y, max.x, max.y);
    }

    @Override
    public final float getX(int i) {
        return this.xs[i];
    }

    @Override
    public final float getY(int i) {
        return this.ys[i];
    }

    @Override
    public final int getCapacity() {
        return this.capacity;
    }

    @Override
    public final int getSize() {
        return this.count;
    }

    /**
     * Writing past capacity throws ArrayIndexOutOfBoundsException at the array store, before count
     * is changed.
     */
    public final void addPoint(float x, float y) {
        int index = this.count;
        this.xs[index] = x;
        this.ys[index] = y;
        this.count = index + 1;
    }
}
