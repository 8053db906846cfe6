// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

/** androidx.ink's stock brush families under the name the gesture editor uses; the stand-in has one plain-line family. */
public final class StrokeRegistry {
    private static final StrokeBrush DEFAULT_FAMILY = new StrokeBrush();

    private StrokeRegistry() {
    }

    public static StrokeBrush defaultFamily() {
        return DEFAULT_FAMILY;
    }
}
