// WrapContentSize stands for androidx.glance.unit.Dimension.Wrap (Glance's wrap-content size); GlanceWidgetUtils' Glance size branch reads INSTANCE.
package unnamed;

import androidx.glance.unit.Dimension;

public final class WrapContentSize {
    public static final Dimension.Wrap INSTANCE = Dimension.Wrap.INSTANCE;

    private WrapContentSize() {
    }
}
