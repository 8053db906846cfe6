// FillSize stands for androidx.glance.unit.Dimension.Expand (Glance's expand (share the free space) size); GlanceWidgetUtils' Glance size branch reads INSTANCE.
package unnamed;

import androidx.glance.unit.Dimension;

public final class FillSize {
    public static final Dimension.Expand INSTANCE = Dimension.Expand.INSTANCE;

    private FillSize() {
    }
}
