// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

/** androidx.ink's Brush under the name the gesture editor uses: family, ARGB colour, size and epsilon. */
public final class BrushHolder {
    public static final BrushCompanion Companion = new BrushCompanion();
    public static final BrushHolderCompanion companion = new BrushHolderCompanion();

    public final StrokeBrush family;
    public final int color;
    public final float size;
    public final float epsilon;

    public BrushHolder(StrokeBrush family, int color, float size, float epsilon) {
        this.family = family;
        this.color = color;
        this.size = size;
        this.epsilon = epsilon;
    }

    public int colorValue() {
        return color;
    }

    public float epsilon() {
        return epsilon;
    }

    public BrushHolder copy(float size, int color, float epsilon, StrokeBrush family) {
        return new BrushHolder(family, color, size, epsilon);
    }

    /** The same brush in another colour and size. */
    public static BrushHolder copyWith(BrushHolder brush, int color, float size) {
        return brush.copy(size, color, brush.epsilon, brush.family);
    }
}
