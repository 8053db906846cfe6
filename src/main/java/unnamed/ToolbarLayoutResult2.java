// ToolbarController's inflated toolbar (layout 0x7f0c0167): the ToolbarContainerLayout root and its LinearLayout
// 0x7f0900a0, as the controller's constructor builds it; the Parcelable ToolbarLayoutResult is another thing.
package unnamed;

import android.widget.LinearLayout;

import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout;

public final class ToolbarLayoutResult2 {
    public final ToolbarContainerLayout root;
    public final LinearLayout container;
    public final byte kind;

    public ToolbarLayoutResult2(ToolbarContainerLayout root, LinearLayout container, byte kind) {
        this.root = root;
        this.container = container;
        this.kind = kind;
    }
}
