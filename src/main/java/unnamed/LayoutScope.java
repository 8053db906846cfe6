// Stands for androidx.glance.layout.ColumnScope: the receiver of a Column's content (FrameContentLambda casts it; no member called).
package unnamed;

import androidx.glance.layout.ColumnScope;

public interface LayoutScope extends ColumnScope {
}
