package unnamed;

import androidx.ink.geometry.ImmutableBox;

/**
 * A drawn gesture's points in order (StrokeBuffer holds them; StrokeFileWriter writes them and
 * StrokeEditActivity draws them). The reads StrokeEditActivity makes are defaults over the point
 * store's own members; its coordinates are the points as x, y pairs.
 */
public interface GestureTemplate2 {
    ImmutableBox getBoundingBox();

    float getX(int i);

    float getY(int i);

    int getCapacity();

    int getSize();

    default ImmutableBox getBounds() {
        return getBoundingBox();
    }

    default float x(int i) {
        return getX(i);
    }

    default float y(int i) {
        return getY(i);
    }

    default int lastIndex() {
        return getSize() - 1;
    }

    default int coordinateCount() {
        return getSize() * 2;
    }

    default void copyCoordinates(float[] out) {
        for (int i = 0, size = getSize(); i < size; i++) {
            out[2 * i] = getX(i);
            out[2 * i + 1] = getY(i);
        }
    }
}
