// Stands for SessionConfigSerializer.buildNormals under DispatchCallback kind 5's name (a join).
package unnamed;

public final class StrokeMath {
    private StrokeMath() {
    }

    /** The stroke resampled into equal steps (unit directions when unit is set), or null when it has no length. */
    public static float[] normalize(ArrayBuffer stroke, float[] lengths, boolean unit) {
        return SessionConfigSerializer.buildNormals(stroke, lengths, unit);
    }
}
