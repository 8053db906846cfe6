// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

/** Brush.Companion: makes a brush from a family, an ARGB colour and a size. */
public final class BrushCompanion {
    /** The epsilon a brush gets when none is given. */
    public static final float DEFAULT_EPSILON = 0.1F;

    public static BrushHolder create(StrokeBrush family, int color, float size) {
        return new BrushHolder(family, color, size, DEFAULT_EPSILON);
    }

    /**
     * Not ink: the project's empty-view helper under the same R8 name (DomainRuleDialog's DispatchRunnable4 kind 16):
     * EmptyViewHelper.emptyViewFor (join).
     */
    public static android.view.View findChildView(android.view.ViewGroup root, int itemCount, boolean animate) {
        return EmptyViewHelper.emptyViewFor(root, itemCount, animate);
    }
}
