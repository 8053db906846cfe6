// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

/** Brush.Companion under the name the gesture list's detail screen uses; makes brushes as BrushCompanion does. */
public final class BrushHolderCompanion {
    public static BrushHolder create(StrokeBrush family, int color, float size) {
        return BrushCompanion.create(family, color, size);
    }
}
