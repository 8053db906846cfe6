// MatchParentSize stands for androidx.glance.unit.Dimension.Fill (Glance's match-parent (fill the parent) size); GlanceWidgetUtils' Glance size branch reads INSTANCE.
package unnamed;

import androidx.glance.unit.Dimension;

public final class MatchParentSize {
    public static final Dimension.Fill INSTANCE = Dimension.Fill.INSTANCE;

    private MatchParentSize() {
    }
}
