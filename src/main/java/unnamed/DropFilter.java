// Stands for androidx.draganddrop DropHelper.Options: the drop-target options TabBar's strip is
// configured with: highlight corner radius in px and whether drags that start in this app (local state) are taken.
package unnamed;

import androidx.draganddrop.DropHelper;

public class DropFilter {
    public final DropHelper.Options options;

    public DropFilter(int highlightCornerRadiusPx, boolean acceptDragsWithLocalState) {
        this.options = new DropHelper.Options.Builder()
                .setHighlightCornerRadiusPx(highlightCornerRadiusPx)
                .setAcceptDragsWithLocalState(acceptDragsWithLocalState)
                .build();
    }
}
