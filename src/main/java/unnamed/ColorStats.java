/*
 * Immutable pair of an averaged opaque color and an averaged alpha, whose equality, hashing and
 * text form all use both fields.
 */
package unnamed;

public final class ColorStats {
    /**
     * Shared instance with both fields zero; it equals any other ColorStats built from two zeros.
     */
    public static final ColorStats EMPTY = new ColorStats(0, 0);
    public final int averageOpaqueColor;
    public final int averageAlpha;

    public ColorStats(int averageOpaqueColor, int averageAlpha) {
        this.averageOpaqueColor = averageOpaqueColor;
        this.averageAlpha = averageAlpha;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorStats)) return false;
        ColorStats that = (ColorStats) other;
        if (this.averageOpaqueColor != that.averageOpaqueColor) return false;
        return this.averageAlpha == that.averageAlpha;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.averageOpaqueColor);
        // Standard 31-multiplier combination, so values (1, 2) hash to 31 * 1 + 2 = 33.
        result = 31 * result + Integer.hashCode(this.averageAlpha);
        return result;
    }

    @Override
    public String toString() {
        return DialogUtils.concat("Stats(averageOpaqueColor=", this.averageOpaqueColor, ", averageAlpha=", this.averageAlpha, ")");
    }
}
