// An R8-merged name; FilterListFragment shows only its kind constructor and sortItems (the block-pattern list's sort).
package unnamed;

import java.util.List;

public final class SessionConfigSerializer implements ArgKey {
    public final byte kind;

    /** The kind-5 instance SharedConfig.DEFAULT_CONFIG holds (no file reads it further). */
    public static final SessionConfigSerializer KIND_FIVE = new SessionConfigSerializer((byte) 5);

    public SessionConfigSerializer(byte kind) {
        this.kind = kind;
    }

    /**
     * The block-pattern list in the given order: SortComparator kinds 5-8 (pattern, then id), in
     * the same order mapping as Tag.orderBy gives the allow-pattern list kinds 0-3.
     */
    public static List sortItems(List list, SortOrder order) {
        SortComparator comparator;
        switch (order.ordinal()) {
            case 0:
                comparator = new SortComparator((byte) 5);
                break;
            case 1:
                comparator = new SortComparator((byte) 7);
                break;
            case 2:
                comparator = new SortComparator((byte) 6);
                break;
            case 3:
                comparator = new SortComparator((byte) 8);
                break;
            default:
                Failure.throwNoWhenBranch();
                return null;
        }
        return CollectionUtils2.sortedWith(list, comparator);
    }

    /** Steps buildNormals resamples a stroke into (GUESS: no file gives the count; only that it is fixed). */
    static final int NORMAL_STEPS = 16;

    /** The recorded stroke's steps (StrokeStatsFunction, MultiTask); data holds computeFeatures' lengths. */
    public static float[] buildNormals(ArrayBuffer points, float[] data, boolean unit) {
        float[] coordinates = new float[points.size * 2];
        for (int i = 0; i < points.size; i++) {
            coordinates[2 * i] = points.xs[i];
            coordinates[2 * i + 1] = points.ys[i];
        }
        return buildNormals(coordinates, points.size, unit);
    }

    /** A saved gesture's steps (StrokeEditActivity); coordinates are its points as x, y pairs. */
    public static float[] buildNormals(GestureTemplate2 gesture, float[] coordinates, boolean unit) {
        return buildNormals(coordinates, gesture.getSize(), unit);
    }

    /**
     * The path resampled into NORMAL_STEPS equal-length steps, as x, y pairs: unit directions when unit is
     * set (compared by dot product), else the steps themselves (chained from the first point they redraw
     * the path). Null when the path has no length.
     */
    static float[] buildNormals(float[] coordinates, int size, boolean unit) {
        float total = 0f;
        for (int i = 1; i < size; i++) {
            total += (float) Math.hypot(coordinates[2 * i] - coordinates[2 * i - 2], coordinates[2 * i + 1] - coordinates[2 * i - 1]);
        }
        if (size < 2 || total <= 0f) {
            return null;
        }
        float step = total / NORMAL_STEPS;
        float[] out = new float[NORMAL_STEPS * 2];
        float prevX = coordinates[0], prevY = coordinates[1];
        int segment = 1;
        float segStart = 0f;
        float segLength = (float) Math.hypot(coordinates[2] - coordinates[0], coordinates[3] - coordinates[1]);
        for (int k = 1; k <= NORMAL_STEPS; k++) {
            float target = k == NORMAL_STEPS ? total : step * k;
            while (segment < size - 1 && segStart + segLength < target) {
                segStart += segLength;
                segment++;
                segLength = (float) Math.hypot(coordinates[2 * segment] - coordinates[2 * segment - 2], coordinates[2 * segment + 1] - coordinates[2 * segment - 1]);
            }
            float t = segLength > 0f ? Math.min(1f, (target - segStart) / segLength) : 1f;
            float x = coordinates[2 * segment - 2] + t * (coordinates[2 * segment] - coordinates[2 * segment - 2]);
            float y = coordinates[2 * segment - 1] + t * (coordinates[2 * segment + 1] - coordinates[2 * segment - 1]);
            float dx = x - prevX, dy = y - prevY;
            if (unit) {
                float length = (float) Math.hypot(dx, dy);
                if (length > 0f) {
                    dx /= length;
                    dy /= length;
                }
            }
            out[2 * k - 2] = dx;
            out[2 * k - 1] = dy;
            prevX = x;
            prevY = y;
        }
        return out;
    }
}
